/*
 * Base fragment that records its current lifecycle stage, builds its view and waits until it is
 * visible before loading data. A subclass picks one of two view paths: a positive onBindLayoutId
 * gives plain inflation, otherwise onDataBindLayout is inflated and bound, and a ViewModel of the
 * class that ObjectClassUtil derives from this fragment is created. Subclasses implement initView
 * and may override initData, which runs in onCreate, and onLoadData and onObserveData, which run
 * in onCreateView. isNeedLoad links onCreateView, onPause and setUserVisibleHint so that
 * onLoadData runs again when the fragment next becomes visible. It also offers a waiting dialog
 * run on the UI thread, and toast, keyboard, login and navigation helpers.
 */
package com.pelviro.product.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelviro.product.AppApplication;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.constant.PageJumpConstant;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.ObjectClassUtil;
import com.pelviro.product.common.util.ToastUtil;
import com.pelviro.product.common.view.dialog.DialogMaker;
import com.pelviro.product.entity.CourseVOBean;
import com.pelviro.product.page.course.CourseDetailActivity;
import com.pelviro.product.page.web.DisplayWebActivity;

import java.util.Objects;

public abstract class BaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends Fragment {

    /**
     * Simple name of the runtime subclass, so log lines name the concrete fragment.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Set in onAttach and cleared in onDetach; the toast, keyboard and intent helpers below rely
     * on it, so they need the fragment to be attached.
     */
    protected Activity mActivity;
    private View mRootView;//父布局
    private Dialog mWaitingDialog;
    /**
     * Set only on the data-binding path; stays null when onBindLayoutId returns a positive id.
     */
    public VDB mBinding;//布局binding
    /**
     * Like mBinding, created only on the data-binding path.
     */
    public VM mViewModel;//自定义ViewModel

    private FragmentState mState = FragmentState.NONE;
    /**
     * True once a view exists or after a pause, false again as soon as onLoadData has run; it
     * stops a second load until the next pause.
     */
    private boolean isNeedLoad = false;//判断数据是否需要请求

    public FragmentState getFragmentState() {
        return mState;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mState = FragmentState.ATTACH;
        // The cast requires the host context to be an Activity, or onAttach throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileLog.d(TAG, "onCreate");
        mState = FragmentState.CREATE;
        // Runs before any view is inflated, so initData must not use mRootView, mBinding or
        // mViewModel.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mState = FragmentState.CREATEVIEW;
        int layoutId = onBindLayoutId();
        // Both hooks return 0 by default, so a subclass that overrides neither falls into the
        // data-binding branch.
        if (layoutId > 0) {
            mRootView = inflater.inflate(layoutId, container, false);//父布局
            initView();
            isNeedLoad = true;
            // If the fragment is already visible it loads now; otherwise isNeedLoad stays true and
            // setUserVisibleHint(true) loads it later.
            if (getUserVisibleHint()) {
                onLoadData();
                isNeedLoad = false;
            }
        } else {
            //父布局
            mRootView = inflater.inflate(onDataBindLayout(), null);
            Objects.requireNonNull(mRootView, "onDataBindLayout can not retrun null");
            //主要是VDB
            mBinding = DataBindingUtil.bind(mRootView);
            // Lets LiveData used in the binding expressions update the views while this fragment
            // is active.
            mBinding.setLifecycleOwner(this);
            //主要是VM
            Class vmClass = ObjectClassUtil.analysisClassInfo(this);
            // ViewModelProvider(this) scopes the ViewModel to this fragment, so repeated calls for
            // the same class return the same instance.
            mViewModel = (VM) new ViewModelProvider(this).get(vmClass);
            initView();
            isNeedLoad = true;
            if (getUserVisibleHint()) {
                onLoadData();
                isNeedLoad = false;
            }

        }
        // Runs on both paths after initView, so observers can use mBinding and mViewModel; if the
        // fragment was visible, the first onLoadData has already run.
        onObserveData();
        return mRootView;

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mState = FragmentState.ACTIVITYCREATED;

    }

    @Override
    public void onStart() {
        super.onStart();
        mState = FragmentState.START;
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLog.d(TAG, "onResume");
        mState = FragmentState.RESUME;
    }

    @Override
    public void onPause() {
        super.onPause();
        mState = FragmentState.PAUSE;
        // Marks data as stale: after a pause, the next setUserVisibleHint(true) reloads it, while
        // onResume alone does not.
        isNeedLoad = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        mState = FragmentState.STOP;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mState = FragmentState.DESTROYVIEW;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing; the call does nothing once the activity is
        // destroyed.
        dismissWaitingDialog();
        mInfoToast = null;
        mState = FragmentState.DESTROY;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mState = FragmentState.DETACH;
        mActivity = null;
    }

    /**
     * The hint can arrive before onCreateView, while isNeedLoad is still false; nothing loads
     * then, and onCreateView checks the hint itself. Example: hint true before the view exists
     * gives no load here and one load in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isNeedLoad && isVisibleToUser) {
            onLoadData();
            isNeedLoad = false;
        }
    }

    protected abstract void initView();

    protected void onObserveData() {

    }

    protected void initData() {

    }

    protected void onLoadData() {

    }

    protected int onBindLayoutId() {
        return 0;
    }

    protected int onDataBindLayout() {
        return 0;
    }

    /**
     * Looks only inside this fragment's root view, and returns null before onCreateView has run.
     */
    protected View findViewById(int id) {
        if (mRootView == null) {
            return null;
        }
        return mRootView.findViewById(id);
    }

    public Activity getParentActivity() {
        return mActivity;
    }

    private Toast mInfoToast = null;

    protected void showToast(String hint) {
        ToastUtil.show(mActivity, hint, Toast.LENGTH_SHORT);
    }

    public void showToast(int hintId) {
        // Resolves the string resource and falls through to the String overload.
        this.showToast(getResources().getString(hintId));
    }

    public void observeLoadingDialog(boolean showLoading) {
        // An empty tip shows the dialog without a message text.
        observeLoadingDialog(showLoading, "");
    }

    public void observeLoadingDialog(boolean showLoading, String tip) {
        if (showLoading) {
            showWaitingDialog(tip);
        } else {
            dismissWaitingDialog();
        }
    }

    public void showWaitingDialog(int resId) {
        this.showWaitingDialog(getResources().getString(resId));
    }

    public void showWaitingDialog(String hint) {
        // Defaults to cancelable with no cancel listener.
        this.showWaitingDialog(hint, true, null);
    }

    public void showWaitingDialog(String hint, boolean isCancel) {
        this.showWaitingDialog(hint, isCancel, null);
    }

    public void showWaitingDialog(String hint, boolean isCancel, final DialogInterface.OnCancelListener listener) {
        // This overload fixes cancel-on-touch-outside to false.
        showWaitingDialog(hint, false, isCancel, listener);

    }

    protected void showWaitingDialog(String hint, boolean cancleOutside, boolean isCancel, final DialogInterface.OnCancelListener listener) {
        // A call while a dialog is showing is ignored, so the first hint stays on screen.
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) return;
        if (getActivity() == null || getActivity().isDestroyed()) return;
        // Creation is posted to the UI thread so callers on other threads can use it;
        // mWaitingDialog is assigned only when that runnable runs.
        getActivity().runOnUiThread(() -> {
            mWaitingDialog = DialogMaker.showProgressDialog(getActivity(), hint,
                    cancleOutside, isCancel, listener);
        });

    }

    protected void dismissWaitingDialog() {
        // The null check below repeats the one in this guard.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Exceptions from dismiss are caught and only printed, so a failing dismiss
                    // cannot crash the caller.
                    try {
                        if (mWaitingDialog != null) {
                            mWaitingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    protected void showKeyBord(View view) {
        // Requires the fragment to be attached, since getParentActivity returns null otherwise.
        InputMethodManager inputManager = (InputMethodManager) getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    protected void hideKeyBord() {
        // Hides the keyboard only for the activity's focused view; with no focused view it does
        // nothing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        InputMethodManager inputManager = (InputMethodManager) getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && getActivity().getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * 判断用户是否登录
     *
     * @return 已登录
     */

    protected boolean isLogin() {
        return AppApplication.isLogin();
    }


    /**
     * 前往登录，已在启动登录时不重复启动
     */
    protected void toLogin() {

        if (AppApplication.getInstance().isLaunchLogin()) return;
        // The flag is set before delegating, so later calls return at the check above until
        // something clears it.
        AppApplication.getInstance().setLaunchLogin(true);
        // The cast requires the host activity to extend BaseActivity.
        BaseActivity base = (BaseActivity) getParentActivity();
        base.toLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the login request code reaches onLoginSuccessCallBack; cancels
        // and other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PageJumpConstant.LOGIN_REQUEST_CODE) {
                onLoginSuccessCallBack();
            }
        }

    }

    /**
     * 登录成功后回调
     */
    protected void onLoginSuccessCallBack() {
        //登录成功返回
        FileLog.d(TAG, "登录成功返回");

    }


    protected void toCourseDetail(CourseVOBean courseVOBean) {
        Intent intent = new Intent(mActivity, CourseDetailActivity.class);
        // Only the course id is passed; CourseDetailActivity gets nothing else from the bean.
        intent.putExtra(IntentConstant.COURSE_ID, courseVOBean.getId());
        startActivity(intent);

    }

    protected void startActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(mActivity, cls);
        startActivity(intent);
    }

    /**
     * 跳转web详情
     */

    protected void startWebActivity(String url, String title) {
        Intent intent = new Intent(mActivity, DisplayWebActivity.class);
        intent.putExtra(IntentConstant.URL, url);
        // The title extra is left out when title is null or empty, so the web page then gets no
        // TITLE key.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(IntentConstant.TITLE, title);
        }
        startActivity(intent);
    }

}

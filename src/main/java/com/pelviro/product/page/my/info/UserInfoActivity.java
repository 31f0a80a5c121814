/*
 * Shows and edits the user's profile: avatar, nickname, birthday, phone, email, sex and a
 * province/city region. initData reads a cached region tree from MMKV as JSON, onLoadData asks the
 * view model for the user, and the mUserInfoBean observer fills the form and turns the stored
 * region ids into titles. Edits flow back into view-model fields through text watchers and the
 * date picker, or into mProvinceId/mCityId through the region popup. The confirm event runs
 * checkForm, which submits everything through updateUserInfo. Birthday and region clicks pass a
 * quick-click check that drops taps coming too fast, and a picked avatar is shown locally and
 * uploaded straight away.
 */
package com.pelviro.product.page.my.info;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelviro.product.R;
import com.pelviro.product.aop.click.QuickClick;
import com.pelviro.product.aop.click.QuickClickAspect;
import com.pelviro.product.aop.click.QuickClickCheckUtil;
import com.pelviro.product.common.adapter.BaseAdapter;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.constant.PageJumpConstant;
import com.pelviro.product.common.util.CheckUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.common.util.picturehelper.ImageCroppingUtil;
import com.pelviro.product.databinding.ActivityUserInfoBinding;
import com.pelviro.product.entity.AreaBean;
import com.pelviro.product.entity.UserInfoBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class UserInfoActivity extends BaseActivity<UserInfoViewModel, ActivityUserInfoBinding> {

    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Built once by initTimePicker during initView and shown by BirthdayClickListener, so it must
     * exist before the birthday field can be clicked.
     */
    TimePickerView timePickerView;
    /**
     * Region currently chosen: first taken from the loaded user info, then overwritten by
     * RegionSelectListener, and sent as-is by checkForm, so it may be null if neither has set it.
     */
    String mProvinceId;
    String mCityId;
    /**
     * Province list, each AreaBean holding its cities as children; stays an empty list when no
     * district data is cached.
     */
    List<AreaBean> mAreaBeans;

    @Override
    protected void initData() {
        super.initData();

        String district = MMKVUtil.getInstance().getValue(MMKVConstant.DISTRICT, "");
        // Starting with an empty list lets the lookup loops in the user-info observer and the
        // popup simply find nothing when the cache is empty.
        mAreaBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(district)) {
            // The anonymous TypeToken subclass keeps the generic List<AreaBean> type, so Gson
            // builds AreaBean elements instead of generic maps.
            mAreaBeans = new Gson().fromJson(district, new TypeToken<List<AreaBean>>() {
            }.getType());
        }
    }

    @Override
    protected void initView() {
        mBinding.setModel(mViewModel);
        // The title bar is an included layout, so its back button and title are looked up inside
        // its root view.
        ivBack = mBinding.layBar.findViewById(R.id.iv_back);
        tvTitle = mBinding.layBar.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.personal_info);

        initTimePicker();
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();


        // The birthday field opens the date picker on click; the picked date lands in
        // mViewModel.birthday rather than being typed.
        mBinding.etBirthday.setOnClickListener(new BirthdayClickListener(this));
        ivBack.setOnClickListener(v -> onBackPressed());

        // Each SingleLiveEvent below is fired by a view-model method and turns into one activity
        // action here.
        mViewModel.clickAvatar.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ImageCroppingUtil.selectImage(mActivityThis);
            }
        });

        mViewModel.clickCancel.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });

        mViewModel.clickConfirm.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                checkForm();
            }
        });

        mViewModel.mUserInfoBean.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {

                if (CheckUtil.isAvatar(userInfoBean.getAvatarUrl())) {
                    FrescoUtils.showBasicPic(userInfoBean.getAvatarUrl(), mBinding.ivHead);
                } else {
                    // default avatar resource id
                    FrescoUtils.showBasicPic(String.format("res://%s/", getPackageName()) + R.drawable.default_user, mBinding.ivHead);
                }
                mBinding.etName.setText(userInfoBean.getNickname());
                mBinding.etBirthday.setText(userInfoBean.getBirthday());
                mBinding.etPhone.setText(userInfoBean.getTelPhone());
                mBinding.etEmail.setText(userInfoBean.getEmail());
                mBinding.rgSex.setChecked(userInfoBean.getSex());

                mProvinceId = userInfoBean.getProvinceId();
                mCityId = userInfoBean.getCityId();

                // Resolves the stored ids to display text: a matching province and city give
                // "Province,City"; if only the province matches, just its title is shown; if no
                // province matches, the region text becomes empty.
                if (!TextUtils.isEmpty(mProvinceId)) {
                    String province = "";
                    AreaBean areaBean = null;
                    for (int i = 0; i < mAreaBeans.size(); i++) {
                        if (mProvinceId.equals(mAreaBeans.get(i).getKey())) {
                            province = mAreaBeans.get(i).getTitle();
                            areaBean = mAreaBeans.get(i);
                            break;
                        }
                    }
                    if (areaBean != null) {
                        for (int i = 0; i < areaBean.getChildren().size(); i++) {
                            if (mCityId.equals(areaBean.getChildren().get(i).getKey())) {
                                province = province + "," + areaBean.getChildren().get(i).getTitle();
                                break;
                            }
                        }
                    }
                    mBinding.tvRegion.setText(province);
                }

            }
        });

        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies every edit into the view model, because updateUserInfo reads the
                // observable fields, not the views.
                mViewModel.nickName.set(s.toString());
            }
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.phone.set(s.toString());
            }
        });

        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.email.set(s.toString());
            }
        });

        // Fired by the view model only after the profile update succeeds.
        mViewModel.goBack.observe(this, unused -> finish());

        mBinding.tvRegion.setOnClickListener(new RegionClickListener(this));

    }

    /**
     * A phone number that fails CheckUtil.isPhoneNum stops the submit silently; otherwise sex
     * comes from the radio group and the region from the activity fields.
     */
    private void checkForm() {
        if (!CheckUtil.isPhoneNum(mViewModel.phone.get())) return;

        int sex = mBinding.rgSex.getChecked();

        mViewModel.updateUserInfo(sex, mProvinceId, mCityId);
    }


    /**
     * Builds the picker once; the type flags show only year, month and day wheels, and isDialog
     * makes getDialog return a dialog to restyle below.
     */
    private void initTimePicker() {
        //时间选择器
        timePickerView = new TimePickerBuilder(mActivityThis, (date, v) -> {//选中事件回调
            // A picked date is stored as year-month-day, e.g. 7 March 1990 becomes "1990-03-07",
            // using a new formatter with the default locale on every selection.
            mViewModel.birthday.set(new SimpleDateFormat("yyyy-MM-dd").format(date));
        })
                .setTimeSelectChangeListener(date -> FileLog.i("pvTime", "onTimeSelectChanged"))//选择的滚轮数值改变回调
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener((v) -> FileLog.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)//设置间距倍数
                .isAlphaGradient(true)//透明度
                .build();


        // The dialog is repositioned only when one exists; the container gets full width at the
        // bottom, and the window gets a slide animation, bottom gravity and a light dim.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins let the picker container span the full screen width.
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first path is used, and only when the result belongs to the image-select
        // request and holds at least one path.
        if (requestCode == PageJumpConstant.IMAGE_SELECT_REQUEST_CODE && data != null && ImageCroppingUtil.parseResult(data).size() > 0) {
            //处理图片路径
            String resultImage = ImageCroppingUtil.parseResult(data).get(0);
            // The local file is shown before the upload finishes, so the new avatar appears at
            // once.
            FrescoUtils.showLocalBasicPic(resultImage, mBinding.ivHead);
            File file = new File(resultImage);
            // The upload runs now, but avatarId is set only when it succeeds, so a confirm sent
            // before then carries no avatar change.
            mViewModel.upload(file);
        }
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        mViewModel.getUserInfo();
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_user_info;
    }


    /**
     * Callback from SelectArea with the chosen province and city.
     */
    interface OnSelectListener {
        void onSelect(AreaBean province, AreaBean city);
    }

    /**
     * Bottom popup with a province list and a city list: tapping a province fills the city list,
     * and tapping a city closes the popup and reports both. The district list gets the city's
     * children but has no click handler.
     */
    public static class SelectArea extends BottomPopupView {

        /**
         * Last province tapped, or the one matching mProvinceId when the popup opens; it is
         * reported together with the tapped city.
         */
        AreaBean mProvince;
        Context mContext;
        SelectAdapter provinceAdapter, cityAdapter, districtAdapter;
        List<AreaBean> mAreaBeans;
        OnSelectListener mOnSelectListener;
        String mProvinceId, mCityId;

        public SelectArea(@NonNull Context context, List<AreaBean> areaBeans, OnSelectListener onSelectListener, String provinceId, String cityId) {
            super(context);
            this.mContext = context;
            this.provinceAdapter = new SelectAdapter(context);
            this.cityAdapter = new SelectAdapter(context);
            this.districtAdapter = new SelectAdapter(context);
            this.mAreaBeans = areaBeans;
            this.mOnSelectListener = onSelectListener;
            this.mProvinceId = provinceId;
            this.mCityId = cityId;
        }


        @Override
        protected void onCreate() {
            super.onCreate();

            RecyclerView rvProvince = findViewById(R.id.rv_province);
            rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
            rvProvince.setAdapter(provinceAdapter);

            RecyclerView rvCity = findViewById(R.id.rv_city);
            rvCity.setLayoutManager(new LinearLayoutManager(mContext));
            rvCity.setAdapter(cityAdapter);

            RecyclerView rvDistrict = findViewById(R.id.rv_district);
            rvDistrict.setLayoutManager(new LinearLayoutManager(mContext));
            rvDistrict.setAdapter(districtAdapter);

            provinceAdapter.refresh(mAreaBeans);

            provinceAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<AreaBean>() {
                @Override
                public void onItemClick(AreaBean item, int posion) {
                    provinceAdapter.setCurrKey(item.getKey());

                    // The city highlight is cleared because the new list belongs to a different
                    // province.
                    cityAdapter.setCurrKey("");
                    cityAdapter.refresh(item.getChildren());

                    mProvince = item;
                }
            });

            cityAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener<AreaBean>() {
                @Override
                public void onItemClick(AreaBean item, int posion) {
                    cityAdapter.setCurrKey(item.getKey());
                    districtAdapter.refresh(item.getChildren());
                    // The popup closes before the listener runs, so the callback only updates the
                    // activity.
                    dismiss();

                    mOnSelectListener.onSelect(mProvince, item);
                }
            });

            // Highlights the current region and loads the current province's cities, so the saved
            // city is visible and selected when the popup opens.
            provinceAdapter.setCurrKey(mProvinceId);
            cityAdapter.setCurrKey(mCityId);

            for (int i = 0; i < mAreaBeans.size(); i++) {
                if (mAreaBeans.get(i).getKey().equals(mProvinceId)){
                    mProvince = mAreaBeans.get(i);
                    cityAdapter.refresh(mAreaBeans.get(i).getChildren());
                    break;
                }
            }

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.select_area;
        }

    }


    /**
     * Routes each click through QuickClickAspect: onClick builds a JoinPoint, runs the aspect's
     * beforePoint, then the advice, which opens the picker only if the click isn't too fast. The
     * static join-point part is made once in the static initializer.
     */
    static class BirthdayClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        final UserInfoActivity activity;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("UserInfoActivity.java", BirthdayClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.pelviro.product.page.my.info.UserInfoActivity$BirthdayClickListener", "android.view.View", "v", "", "void"), 93);
        }

        BirthdayClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            QuickClickAspect.aspectOf().beforePoint(makeJP);
            onClick_aroundBody1$advice(this, v, makeJP, QuickClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
        }

        // skips the click when it follows the previous one too quickly
        private static final void onClick_aroundBody1$advice(BirthdayClickListener listener, View view, JoinPoint joinPoint, QuickClickAspect quickClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            long interval;
            // The interval comes from a @QuickClick annotation on onClick if it has one; this
            // onClick carries only @Override, so the global default applies.
            if (method.isAnnotationPresent(QuickClick.class)) {
                interval = method.getAnnotation(QuickClick.class).interval();
                FileLog.e("QuickClickAspect", "当前重复点击间隔 interval = " + interval);
            } else {
                interval = QuickClickAspect.FAST_CLICK_INTERVAL_GLOBAL;
            }
            // Argument 0 of the join point is the clicked View, so the fast-click check is kept
            // per view.
            if (!QuickClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], interval)) {
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                FileLog.e("QuickClickAspect", "您点击过快");
            }
        }

        /**
         * The real click body: it shows the picker built in initTimePicker.
         */
        private static final void onClick_aroundBody0(BirthdayClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.timePickerView.show();
        }
    }

    /**
     * Same quick-click wrapping as BirthdayClickListener, but the click body opens the region
     * popup.
     */
    static class RegionClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        final UserInfoActivity activity;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("UserInfoActivity.java", RegionClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.pelviro.product.page.my.info.UserInfoActivity$RegionClickListener", "android.view.View", "v", "", "void"), 216);
        }

        RegionClickListener(UserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            QuickClickAspect.aspectOf().beforePoint(makeJP);
            onClick_aroundBody1$advice(this, v, makeJP, QuickClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
        }

        // skips the click when it follows the previous one too quickly
        private static final void onClick_aroundBody1$advice(RegionClickListener listener, View view, JoinPoint joinPoint, QuickClickAspect quickClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            long interval;
            if (method.isAnnotationPresent(QuickClick.class)) {
                interval = method.getAnnotation(QuickClick.class).interval();
                FileLog.e("QuickClickAspect", "当前重复点击间隔 interval = " + interval);
            } else {
                interval = QuickClickAspect.FAST_CLICK_INTERVAL_GLOBAL;
            }
            if (!QuickClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], interval)) {
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } else {
                FileLog.e("QuickClickAspect", "您点击过快");
            }
        }

        private static final void onClick_aroundBody0(RegionClickListener listener, View view, JoinPoint joinPoint) {
            // A new popup is built for each click from the activity's current region list and ids,
            // so it opens preselected on the latest choice.
            new XPopup.Builder(listener.activity.mActivityThis)
                    .asCustom(new UserInfoActivity.SelectArea(listener.activity.mActivityThis, listener.activity.mAreaBeans,
                            new RegionSelectListener(listener), listener.activity.mProvinceId, listener.activity.mCityId))
                    .show();
        }
    }

    /**
     * Writes a region chosen in the popup back to the activity, reaching it through the click
     * listener that opened the popup.
     */
    static class RegionSelectListener implements UserInfoActivity.OnSelectListener {
        final RegionClickListener regionClickListener;

        RegionSelectListener(RegionClickListener regionClickListener) {
            this.regionClickListener = regionClickListener;
        }

        @Override
        public void onSelect(AreaBean province, AreaBean city) {
            // The choice is ignored unless both province and city are present, so the text and ids
            // always change together.
            if (!(province == null || city == null)) {
                regionClickListener.activity.mBinding.tvRegion.setText(province.getTitle() + "," + city.getTitle());
                regionClickListener.activity.mProvinceId = province.getKey();
                regionClickListener.activity.mCityId = city.getKey();
            }
        }
    }
}

/*
 * Shows the user's purchased, recently watched and collected courses as three horizontal lists,
 * each fed by its own CourseViewModel LiveData and filled through a CourseAdapter. Loading runs
 * through onLoadData, which is called on every resume and after a login signal. The view model
 * answers by posting the lists, the purchase total and a show-data flag. The flag's observer picks
 * which sections appear from the adapters' item counts at that moment, so list updates that arrive
 * after the flag do not change section visibility. Title taps open the full list screens, and item
 * taps open a course detail or the media player.
 */
package com.pelviro.product.page.course;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseFragment;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.databinding.FragmentCourseBinding;
import com.pelviro.product.page.course.viewmodel.CourseViewModel;
import com.pelviro.product.page.my.collect.CollectActivity;
import com.pelviro.product.page.my.history.HistoryActivity;
import com.pelviro.product.page.my.purchase.PurchaseActivity;

public class CourseFragment extends BaseFragment<CourseViewModel, FragmentCourseBinding> {

    /**
     * Built in initView and dereferenced by the observers and click listeners in onObserveData, so
     * they must exist before that method runs; purchase and collect are created with mode 0,
     * history with mode 1.
     */
    CourseAdapter mPurchaseAdapter, mHistoryAdapter, mCollectAdapter;

    /**
     * Stores the given string in the fragment arguments under the key "value".
     */
    public static CourseFragment newInstance(String value) {
        CourseFragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putString("value", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initView() {
        mBinding.setViewModel(mViewModel);

        // Each list scrolls sideways and is not reversed; the same setup is repeated for history
        // and collect below.
        mBinding.rvPurchase.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mPurchaseAdapter = new CourseAdapter(mActivity, 0);
        mBinding.rvPurchase.setAdapter(mPurchaseAdapter);

        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mHistoryAdapter = new CourseAdapter(mActivity, 1);
        mBinding.rvHistory.setAdapter(mHistoryAdapter);

        mBinding.rvCollect.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mCollectAdapter = new CourseAdapter(mActivity, 0);
        mBinding.rvCollect.setAdapter(mCollectAdapter);
    }

    @Override
    protected void onObserveData() {
        super.onObserveData();
        mViewModel.getShowData().observe(this, integer -> {
            // A flag of 1 shows the scroll view and hides the empty state; any other value,
            // including 0, shows only the empty state and leaves the section visibilities as they
            // were.
            if (integer == 1) {
                mBinding.rlNoData.setVisibility(View.GONE);
                mBinding.scrollView.setVisibility(View.VISIBLE);
                // A section's title and list are shown only when its adapter holds at least one
                // item, e.g. an empty collect list hides both rvCollect and tvCollect.
                if (mCollectAdapter.getItemCount() > 0) {
                    mBinding.rvCollect.setVisibility(View.VISIBLE);
                    mBinding.tvCollect.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rvCollect.setVisibility(View.GONE);
                    mBinding.tvCollect.setVisibility(View.GONE);
                }

                if (mHistoryAdapter.getItemCount() > 0) {
                    mBinding.rvHistory.setVisibility(View.VISIBLE);
                    mBinding.tvHistory.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rvHistory.setVisibility(View.GONE);
                    mBinding.tvHistory.setVisibility(View.GONE);
                }

                if (mPurchaseAdapter.getItemCount() > 0) {
                    // Purchases need both items and a user whose level is not 2; with no user
                    // info, or with level 2, the section stays hidden even when it has items.
                    if (AppApplication.getInstance().getUserInfoBean() != null && AppApplication.getInstance().getUserInfoBean().getLevel() != 2) {
                        mBinding.rvPurchase.setVisibility(View.VISIBLE);
                        mBinding.tvPurchase.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rvPurchase.setVisibility(View.GONE);
                        mBinding.tvPurchase.setVisibility(View.GONE);
                    }

                } else {
                    mBinding.rvPurchase.setVisibility(View.GONE);
                    mBinding.tvPurchase.setVisibility(View.GONE);
                }
            } else {
                mBinding.rlNoData.setVisibility(View.VISIBLE);
                mBinding.scrollView.setVisibility(View.GONE);
            }
        });
        // The title carries the count, e.g. a total of 3 gives 已购（3）.
        mViewModel.getPurchaseTotal().observe(this, integer -> {
            mBinding.tvPurchase.setText("已购（" + integer + "）");
        });
        mViewModel.getPurchaseCourseBeans().observe(this, courseBeans -> {
            mPurchaseAdapter.refresh(courseBeans);
        });
        mViewModel.getHistoryCourseBeans().observe(this, courseBeans -> {
            mHistoryAdapter.refresh(courseBeans);
        });
        mViewModel.getCollectCourseBeans().observe(this, courseBeans -> {
            mCollectAdapter.refresh(courseBeans);
        });

        mBinding.tvPurchase.setOnClickListener(v -> startActivity(PurchaseActivity.class));
        mBinding.tvHistory.setOnClickListener(v -> startActivity(HistoryActivity.class));
        mBinding.tvCollect.setOnClickListener(v -> startActivity(CollectActivity.class));

        // Purchase and collect rows open the course detail from the row's course object, while
        // history rows below go straight to the media player with the last played lesson and its
        // course.
        mPurchaseAdapter.setItemClickListener((data, position) -> {
            toCourseDetail(data.getCourseVO());
        });
        mCollectAdapter.setItemClickListener((data, position) -> {
            toCourseDetail(data.getCourseVO());
        });
        mHistoryAdapter.setItemClickListener((data, position) -> {
            ARouter.getInstance().build("/course/activity/media")
                    .withString(IntentConstant.LESSON_ID, data.getLastPlayLessonId())
                    .withString(IntentConstant.COURSE_ID, data.getCourseId())
                    .navigation();
        });

        // A true login signal reloads all three lists; false is ignored.
        LiveDataBus.get().with(IntentConstant.LOGIN_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    onLoadData();
                }
            }
        });

        // Logout only switches to the empty state; adapter contents stay until the next load
        // replaces them.
        LiveDataBus.get().with(IntentConstant.LOGOUT, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.rlNoData.setVisibility(View.VISIBLE);
                    mBinding.scrollView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        mViewModel.queryCourse();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the list or player screens shows fresh data.
        onLoadData();
    }
}

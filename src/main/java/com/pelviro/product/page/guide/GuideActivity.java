/*
 * Runs a four-page swipe-through intro built from inflated image views in a ViewPager. initView
 * builds the pages and adds a page listener that marks exactly one of four indicator views as
 * selected and shows the begin button only on the last page. onObserveData wires that button: it
 * stores true under the SHOW_GUIDE key, navigates to the "/know/activity/main" route, calls
 * toLogin and finishes the activity.
 */
package com.pelviro.product.page.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseActivity;
import com.pelviro.product.common.constant.MMKVConstant;
import com.pelviro.product.common.util.MMKVUtil;
import com.pelviro.product.databinding.ActivityGuideBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuideViewModel, ActivityGuideBinding> {
    private List<View> guideViews;
    private GuideViewPagerAdapter guideViewPagerAdapter;

    @Override
    protected void initView() {
        // The first indicator is selected by hand because the page listener only fires on a page
        // change, not for the page shown at start.
        mBinding.ivIndex1.setSelected(true);
        LayoutInflater inflater = LayoutInflater.from(this);
        guideViews = new ArrayList<>();
        // 初始化引导图片列表
        for (int i = 0; i < 4; i++) {
            // Inflating with a null parent returns the view unattached, so the pager can add it
            // later.
            View view = inflater.inflate(R.layout.view_display_guide, null);
            ImageView iv_display = view.findViewById(R.id.iv_display);
            // The loop index picks the image: 0 gives guide_one, 1 gives guide_two, 2 gives
            // guide_three, and 3 falls to the else branch with guide_four.
            if (i == 0) {
                iv_display.setImageResource(R.mipmap.guide_one);
            } else if (i == 1) {
                iv_display.setImageResource(R.mipmap.guide_two);
            } else if (i == 2) {
                iv_display.setImageResource(R.mipmap.guide_three);
            } else {
                iv_display.setImageResource(R.mipmap.guide_four);
            }

            guideViews.add(view);
        }

        guideViewPagerAdapter = new GuideViewPagerAdapter(guideViews, mActivityThis);
        mBinding.vpBanner.setAdapter(guideViewPagerAdapter);
        mBinding.vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int postion, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case deselects the other three indicators, so exactly one stays selected; a
                // position above 3 matches no case and changes nothing.
                switch (position) {
                    case 0:
                        // INVISIBLE rather than GONE keeps the button's space in the layout, so
                        // the layout does not reflow when the button appears on page 3.
                        mBinding.tvBegin.setVisibility(View.INVISIBLE);
                        mBinding.ivIndex1.setSelected(true);
                        mBinding.ivIndex2.setSelected(false);
                        mBinding.ivIndex3.setSelected(false);
                        mBinding.ivIndex4.setSelected(false);
                        break;
                    case 1:
                        mBinding.tvBegin.setVisibility(View.INVISIBLE);
                        mBinding.ivIndex1.setSelected(false);
                        mBinding.ivIndex2.setSelected(true);
                        mBinding.ivIndex3.setSelected(false);
                        mBinding.ivIndex4.setSelected(false);
                        break;
                    case 2:
                        mBinding.tvBegin.setVisibility(View.INVISIBLE);
                        mBinding.ivIndex1.setSelected(false);
                        mBinding.ivIndex2.setSelected(false);
                        mBinding.ivIndex3.setSelected(true);
                        mBinding.ivIndex4.setSelected(false);
                        break;
                    case 3:
                        mBinding.tvBegin.setVisibility(View.VISIBLE);
                        mBinding.ivIndex1.setSelected(false);
                        mBinding.ivIndex2.setSelected(false);
                        mBinding.ivIndex3.setSelected(false);
                        mBinding.ivIndex4.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onObserveData() {
        mBinding.tvBegin.setOnClickListener(v -> {
            // The flag is written before any navigation, so it is stored by the time this screen
            // closes.
            MMKVUtil.getInstance().saveValue(MMKVConstant.SHOW_GUIDE, true);
            ARouter.getInstance().build("/know/activity/main").navigation();
            toLogin();
            // Finishing removes the intro from the back stack, so pressing back on the next screen
            // does not return to it.
            finish();
        });

    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_guide;
    }
}

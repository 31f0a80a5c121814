/*
 * Hosts four fragment pages in a view pager tied to a bottom tab bar with inflated custom tabs,
 * and toggles each tab icon's selected state as the selection moves. LiveDataBus events drive the
 * rest: a password-setting request opens the input-password route, HIDE_TAB shows or hides the
 * bar, and SHOW_POINT toggles a badge on the fourth tab. A media-button receiver is registered in
 * onObserveData and unregistered in onDestroy with the same stored ComponentName. Activity results
 * are passed to every fragment and its nested children. Back press leaves full screen in
 * landscape, or needs two presses within two seconds to exit.
 */
package com.pelviro.product.page;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.pelviro.product.AppApplication;
import com.pelviro.product.R;
import com.pelviro.product.common.base.BaseVideoActivity;
import com.pelviro.product.common.constant.IntentConstant;
import com.pelviro.product.common.livedatas.LiveDataBus;
import com.pelviro.product.common.receiver.MusicIntentReceiver;
import com.pelviro.product.common.widget.VideoBottomView;
import com.pelviro.product.databinding.ActivityMainBinding;
import com.pelviro.product.page.course.CourseFragment;
import com.pelviro.product.page.find.FindFragment;
import com.pelviro.product.page.knowledge.KnowledgeFragment;
import com.pelviro.product.page.my.MyFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseVideoActivity<MainViewModel, ActivityMainBinding> {

    private TabPageAdapter mAdapter;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always fall outside the window.
     */
    private long lastTime = 0;
    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private final static int TIME_INTERVAL_2K = 2000;
    /**
     * Set in onObserveData and reused in onDestroy, so the same receiver component is
     * unregistered.
     */
    private ComponentName mComponentName;

    @Override
    protected void initView() {
        // Only a true value navigates, passing IS_SETTING true to the input-password route; false
        // is ignored.
        LiveDataBus.get().with(IntentConstant.IS_SETTING_PASSWORD, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    ARouter.getInstance().build("/login/activity/inputPassword").withBoolean(IntentConstant.IS_SETTING, true).navigation(mActivityThis);
            }
        });
        mAdapter = new TabPageAdapter(getSupportFragmentManager(), mActivityThis);
        mBinding.vpContent.setAdapter(mAdapter);
        // With a limit of 4 and only four pages, every page stays attached once created instead of
        // being destroyed when scrolled away.
        mBinding.vpContent.setOffscreenPageLimit(4);
        // setupWithViewPager recreates the tabs from the adapter, so the custom views below must
        // be set after this call.
        mBinding.tabNavigation.setupWithViewPager(mBinding.vpContent);
        // Tab 0 is marked selected by hand because it is the starting page and the selection
        // listener is not registered yet.
        for (int i = 0; i < mBinding.tabNavigation.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabNavigation.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mAdapter.getCustomView(i));
                View topView = tab.getCustomView();
                if (topView != null) {
                    if (i == 0) {
                        refreshTabUI(topView, true);
                    }
                }
            }
        }

        // Selecting a tab highlights its icon and moves the pager; the previously selected tab is
        // cleared in onTabUnselected.
        mBinding.tabNavigation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View topView = tab.getCustomView();
                refreshTabUI(topView, true);
                mBinding.vpContent.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View topView = tab.getCustomView();
                refreshTabUI(topView, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A true value shows the tab bar, and false removes it from layout with GONE.
        LiveDataBus.get().with(IntentConstant.HIDE_TAB, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.tabNavigation.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tabNavigation.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Sets the selected state on the tab's icon, which drives the selector drawable chosen in
     * getCustomView; a null view is skipped.
     */
    private void refreshTabUI(View topView, boolean b) {
        if (topView != null) {
            ImageView ivLabelTop = topView.findViewById(R.id.iv_tab_icon);
            ivLabelTop.setSelected(b);
        }
    }


    @Override
    protected void onObserveData() {
        super.onObserveData();
        // Registers MusicIntentReceiver with AudioManager for media button events.
        mComponentName = new ComponentName(this, MusicIntentReceiver.class);
        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mAudioManager.registerMediaButtonEventReceiver(mComponentName);
        // Toggles the has_msg badge on the tab at index 3, which the adapter fills with
        // MyFragment, then reassigns the custom view to that tab.
        LiveDataBus.get().with(IntentConstant.SHOW_POINT, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                TabLayout.Tab tab = mBinding.tabNavigation.getTabAt(3);
                View view = tab.getCustomView();
                if (tab != null) {
                    view.findViewById(R.id.has_msg).setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    tab.setCustomView(view);
                }
            }
        });

    }

    @Override
    protected int onDataBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public VideoBottomView onBindVideoBottomView() {
        return mBinding.videoView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Walks the fragment tree depth first: each fragment receives the result before its child
     * fragments, so a page holding a nested child gets the call first and the child right after.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        //将onActivityResult方法传递到子Fragment
        fragment.onActivityResult(requestCode, resultCode, data);
        //get第二级，也就是嵌套的子Fragment
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        for (Fragment f : childFragment) {
            if (f != null) {
                handleResult(f, requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // In landscape, back only posts true on EXIT_FULL_SCREEN; it neither exits nor updates
        // lastTime.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LiveDataBus.get().with(IntentConstant.EXIT_FULL_SCREEN).setValue(true);
        } else {
            // 退出 app
            long currentTime = System.currentTimeMillis();
            // Example: with lastTime 0, a press at 10000 ms gives 10000, not under 2000, so it
            // stores 10000 and shows the toast; a press at 11500 then gives 1500 and exits.
            if (currentTime - lastTime < TIME_INTERVAL_2K) {
                AppApplication.exitApp();
            } else {
                lastTime = currentTime;
                showToast(R.string.click_again_to_exit);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the notice type list with argument 1 on every resume, not only at first launch.
        mViewModel.getNoticeTypeList(1);
    }

    /**
     * Fixed four-page adapter; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page
     * reach the resumed state while the others stay started.
     */
    class TabPageAdapter extends FragmentStatePagerAdapter {
        private final Context context;
        /**
         * Maps each position to a fragment, filled by instantiateItem so callers can reach a
         * page's current instance.
         */
        private final Map<Integer, Fragment> map = new HashMap<>();

        TabPageAdapter(FragmentManager fm, Context context) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
        }

        @Override
        public Fragment getItem(int i) {
            // The base class calls this only when it holds no fragment for the position; each page
            // gets a new instance with an argument from "1" to "4", and other positions return
            // null.
            switch (i) {
                case 0:
                    return FindFragment.newInstance("1");
                case 1:
                    return KnowledgeFragment.newInstance("2");
                case 2:
                    return CourseFragment.newInstance("3");
                case 3:
                    return MyFragment.newInstance("4");
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must match the four cases in getItem and getCustomView, and the tab index 3 used for
            // the badge.
            return 4;
        }

        //  有缓存
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class returns a restored or existing fragment when it has one and calls
            // getItem otherwise; the result overwrites any earlier entry for that position.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            map.put(position, fragment);
            return fragment;
        }

        public Fragment getFragmentByPosition(int position) {
            return map.get(position);
        }

        private View getCustomView(int position) {
            // Inflated with no parent, so the tab layout supplies its own layout parameters.
            View rowView = LayoutInflater.from(context).inflate(R.layout.tab_view, null);
            ImageView ivTab = rowView.findViewById(R.id.iv_tab_icon);
            TextView tvLabel = rowView.findViewById(R.id.tv_tab_text);
            // Each icon uses a selector drawable so refreshTabUI can switch its look through
            // setSelected; positions outside 0 to 3 keep the bare layout.
            switch (position) {
                case 0:
                    ivTab.setImageDrawable(ContextCompat.getDrawable(mActivityThis, R.drawable.selector_tab_find));
                    tvLabel.setText(R.string.find);
                    break;
                case 1:
                    ivTab.setImageDrawable(ContextCompat.getDrawable(mActivityThis, R.drawable.selector_tab_knowledge));
                    tvLabel.setText(R.string.knowledge);
                    break;
                case 2:
                    ivTab.setImageDrawable(ContextCompat.getDrawable(mActivityThis, R.drawable.selector_tab_course));
                    tvLabel.setText(R.string.course);

                    break;
                case 3:
                    ivTab.setImageDrawable(ContextCompat.getDrawable(mActivityThis, R.drawable.selector_tab_my));
                    tvLabel.setText(R.string.my);
                    break;

                default:
                    break;
            }
            return rowView;
        }
    } // TabPageAdapterEnd


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mAudioManager.unregisterMediaButtonEventReceiver(mComponentName);
    }


}

// Stand-in for DslTabLayout's ViewPager1Delegate (com.github.angcyo:DslTabLayout is not served): keeps a ViewPager and the tabs on the same page.
package com.angcyo.tablayout.delegate;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager1Delegate {
    private final ViewPager viewPager;

    public ViewPager1Delegate(ViewPager viewPager, DslTabLayout dslTabLayout) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dslTabLayout.setCurrentItem(position, true, false);
            }
        });
        dslTabLayout.setupViewPager(this);
    }

    public void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
        if (fromUser) {
            viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1);
        }
    }
}

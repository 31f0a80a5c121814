/*
 * Supplies a ViewPager with a fixed list of fragments, one page per entry in list order.
 */
package com.pelviro.product.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelviro.product.common.base.BaseFragment;

import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference and not copied, so getCount follows the list's current size.
     */
    private final List<BaseFragment> mFragments;

    public MainPageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}

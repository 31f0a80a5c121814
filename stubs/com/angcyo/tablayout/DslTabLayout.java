// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout is not served): a row whose children are the tabs, one of them selected.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.angcyo.tablayout.delegate.ViewPager1Delegate;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Only selection, clicks and the two config callbacks are kept here; no indicator is drawn, the
 * row does not scroll and no styling attributes are read, unlike the library's DslTabLayout.
 */
public class DslTabLayout extends LinearLayout {
    private final DslTabLayoutConfig tabLayoutConfig = new DslTabLayoutConfig();
    private ViewPager1Delegate viewPagerDelegate;
    private int currentItemIndex = -1;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configTabLayoutConfig(Function1<DslTabLayoutConfig, Unit> config) {
        config.invoke(tabLayoutConfig);
    }

    public void setupViewPager(ViewPager1Delegate viewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate;
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentItemIndex < 0 && getChildCount() > 0) {
            setCurrentItem(0, true, false);
        }
    }

    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int fromIndex = currentItemIndex;
        boolean reselect = fromIndex == index;
        if (!reselect) {
            View itemView = getChildAt(index);
            if (tabLayoutConfig.onSelectItemView != null
                    && tabLayoutConfig.onSelectItemView.invoke(itemView, index, true, fromUser)) {
                return;
            }
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == index);
            }
            currentItemIndex = index;
        }
        if (viewPagerDelegate != null) {
            viewPagerDelegate.onSetCurrentItem(fromIndex, index, reselect, fromUser);
        }
        if ((notify || reselect) && tabLayoutConfig.onSelectIndexChange != null) {
            tabLayoutConfig.onSelectIndexChange.invoke(fromIndex, Collections.singletonList(index), reselect, fromUser);
        }
    }
}

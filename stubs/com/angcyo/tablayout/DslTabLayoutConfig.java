// Stand-in for DslTabLayout's DslTabLayoutConfig (com.github.angcyo:DslTabLayout is not served): the selection callbacks.
package com.angcyo.tablayout;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    /** (itemView, index, select, fromUser) -> intercept */
    Function4<View, Integer, Boolean, Boolean, Boolean> onSelectItemView;
    /** (fromIndex, selectIndexList, reselect, fromUser) */
    Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange;

    public void setOnSelectItemView(Function4<View, Integer, Boolean, Boolean, Boolean> onSelectItemView) {
        this.onSelectItemView = onSelectItemView;
    }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange) {
        this.onSelectIndexChange = onSelectIndexChange;
    }
}

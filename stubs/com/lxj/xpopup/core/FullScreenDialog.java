// Stand-in for XPopup's FullScreenDialog (com.github.li-xiaojun:XPopup is not served): the popup sits in the activity's content view, so this only dismisses it.
package com.lxj.xpopup.core;

public class FullScreenDialog {
    private final BasePopupView contentView;

    public FullScreenDialog(BasePopupView contentView) {
        this.contentView = contentView;
    }

    public void dismiss() {
        contentView.dismiss();
    }
}

// Stand-in for XPopup's OnConfirmListener (com.github.li-xiaojun:XPopup is not served).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

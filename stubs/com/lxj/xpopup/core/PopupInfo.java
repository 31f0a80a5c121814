// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup is not served): the Builder's options.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean autoOpenSoftInput = false;
    public int navigationBarColor = 0;
    public XPopupCallback xPopupCallback;
}

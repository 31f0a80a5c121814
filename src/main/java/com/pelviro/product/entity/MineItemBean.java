/*
 * Describes one menu item on the Mine page: its label, icon resource id, a red-dot flag and
 * whether it needs login.
 */
package com.pelviro.product.entity;

/**
 * 我的页面菜单项
 */
public class MineItemBean {

    private String name;
    private int iconResId;
    private boolean showRed;
    /**
     * The constructor doesn't set this and there is no setter, so items built with the constructor
     * always read false.
     */
    private boolean permission;     //需登录才显示

    public MineItemBean(String name, int iconResId, boolean showRed) {
        this.name = name;
        this.iconResId = iconResId;
        this.showRed = showRed;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isShowRed() {
        return showRed;
    }

    /**
     * Only the red dot can change after construction.
     */
    public void setShowRed(boolean showRed) {
        this.showRed = showRed;
    }

    public boolean isPermission() {
        return permission;
    }
}

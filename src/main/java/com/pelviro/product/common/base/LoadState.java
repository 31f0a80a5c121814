/*
 * Enumerates list-screen load states, each with a numeric id from 1 to 6 and a status message;
 * CONTENT's message is empty.
 */
package com.pelviro.product.common.base;

public enum LoadState {
    LOADING(1, "正在加载..."),
    EMPTY(2, "暂无数据"),
    RETRY(3, "数据异常，请检查网络或稍后重试"),
    CONTENT(4, ""),
    REFRESH(5, "刷新数据..."),
    LOADMORE(6, "加载更多...");

    private int id;
    private String desc;

    LoadState(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    /**
     * Enum constants are single shared instances, so these setters change the id or message for
     * every user of the constant.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * Holds the string keys shared between pages. The first group names Intent extras and the second
 * names LiveDataBus channels. Sender and receiver must use the same constant, so changing a value
 * affects both sides at once.
 */
package com.pelviro.product.common.constant;

public final class IntentConstant {

    //页面传值
    public static final String COURSE_ID = "courseId";
    /**
     * The putExtra call and the reading page must use the same key; two keys with the same text
     * would read the same extra.
     */
    public static final String LESSON_ID = "lessonId";
    public static final String COURSE_TITLE = "courseTitle";
    public static final String TRY_SEE_TIME = "trySeeTime";
    public static final String TIME_AT = "timeAt";
    public static final String AUTO_SEEK = "autoSeek";
    public static final String FROM_KNOWLEDGE = "fromKnowledge";
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String UNION_ID = "unionId";
    public static final String PHONE = "phone";
    public static final String IS_BINDING_PHONE = "isBindingPhone";
    public static final String IS_FORGET_PASSWORD = "isForgetPassword";
    public static final String IS_SETTING = "isSetting";
    public static final String KEYWORD = "keyword";
    public static final String COUPONS = "coupons";

    //LiveDataBus
    public static final String LOGIN_SUCCESS = "login_success";
    /**
     * LiveDataBus keeps one LiveData per key string, so each channel value must be distinct; two
     * constants with the same text would share their events.
     */
    public static final String LOGOUT = "logout";
    public static final String UPDATE_SUCCESS = "update_success";
    public static final String SHOW_POINT = "show_point";
    public static final String HIDE_TAB = "hide_tab";
    public static final String IS_SETTING_PASSWORD = "is_setting_password";
    public static final String WE_CHAT_CODE = "we_chat_code";
    public static final String WE_CHAT_PAY = "we_chat_pay";
    public static final String ALI_PAY = "ali_pay";
    public static final String PAY_SUCCESS = "pay_success";
    public static final String RE_BUY = "re_buy";
    public static final String BUY_COURSE_SUCCESS = "buy_course_success";
    public static final String BUY_MEMBER_SUCCESS = "buy_member_success";
    public static final String INVITE_SUCCESS = "invite_success";
    public static final String NEED_REFRESH = "need_refresh";
    public static final String SOURCE_POSITION = "source_position";
    public static final String CLICK_PIP_IS_PLAYING = "click_pip_is_playing";
    public static final String CLICK_BOTTOM_IS_PLAYING = "click_bottom_is_playing";
    public static final String FINISH_PIP = "finish_pip";
    public static final String EXIT_FULL_SCREEN = "exit_full_screen";
    public static final String DELETE_FEED_IMAGE = "delete_feed_image";

}

/*
 * Names the keys under which settings and the saved login are stored through MMKVUtil;
 * AppApplication reads the privacy, push and login keys at startup. Renaming a value orphans any
 * data already saved under the old key.
 */
package com.pelviro.product.common.constant;

public final class MMKVConstant {

    public static final String AGREE_PRIVACY_POLICY = "agree_privacy_policy";
    public static final String JPUSH_AGREE = "jpush_agree";
    public static final String SHOW_GUIDE = "show_guide";
    public static final String DICTIONARY = "dictionary";
    public static final String DISTRICT = "district";
    public static final String LOGIN_USER_CONFIG = "login_user_config";
    public static final String LOGIN_USER_INFO = "login_user_info";

}

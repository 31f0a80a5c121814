/*
 * Request codes for startActivityForResult; each must be unique so that onActivityResult can tell
 * the replies apart.
 */
package com.pelviro.product.common.constant;

public final class PageJumpConstant {

    public static final int LOGIN_REQUEST_CODE = 1001;
    public static final int IMAGE_SELECT_REQUEST_CODE = 1002;
    public static final int COUPON_SELECT_RESULT_CODE = 1003;

}

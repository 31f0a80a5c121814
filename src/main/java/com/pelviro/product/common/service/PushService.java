/*
 * Inherits all behavior from the push SDK's common service, adding nothing.
 */
package com.pelviro.product.common.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}

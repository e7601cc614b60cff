/*
 * Declares a JPush JCommonService subclass with no overrides, so all behaviour is inherited.
 */
package com.sysatix.feature.push;

import cn.jpush.android.service.JCommonService;

public class MyPushService extends JCommonService {
}

/*
 * Empty subclass of the JPush common service that keeps all of its inherited behaviour.
 */
package com.ixronix.pm.push;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}

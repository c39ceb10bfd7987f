/*
 * Marker event with no data; posting it alone signals that the login-method settings changed.
 */
package com.ixronix.pm.mine.login.event;

/**
 *	登录方式设置改变后发送通知
 */
public class LoginTypeSettingChangeEvent {
	
	public LoginTypeSettingChangeEvent() {
	}

}

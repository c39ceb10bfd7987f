/*
 * Carries no data; posting it on EventBus signals that login was cancelled.
 */
package com.ixronix.pm.marketing.login;

public class LoginCancelEvent {
}

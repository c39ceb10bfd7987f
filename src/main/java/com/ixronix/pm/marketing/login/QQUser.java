/*
 * Adds no members to BaseUser; QQActivity posts it as the logged-in user.
 */
package com.ixronix.pm.marketing.login;

public class QQUser extends BaseUser {

}

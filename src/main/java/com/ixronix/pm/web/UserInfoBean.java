/*
 * Holds user profile fields from the user-info request; JsCorrespond reads only cert_num from it.
 */
package com.ixronix.pm.web;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String tel;
    public String address;
    public String cust_name;
    public String cert_num;
    public String email;
    public String zip;
    public String area_code;
    public String nick_name;
    public String risk_score;
}

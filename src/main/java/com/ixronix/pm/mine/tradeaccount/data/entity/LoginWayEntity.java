/*
 * A plain holder for two login-method values, fp_login_id_list and gesture, both kept as strings
 * with a getter and setter each.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import androidx.annotation.Keep;

@Keep
public class LoginWayEntity {

    private String fp_login_id_list;
    private String gesture;


    public String getFp_login_id_list() {
        return fp_login_id_list;
    }

    public String getGesture() {
        return gesture;
    }

    public void setFp_login_id_list(String fp_login_id_list) {
        this.fp_login_id_list = fp_login_id_list;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }
}

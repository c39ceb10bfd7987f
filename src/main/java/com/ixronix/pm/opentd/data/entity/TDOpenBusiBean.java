/*
 * Exposes eight public fields with no accessors, and since no serialization id is declared, the
 * runtime derives one from the class layout, so adding or removing a field changes it.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 判断是否已经开启了证券三方存管
 */
@Keep
public class TDOpenBusiBean implements Serializable {

    public String acct_no;
    public String has_bank_sub_acct;
    public int create_num;
    public String branch_id;
    public String bank_no;
    public String account_no;//资金账号
    public String create_date;
    public String fund_bank_no;

}

/*
 * Holds the contract SMS reply; every field starts as an empty string, not null.
 */
package com.ixronix.pm.mine.tradeaccount.data.entity;

import androidx.annotation.Keep;

@Keep
public class ContractSmsBean {
    public String contract_no = "";

    public String esp_user_id = "";

    public String validate_code = "";

    public String templet = "";
}

/*
 * Holds a trade account login result: session and customer identity, bank details, per-module
 * account records under module, and account-opening progress flags under add_openinfo. Every type
 * here is Serializable, so a whole instance can go through Java serialization, and every nested
 * field must stay Serializable for that to keep working.
 */
package com.ixronix.pm.mine.login.data.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here, so adding or removing fields changes the computed one, and
 * copies serialized earlier then fail to deserialize.
 */
public class ExchangeLoginEntity implements Serializable {

    public String uid;
    public String session_id;
    public ModuleBean module;
    public String bank_no;
    public String is_proxy_bank;
    public AddOpenInfoBean add_openinfo;
    public String cust_name;
    public String has_bank_sub_acct;
    public String is_profit_loss_valid;
    public String session_valid;
    public String cert_status;
    public String mobile;
    public String branch_id;
    public String profit_loss_pass;

    public static class ModuleBean implements Serializable{

        /**
         * td, icbc and spd share TdBean; dt uses the smaller DtBean, which has no area or fund_url
         * fields.
         */
        public TdBean td;
        public TdBean icbc;
        public TdBean spd;
        public DtBean dt;

        public static class TdBean implements Serializable{

            public String acct_no;
            public String bank_no;
            public String account_no;
            public String bank_name;
            public String area_code;
            public String area_name;
            public String fund_url;

            /**
             * Keeps a no-argument constructor, which declaring the full one below would otherwise
             * remove, so code that creates instances by reflection still can.
             */
            public TdBean() {
            }

            public TdBean(String acct_no, String bank_no, String account_no, String bank_name, String area_code, String area_name, String fund_url) {
                this.acct_no = acct_no;
                this.bank_no = bank_no;
                this.account_no = account_no;
                this.bank_name = bank_name;
                this.area_code = area_code;
                this.area_name = area_name;
                this.fund_url = fund_url;
            }
        }

        public static class DtBean implements Serializable{

            public String acct_no;
            public String bank_no;
            public String account_no;
            public String bank_name;

            public DtBean() {
            }

            public DtBean(String acct_no, String bank_no, String account_no, String bank_name) {
                this.acct_no = acct_no;
                this.bank_no = bank_no;
                this.account_no = account_no;
                this.bank_name = bank_name;
            }
        }
    }

    /**
     * The progress flags are kept as strings exactly as received; nothing here converts them.
     */
    public static class AddOpenInfoBean implements Serializable{

        public String support_upload_photo;
        public String pop_alert;
        public String pop_force;
        public String card_finish;
        public String certimg_finish;
        public String contract_finish;
        public String risk_finish;
    }
}

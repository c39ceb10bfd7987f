package com.ixronix.pm.commonlib.account;

import java.io.Serializable;

/**
 * Field values are strings from the server; the flag fields hold codes such as "0" or "1" that the
 * manager compares as text.
 */
public class TradeAccountEntity implements Serializable {

    public String tel;//电话
    public String dt_account_no;
    public String td_account_no;//银行账号
    public String dt_bank_name;
    public String dt_bank_no;
    public String fund_url;
    public String td_bank_no;
    public String td_bank_name;
    public String td_acct_no;//资金账号
    public String dt_acct_no;
    /**
     * Starts as "" rather than null, so getMobile returns "" for an empty entity.
     */
    public String mobile = "";//手机号
    public String nick_name;//昵称
    public String uid;//
    public String token;//
    public String session_id;//
    public String area_code;
    public String branch_id;//网点号
    public String cust_name;//客户姓名
    public String is_proxy_bank;//是否代理银行客户
    public String session_valid;//证券账号的有效期
    public String email;//
    public String zip;//邮编
    public String address;//
    public String cert_num;//证件编号
    public String cert_status;
    public String open_date;
    public String risk_score;
    public String risk_finish;//风险评测完成标志
    //（0 未评测、1已评测并允许交易、2已评测但不允许交易）
    public String card_finish;//银行卡信息完成标志
    //（0未填写、1已添加）
    public String certimg_finish;//身份证信息完成标志
    //（0未填写、1已完善、2已失效）
    public String contract_finish;//授权签署标志
    //（0 未授权、1已授权、2无需授权）
    public String pop_force;//是否需要点标签维护界面
    public String pop_alert;//强制维护客户完善信息
    public String is_profit_loss_valid;//止盈止损功能是否有效（0无效，1有效）
    public String profit_loss_pass;//是否同意提醒投资者止盈止损（0无效，1有效）
    //--------------------本地需要数据(不是服务端返回的)-----------
    public boolean hasCloseAddOpenPage;//关闭资料补全提示
    public String has_bank_sub_acct;// "是否已添加子账号标志 1已添加 0未添加"
    public String sub_acct_no; //子账号
    public String sub_acct_name; // 子账号
    public String sette_bank_name;  //结算账号 银行名称
    public String support_upload_photo;///（0否，1是）

}

package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 风险详细信息
 *
 */
@Keep
public class RiskStatusEntity {
    /**
     * risk_grade : 10
     * risk_degree : 0
     * risk_degree2 : 0
     * risk_days : -1
     * debt_call_yda : 0.00
     * debt_call : 0.00
     * margin_mem : 0
     * margin_exch : 0.00
     * surplus : RISK_SIG_2
     * risk_deg_yda : 0.00
     * risk_curr_can_use : 0.00
     * f_in_out_bal : 0
     * risk_label : [["EXCH01","交易所风险控制"],["MANUAL","指定风险等级"],["MEM_EXCH01","会员风险控制"]]
     * risk_secondary_label : [["EXCH01","交易所风险控制"],["MANUAL","指定风险等"],["MEM_EXCH01","会员风险控制"]]
     * surplus_prod : [["RISK_SIG_2","交易所"],["MAU","微黄金"],["JD","鸡蛋"],["ALM","铝"],["CU","铜"],["AG","白银"],["SM","锰硅"],["SRB","螺纹"],["SAU","黄金"],["AU","沪金"],["AL","沪铝"],["HC","热轧"],["ZN","沪锌"],["C","玉米"],["WR","线材"],["A","大豆"],["RU","天然橡胶"]]
     */

    public String risk_grade;   //风险档次
    public String risk_degree;  //风险度
    public String risk_degree2; //风险度2
    public String risk_days;    //剩余交易日
    public String debt_call_yda;    //昨日追保
    public String debt_call;        //当日追保
    public String margin_mem;   //会员保证金
    public String margin_exch;  //交易所保证金

    public String surplus;      //盈亏率
    public String risk_deg_yda; //昨日风险度
    public String risk_curr_can_use;    //可用比例
    /**
     * f_in_out_bal has no description here. Its sample value is "0".
     */
    public String f_in_out_bal;

    /**
     * Each inner list is a pair of a code and a display label, for example ["EXCH01","交易所风险控制"].
     * Index 0 is the key and index 1 is the text.
     */
    public List<List<String>> risk_label;                   //风比计算公式
    public List<List<String>> risk_secondary_label;         //风险等级计算公式
    /**
     * In the sample, the first pair of surplus_prod has the code RISK_SIG_2, and the remaining
     * pairs map product codes to names.
     */
    public List<List<String>> surplus_prod;                 //盈亏率计算公式
}

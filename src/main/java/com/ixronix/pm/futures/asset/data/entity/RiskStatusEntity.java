/*
 * Holds a risk status snapshot of degrees, grade, days, margins, debt and surplus as strings, plus
 * three nested string lists.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RiskStatusEntity {

    public String risk_degree;
    public String risk_curr_can_use;
    public String margin_mem;
    public String debt_call_yda;
    public String debt_call;
    public String surplus;
    public String f_in_out_bal;
    public String margin_exch;
    public String risk_days;
    public String risk_deg_yda;
    public String risk_degree2;
    public String risk_grade;
    /**
     * Each of these is a list of string rows; this class gives no fixed meaning to positions
     * within a row.
     */
    public List<List<String>> risk_label;
    public List<List<String>> surplus_prod;
    public List<List<String>> risk_secondary_label;
}

/*
 * Plain header holder whose fields start with defaults, so a fresh instance sends branch BJ00000
 * and terminal type 80, with session, user and area empty rather than null.
 */
package com.ixronix.pm.dataaccesslib.network.http.basebean;

import androidx.annotation.Keep;

@Keep
public class CommonHeadBean
{
    public CommonHeadBean()
    {
    }

    /**
     * 网点前台 默认 "BJ00000"
     */
    public String h_branch_id = "BJ00000";

    /**
     * 营业部终端类型 默认 "80"
     */
    public String h_term_type = "80";

    /**
     * SESSION ID，关键字
     */
    public String h_session_id = "";

    /**
     * 用户ID
     */
    public String h_uid = "";

    /**
     * 地域编号
     */
    public String h_area_code = "";
}

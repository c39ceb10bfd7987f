package com.ixronix.pm.dataaccesslib.network.http.basebean;

import androidx.annotation.Keep;

/**
 * 服务端返回结构封装
 */
@Keep
public class RspBean
{
    /**
     * 接口错误编号
     */
    public String rsp_code;
    /**
     * 接口提示
     */
    public String rsp_msg;
}

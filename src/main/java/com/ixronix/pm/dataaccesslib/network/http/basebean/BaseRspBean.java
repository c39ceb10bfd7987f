package com.ixronix.pm.dataaccesslib.network.http.basebean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 响应基础类
 */
@Keep
public class BaseRspBean implements Serializable
{
}

/*
 * Generic wrapper for a server reply, holding a code, a message, a typed body and a session head,
 * with checks that sort the reply by comparing rsp_code against fixed strings.
 */
package com.ixronix.pm.dataaccesslib.network.http.basebean;

import androidx.annotation.Keep;

/**
 * 服务端返回结构封装
 */
@Keep
public class ResultBean<T>
{
    /**
     * 接口错误编号
     */
    public String rsp_code;
    /**
     * 接口提示
     */
    public String rsp_msg;
    /**
     * 接口返回 BODY
     */
    public T data;

    //会话响应头对象
    public HeadBean head;

    public boolean isLoginSessionException()
    {
        // Putting the constant first makes this null-safe: a null rsp_code yields false instead of
        // throwing.
        return "KG2071".equals(rsp_code);
    }

    public boolean isSessionException()
    {
        return "SE0001".equals(rsp_code)||"SE0002".equals(rsp_code)||"SE0003".equals(rsp_code);
    }

    public boolean isSucceeded()
    {
        // Only the first check ignores case, so an rsp_code of hj0000 counts as success, while a
        // null code yields false.
        return "HJ0000".equalsIgnoreCase(rsp_code) || "1".equals(rsp_code)||"000000".equals(rsp_code);
    }

    public static boolean isSessionException(String rsp_code)
    {
        return "SE0001".equals(rsp_code)||"SE0002".equals(rsp_code)||"SE0003".equals(rsp_code);
    }

    @Keep
    public static class HeadBean {
        // 网点前台
        public String h_branch_id;
        // 营业部终端类型
        public String h_term_type;
        // SESSION ID，关键字
        public String h_session_id;
        //用户ID
        public String h_uid;
    }
}

package com.ixronix.pm.commonlib.constant;

/**
 * 页面加载状态，LoadBaseActivity/LoadBaseFragment 据此切换 LoadSir 的状态页
 */
public enum StatusCode {
    /** 加载中 */
    LOAD_ING,
    /** 加载成功，显示内容 */
    LOAD_SUCCESS,
    /** 加载失败 */
    LOAD_ERROR,
    /** 无数据 */
    LOAD_NO_DATA,
    /** 无网络 */
    LOAD_NO_NET,
    /** 请求超时 */
    LOAD_TIMEOUT
}

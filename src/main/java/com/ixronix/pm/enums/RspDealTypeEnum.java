/*
 * Bundles, for each request kind, whether the progress indicator and the failure prompt are
 * managed, and in which form, using the numeric codes listed on the fields.
 */
package com.ixronix.pm.enums;

public enum  RspDealTypeEnum {
    /** 默认类型，加载框，错误提示（toast） */
    DEFAULT_TYPE(true, 0,true, 0),
    /** 查询类型，加载框，错误提示（弱提示toast） */
    QUERY_TYPE(true,0,true, 2),
    /** 查询列表相关，加载框，错误提示（弱提示toast） */
    QUERY_TYPE_LIST(true, 0,true,2),
    /** 查询下拉刷新相关，过渡状态高亮刷新条，错误提示（弱提示toast） */
    QUERY_TYPE_SWIPE_REFRESH_LIST(true, 1,true, 2),
    /** 做验证码特殊处理，不管理进度框，错误提示（toast） */
    VERIFY_CODE(false, 0,true, 0);

    /** 是否管理进度框 */
    public boolean mControlProgress;
    /** 进度框类型：0-加载框形式；1-过渡状态高亮刷新条（需要xml配合） */
    public int mProgressType;
    /** 是否管理错误提示框 */
    public boolean mControlFail;
    /** 错误提示框类型：0-toast形式 1-Dialog形式,2-弱提示toast形式 */
    public int mFailType;

    /**
     * QUERY_TYPE and QUERY_TYPE_LIST pass identical values, so only constant identity tells them
     * apart.
     */
    private RspDealTypeEnum(boolean controlProgress, int progressType, boolean controlFail, int failType){
        mControlProgress = controlProgress;
        mProgressType = progressType;
        mControlFail = controlFail;
        mFailType = failType;
    }
}

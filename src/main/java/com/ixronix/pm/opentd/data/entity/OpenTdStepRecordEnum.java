/*
 * Lists the steps of the account opening flow in order, each paired with a numeric id and a short
 * name, and maps an id back to that name.
 */
package com.ixronix.pm.opentd.data.entity;

/**
 * description :开通流程步骤枚举
 */
public enum OpenTdStepRecordEnum {

    /**
     * The ids run from 1 to 12 in declaration order, and every name is distinct; getStepName
     * depends on each id being unique.
     */
    RISK_STRAT(1, "start"),  //开通证券开户开始
    RISK_NOTE(2, "note"),  //重要提示
    RISK_READ_RISK(3, "readrisk"),  //风险提示
    RISK_RISK(4, "risk"),  //风险评测
    RISK_HINT(5, "score"),  //风险评测完毕
    UPLOAD_ID_CARD(6, "idcard"),  //上传身份证信息
    FOUR_ELEMENT(7, "account"),  //四要素验证并生成validkey
    SIGN_GREEMENT(8, "contract"),  //弹出签署协议页面 并得到协议文件
    SET_TRADE_LOGIN_PASSWORD(9, "lpwd"),  //设置交易登录密码
    SET_TRANSFER_PASSWORD(10, "fpwd"),  //设置转账密码
    FACE_RECOGNITION(11, "face"),  //人脸识别
    SUCCESS(12, "success"),  //提交开通信息操作
    ;
    private int stepId;
    private String stepName;

    OpenTdStepRecordEnum(int stepId, String stepName) {
        this.stepId = stepId;
        this.stepName = stepName;
    }

    /**
     * Scans every constant and returns the name of the first whose id matches; getStepName(7)
     * gives "account", while 0 or 13 matches nothing and returns null.
     */
    public static String getStepName(int step) {
        for (OpenTdStepRecordEnum rtEnum : OpenTdStepRecordEnum.values()) {
            if (rtEnum.stepId == step) {
                return rtEnum.stepName;
            }
        }
        return null;
    }

}

/*
 * Maps the account-open states to the integer codes used in storage and in the server field.
 */
package com.ixronix.pm.commonlib.constant.enums;

/**
 * 黄金交易账户开户状态，值与 UserAccountManager 存储及服务端 openstatus 字段一致（默认 0 未开户）
 */
public enum OpenStatus {
    NOT_OPEN(0),
    OPENED(1);

    private final int status;

    OpenStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

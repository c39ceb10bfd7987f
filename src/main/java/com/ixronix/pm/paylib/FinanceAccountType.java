/*
 * Account kind codes: Alipay 1, WeChat 2, bank card 3; the annotation is dropped after
 * compilation.
 */
package com.ixronix.pm.paylib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FinanceAccountType {
    int ALIPAY = 1;
    int WECHAT = 2;
    int BANK_CARD = 3;
}

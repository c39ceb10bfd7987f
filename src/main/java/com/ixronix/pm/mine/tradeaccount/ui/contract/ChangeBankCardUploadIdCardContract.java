/*
 * Extends the account-opening ID upload view and presenter with one extra step: the presenter
 * checks an entered ID number, and the view hears of a match through showIdCardVerifySuccess.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.opentd.ui.contract.UploadIdCardContract;

/**
 * 换卡前上传身份证：开户的上传流程，加上与开户信息的身份证号比对。
 */
public interface ChangeBankCardUploadIdCardContract {

    interface View extends UploadIdCardContract.View {

        /** The entered ID number matches the account's. */
        void showIdCardVerifySuccess();
    }

    interface Presenter extends UploadIdCardContract.Presenter {

        void verifyIdCardInfo(String idCardNo);
    }
}

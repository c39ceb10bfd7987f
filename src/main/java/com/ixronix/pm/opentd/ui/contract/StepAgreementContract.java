package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractSmsBean;

/**
 * Contract for the agreement step: fetch the agreement, request an SMS code, then sign.
 */
public interface StepAgreementContract {

    /**
     * Every success callback receives the whole ResultBean, so the view reads the payload and
     * result fields itself.
     */
    interface View extends LoadBaseContract.View{

        /**
         * 获取协议成功
         * @param contractEntity
         */
        void showContractSucceeded(ResultBean<ContractEntity> contractEntity);


        /**
         * 请求验证码成功
         * @param smsBeanResultBean
         */
        void showVerifyCodeSucceeded(ResultBean<ContractSmsBean> smsBeanResultBean);

        /**
         * 签约成功
         * @param virtualResultBean
         */
        void showSignedContractSucceeded(ResultBean<BaseRspBean> virtualResultBean);

    }

    /**
     * Both signing methods take the same arguments; the one called decides whether a bank card is
     * bound as well.
     */
    interface Presenter extends LoadBaseContract.Presenter{

        /**
         * 获取期货账户开户登记协议
         */
        void getContract();

        /**
         * 获取验证码
         */
        void getVerifyCode();

        /**
         * 签约
         * @param isRead  是否阅读
         * @param smsCode 验证码
         * @param flowId  流水号
         */
        void signedContract(String isRead,String smsCode,String flowId);


        /**
         * 签约并绑卡
         * @param isRead  是否阅读
         * @param smsCode 验证码
         * @param flowId  流水号
         */
        void signedContractAndBandCard(String isRead,String smsCode,String flowId);


    }
}

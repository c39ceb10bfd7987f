package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;

/**
 * Contract for the bank-info step, covering cached input, the bank list, the SMS code and card
 * binding.
 */
public interface StepBankInfoContract {

    /**
     * showCache receives a viewType string with the cached entity, so one callback can restore
     * several layouts.
     */
    interface View extends LoadBaseContract.View{
        /**
         * 显示缓存数据
         * @param viewType
         * @param openCache
         */
        void showCache(String viewType, UserOpenEntity openCache);

        /**
         * 获取银行列表
         * @param listBeanResultBean
         */
        void showBankList(ResultBean<AvailableBankBean> listBeanResultBean);

        /**
         * 获取验证码成功
         * @param listBeanResultBean
         */
        void showVerifyCodeSucceeded(ResultBean<BaseRspBean> listBeanResultBean);

        /**
         * 添加银行成功
         * @param listBeanResultBean
         */
        void showAddBankCardSucceeded(ResultBean<BaseRspBean> listBeanResultBean);

    }

    /**
     * getVerifyCode takes the card, bank, mobile and trade password; addBankCard later takes the
     * card and bank again with the card password.
     */
    interface Presenter extends LoadBaseContract.Presenter{

        /**
         * 获取缓存
         */
        void getCache();

        /**
         * 获取银行列表
         * @param bankCode
         */
        void getBankList(String bankCode);

        /**
         * 获取验证码
         * @param bankCardNo  银行卡号
         * @param bankCode    银行编号
         * @param mobile      手机号
         * @param tradePwd    交易密码
         */
        void getVerifyCode(String bankCardNo,String bankCode,String mobile,String tradePwd);

        /**
         * 添加银行卡
         * @param bankCardNo  银行卡号
         * @param bankCode    银行编号
         * @param backCardPwd 银行卡密码
         */
        void addBankCard(String bankCardNo,String bankCode,String backCardPwd);

        /**
         * 保存一些银行卡缓存信息
         * @param bankBean
         */
        void saveCache(String addCard,String payPwd,AvailableBankBean.BankInfoBean bankBean);
    }
}

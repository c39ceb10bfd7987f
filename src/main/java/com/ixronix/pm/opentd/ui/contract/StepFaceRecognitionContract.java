package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;

/**
 * Adds channel opening and session handling to the base face recognition contract.
 */
public interface StepFaceRecognitionContract {

    /**
     * showLoginSessionException is a callback of its own, apart from ordinary load errors.
     */
    interface View extends FaceRecognitionContract.View{


        /**
         * 开通通道成功返回
         */
        void showOpenTDBusiSucceeded(TDOpenBusiBean busiBean);

        /**
         * 登录已失效
         */
        void showLoginSessionException();

    }

    /**
     * openTDBusi takes five plain Strings in the order openType, chanelNo, address,
     * livingBodyMsgNo, idNo, so mixing two of them up still compiles.
     */
    interface Presenter extends FaceRecognitionContract.Presenter{

        /**
         * 保存缓存数据
         */
        void saveCache(String chanelNo);

        /**
         * 开通通道
         * @param chanelNo 开通通道的编号
         * @param address 地址
         * @param livingBodyMsgNo 开通通道编码
         * @param idNo 身份证
         * @param openType 开户类型
         */
        void openTDBusi(String openType,String chanelNo,String address,String livingBodyMsgNo,String idNo);
    }


}

/*
 * Methods through which the opening steps set the title, move to the next or previous step, ask
 * about the risk test, set the open status, and pass passwords and the business bean along through
 * setter and getter pairs.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.opentd.data.entity.TDOpenBusiBean;

public interface OpenTdListener {
    /**
     * 界面标题
     */
    void setTitle(String title);

    /**
     * 下一步
     */
    void next();

    /**
     * 上一步
     */
    void back();

    /**
     * 是否完成风测
     */
    boolean hasRiskTest();

    void setOpenStatus(boolean status);

    void setTradeLoginPassword(String password);

    String getTradeLoginPassword();

    void setTransferPassword(String password);

    String getTransferPassword();

    void saveTDOpenBusiBean(TDOpenBusiBean openBusiBean);

    TDOpenBusiBean getTdOpenBusiBean();
}

/*
 * Carries one close-position request from the holdings list to the order page, which builds its
 * close window from the contract id, trade type and default lots; all fields are public and set
 * once by the constructor.
 */
package com.ixronix.pm.opentd.event;

import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;

/**
 * 模拟交易持仓页点击平仓：通知下单页按该合约、交易类型和可平手数弹出平仓窗口
 */
public class ImitateClosePositionEvent {
    /**
     * Contract id; the order page derives the market code from it.
     */
    public String instanceId;
    /** 交易类型（ExchTypeEnum 的 exchCode：平多、平空、平今多、平今空） */
    public String direction;
    /** 默认（可平）手数 */
    public String defaultUnit;
    /** 点击类型：1 平仓，2 平今仓 */
    public int type;
    /**
     * The holding row the tap came from, passed along unchanged.
     */
    public PositionList3Entity.PositionEntity positionEntity;

    public ImitateClosePositionEvent(String instanceId, String direction, String defaultUnit, int type,
                                     PositionList3Entity.PositionEntity positionEntity) {
        this.instanceId = instanceId;
        this.direction = direction;
        this.defaultUnit = defaultUnit;
        this.type = type;
        this.positionEntity = positionEntity;
    }
}

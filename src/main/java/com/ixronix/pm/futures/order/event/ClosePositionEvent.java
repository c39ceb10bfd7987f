/*
 * A holder posted with all five values set by the constructor. Subscribers read the public fields
 * directly, and positionEntity carries the clicked position along with its derived values.
 */
package com.ixronix.pm.futures.order.event;

import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;

/**
 * 持仓页点击平仓：通知下单页按该合约、交易类型和可平手数弹出平仓窗口（type为3时只切换合约）
 */
public class ClosePositionEvent {
    public String instanceId;
    /** 交易类型（ExchTypeEnum 的 exchCode：平多、平空、平今多、平今空） */
    public String direction;
    /** 默认（可平）手数 */
    public String defaultUnit;
    /** 点击类型：1 平仓，2 平今仓，3 只切换合约 */
    public int type;
    public PositionList3Entity.PositionEntity positionEntity;

    public ClosePositionEvent(String instanceId, String direction, String defaultUnit, int type,
                              PositionList3Entity.PositionEntity positionEntity) {
        this.instanceId = instanceId;
        this.direction = direction;
        this.defaultUnit = defaultUnit;
        this.type = type;
        this.positionEntity = positionEntity;
    }
}

/*
 * Message classes posted on an event bus to coordinate the trading screens: logout, login state,
 * tab switches and order prefill. Each message is an immutable carrier whose public final fields
 * are set in its constructor. MessageEvent itself only groups them and cannot be instantiated.
 */
package com.ixronix.pm.base;

import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;

/**
 * 交易相关的EventBus消息
 */
public class MessageEvent {

    private MessageEvent() {
    }

    /**
     * 退出登录时通知订阅者注销；flag为1时订阅者立即从EventBus注销。
     * The same value is readable as flag, type and code, the names its subscribers use.
     */
    public static class LogoutUnregister {
        public final int flag;
        public final int type;
        public final int code;

        public LogoutUnregister(int flag) {
            // All three fields hold the same value; for example, new LogoutUnregister(1) has flag,
            // type and code all equal to 1.
            this.flag = this.type = this.code = flag;
        }

        public int getFlag() {
            return flag;
        }
    }

    /**
     * 交易页切换到的Tab序号
     */
    public static class MessageTradeChangeTab {
        /**
         * Tab index as given; it is not checked against any range here.
         */
        public final int tabIndex;

        public MessageTradeChangeTab(int tabIndex) {
            this.tabIndex = tabIndex;
        }
    }

    /**
     * 下单页切换到指定品种（null表示保持当前品种）
     */
    public static class MessageTradeChangeTabByProdCode {
        public final String prodCode;

        public MessageTradeChangeTabByProdCode(String prodCode) {
            this.prodCode = prodCode;
        }
    }

    /**
     * 常用手数设置已修改
     */
    public static class CommonHandSetChanged {
    }

    /**
     * 用户登录状态变化：1 登录，0 退出
     */
    public static class UserLoginStateMessage {
        public final int state;

        public UserLoginStateMessage(int state) {
            this.state = state;
        }
    }

    /**
     * 交易页Tab切换：0 资产，1 下单并切到prodCode，2 下单。
     */
    public static class TradeImproveChangeTradeTabMessage {
        public final int tabType;
        public final String prodCode;

        public TradeImproveChangeTradeTabMessage(int tabType) {
            // A tab switch without a product code leaves prodCode null.
            this(tabType, null);
        }

        public TradeImproveChangeTradeTabMessage(int tabType, String prodCode) {
            this.tabType = tabType;
            this.prodCode = prodCode;
        }
    }

    /**
     * 带入下单页的品种、交易类型和数量（如快捷平仓、现货卖出）；enabled为false时只关闭相应按钮。
     */
    public static class TradeImproveMessage {
        public final String prodCode;
        public final String exchCode;
        /**
         * The quantity is carried as text, exactly as passed in.
         */
        public final String num;
        /** 1、2 平仓（为2时行情刷新后自动弹出确认框）；其他为下单 */
        public final int type;
        public final boolean enabled;
        /**
         * The position this order refers to; it is null when the five-argument constructor is
         * used.
         */
        public final PositionListEntity.PositionEntity position;

        public TradeImproveMessage(String prodCode, String exchCode, String num, int type, boolean enabled) {
            // Delegates to the full constructor with a null position.
            this(prodCode, exchCode, num, type, enabled, null);
        }

        public TradeImproveMessage(String prodCode, String exchCode, String num, int type, boolean enabled,
                                   PositionListEntity.PositionEntity position) {
            this.prodCode = prodCode;
            this.exchCode = exchCode;
            this.num = num;
            this.type = type;
            this.enabled = enabled;
            this.position = position;
        }
    }

    /**
     * 从资产页切到下单页时带入的品种与交易参数
     */
    public static class TradeAssetMessage {
        public final String prodCode;
        public final String exchCode;
        public final String num;
        public final int source;
        public final boolean enabled;
        public final int type;

        /**
         * Every value is stored exactly as passed; nothing is checked or defaulted.
         */
        public TradeAssetMessage(String prodCode, String exchCode, String num, int source, boolean enabled, int type) {
            this.prodCode = prodCode;
            this.exchCode = exchCode;
            this.num = num;
            this.source = source;
            this.enabled = enabled;
            this.type = type;
        }
    }
}

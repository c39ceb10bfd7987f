/*
 * Holds a list of position rows keyed by instrument. Each row has today's and earlier positions,
 * frozen amounts, costs, averages, direction and profit figures, all as strings.
 */
package com.ixronix.pm.futures.asset.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class PositionList3Entity implements Serializable {
    public List<PositionEntity> list;

    @Keep
    public static class PositionEntity implements Serializable {

        /**
         * Unlike PositionList2Entity rows, no field here has a default, so any value never set
         * stays null.
         */
        public String surplus;
        public String instrumentID;
        public String hedgeFlag;
        public String todayPosition;
        public String ydPosition;
        public String todayPositionFrozen;
        public String ydPositionFrozen;
        public String positionCost;
        public String positionAverage;
        public String openPositionCost;
        public String openPositionAverage;
        public String posiDirection;
        public String hasCloseTodayPosi;
        public String position;

        public String positionProfit;//持仓盈亏
        public String closeProfit;//平仓盈亏
        public String openAmount;//开仓额
        public String closeAmount;//离场额
    }
}

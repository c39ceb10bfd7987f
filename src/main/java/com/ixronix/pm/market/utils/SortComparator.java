/*
 * Orders MarketEntity items by one numeric field, read from its string form via
 * MathUtil.convertToDouble. SortType 0 and 1 sort by last price, 2 and 3 by upDown, 4 and 5 by
 * upDownRate; even types are ascending and odd types descending. Equal values, and any other
 * sortType, compare as 0, so a stable sort keeps their existing order.
 */
package com.ixronix.pm.market.utils;

import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.market.data.MarketEntity;

import java.util.Comparator;

public class SortComparator implements Comparator<MarketEntity> {
    /**
     * Set once at construction and never changed, so one instance always sorts the same way.
     */
    private int sortType;

    public SortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(MarketEntity data1, MarketEntity data2) {
        // Comparing parsed numbers rather than strings puts "9.5" before "10.2" in ascending
        // order.
        switch (sortType) {
            case 0:// 升序
                if (MathUtil.convertToDouble(data1.last) < MathUtil.convertToDouble(data2.last)) {
                    return -1;
                } else if (MathUtil.convertToDouble(data1.last) > MathUtil.convertToDouble(data2.last)) {
                    return 1;
                }
                break;
            case 1:// 降序
                if (MathUtil.convertToDouble(data1.last) > MathUtil.convertToDouble(data2.last)) {
                    return -1;
                } else if (MathUtil.convertToDouble(data1.last) < MathUtil.convertToDouble(data2.last)) {
                    return 1;
                }
                break;
            // Cases 2 to 5 repeat the ascending and descending pair of cases 0 and 1, first on
            // upDown and then on upDownRate.
            case 2:
                if (MathUtil.convertToDouble(data1.upDown) < MathUtil.convertToDouble(data2.upDown)) {
                    return -1;
                } else if (MathUtil.convertToDouble(data1.upDown) > MathUtil.convertToDouble(data2.upDown)) {
                    return 1;
                }
                break;
            case 3:
                if (MathUtil.convertToDouble(data1.upDown) > MathUtil.convertToDouble(data2.upDown)) {
                    return -1;
                } else if (MathUtil.convertToDouble(data1.upDown) < MathUtil.convertToDouble(data2.upDown)) {
                    return 1;
                }
                break;
            case 4:
                if (MathUtil.convertToDouble(data1.upDownRate) < MathUtil.convertToDouble(data2.upDownRate)) {
                    return -1;
                } else if (MathUtil.convertToDouble(data1.upDownRate) > MathUtil.convertToDouble(data2.upDownRate)) {
                    return 1;
                }
                break;
            case 5:
                if (MathUtil.convertToDouble(data1.upDownRate) > MathUtil.convertToDouble(data2.upDownRate)) {
                    return -1;
                } else if (MathUtil.convertToDouble(data1.upDownRate) < MathUtil.convertToDouble(data2.upDownRate)) {
                    return 1;
                }
                break;
        }
        // Reached on ties and on any sortType outside 0 to 5.
        return 0;

    }
}

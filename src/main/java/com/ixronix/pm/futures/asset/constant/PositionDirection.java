/*
 * Integer codes for position direction: 2 means short (sell) and 3 means long (buy).
 */
package com.ixronix.pm.futures.asset.constant;

public class PositionDirection {
    /**卖方向**/
    public static int SHORT = 2;
    /**买方向**/
    public static int LONG = 3;
}

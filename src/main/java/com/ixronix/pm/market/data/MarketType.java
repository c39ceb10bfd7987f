/*
 * Static classifiers that test a market-type code string against fixed lists of precious-metal and
 * futures codes.
 */
package com.ixronix.pm.market.data;

/**
 *
 * 行情类型
 *
 */
public class MarketType {

    public static boolean isPreciousMetalType(String marketType){
        // Switching on a String throws NullPointerException when marketType is null, so callers
        // must pass a non-null code.
        switch (marketType){
            case "24832":
            case "25344":
            case "253441":
            case "33024":
                return true;
        }
        return false;
    }

    public static boolean isFuturesType(String marketType){
        switch (marketType){
            case "CFFEX":
            case "CZCE":
            case "DCE":
            case "GFEX":
            case "INE":
            case "SHFE":
            case "FUTURES_TOP":
                return true;
        }
        return false;
    }
}

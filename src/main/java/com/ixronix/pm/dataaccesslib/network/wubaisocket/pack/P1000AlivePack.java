/*
 * Pack whose topid getter always returns the fixed string "100000".
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.pack;

public class P1000AlivePack extends BasePack {

    @Override
    public String getTopid() {
        return "100000";
    }

}

/*
 * Reply callback: success must be handled, while the exception and empty hooks do nothing by
 * default.
 */
package com.ixronix.pm.marketsevice.socket;

import java.util.List;

public abstract class RspListMarket<T> {



    public abstract void rspSucceed(List<T> rsp);

    public void rspException(Exception e) {
    }

    public void rspEmpty() {
    }

}

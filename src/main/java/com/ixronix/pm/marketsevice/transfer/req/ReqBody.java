/*
 * Gives every request body its index-to-name map, built from the names a subclass passes in.
 */
package com.ixronix.pm.marketsevice.transfer.req;

import com.ixronix.pm.marketsevice.msg.MobileReqBody;

/**
 * 请求消息体基类: the subclasses number their fields 1, 2, ... in declaration order; an empty value is not sent.
 */
public abstract class ReqBody extends MobileReqBody {

    protected ReqBody(String... fieldNames) {
        // Keys are 1-based decimal strings: names ("a", "b") map as "1" to "a" and "2" to "b".
        for (int i = 0; i < fieldNames.length; i++) {
            mIndex2NameMap.put(String.valueOf(i + 1), fieldNames[i]);
        }
    }
}

/*
 * Events a socket worker reports back: a parsed reply, errors, closure, connection and timeouts,
 * each tagged by link kind.
 */
package com.ixronix.pm.marketsevice.socket;

import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;

public interface SocketListener {
    void completed(ResponseBean pri);
    void exception(Exception e, boolean isShortSocket);
    void socketClosed(boolean shortSocket);
    void connectSuccess(boolean isResetRequest);
    void timeout(boolean client);
}

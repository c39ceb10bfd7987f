/*
 * Both methods run on the HTTP thread, so implementations must post any view update to the main
 * thread.
 */
package com.beldavia.app.cfmmckh.common;

import java.util.Map;

/**
 * Result of the account-opening cloud's HTTP calls (ManagerUtil): the reply parsed from JSON, or a
 * failure message. Called on the HTTP thread.
 */
public interface HttpCallback {

    void success(Map<String, Object> result);

    void fail(String errMsg);
}

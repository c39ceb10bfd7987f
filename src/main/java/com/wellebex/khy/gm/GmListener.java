/*
 * Callback through which GmSdk delivers each asynchronous request's outcome.
 */
package com.wellebex.khy.gm;

import java.util.Map;

/** Receives GmSdk's answers: the request id and a map with errorNo, errorInfo and the request's values. */
public interface GmListener {
    void handleResult(int requestId, Map<String, Object> result);
}

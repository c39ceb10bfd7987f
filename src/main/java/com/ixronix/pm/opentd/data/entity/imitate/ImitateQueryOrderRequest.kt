/*
 * Wraps one mutable session ID, which stays an empty string unless the caller supplies one.
 */
package com.ixronix.pm.opentd.data.entity.imitate

data class ImitateQueryOrderRequest(
    var sessionID: String = ""
)

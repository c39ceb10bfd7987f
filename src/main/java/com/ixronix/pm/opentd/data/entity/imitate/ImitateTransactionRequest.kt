/*
 * Wraps one mutable session ID, set to an empty string when the constructor gets no argument.
 */
package com.ixronix.pm.opentd.data.entity.imitate

data class ImitateTransactionRequest(
    var sessionID: String = ""
)

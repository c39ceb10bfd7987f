/*
 * Holds a single mutable session ID that is empty by default, so the class can be built with no
 * arguments.
 */
package com.ixronix.pm.opentd.data.entity.imitate

data class ImitateQueryTradingAccountRequest(
    var sessionID: String = ""
)

/*
 * Carries only a mutable session ID, defaulting to an empty string when the caller passes none.
 */
package com.ixronix.pm.opentd.data.entity.imitate

data class ImitateTradePositionRequest(
    var sessionID: String = ""
)

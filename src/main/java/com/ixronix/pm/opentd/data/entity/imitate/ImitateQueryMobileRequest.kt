/*
 * Carries a mobile number and a nullable mechanism code that defaults to "JYZX" when omitted.
 */
package com.ixronix.pm.opentd.data.entity.imitate

data class ImitateQueryMobileRequest(
    var mobile: String,
    var mechanism: String? = "JYZX"
)

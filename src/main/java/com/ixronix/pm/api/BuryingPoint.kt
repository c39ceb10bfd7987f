/*
 * Holds one collection event's fields; @Keep preserves the field names that Gson serializes.
 */
package com.ixronix.pm.api

import androidx.annotation.Keep

@Keep
data class BuryingPoint constructor(
    val appid: String = "example", val category: String = "ExamplePage", var actionName: String,
    var key: String, var utag: String = "99999999")

/*
 * Holds one broker company entry for a selection list, with a flag marking the chosen entry.
 */
package com.ixronix.pm.futures.account.data

import androidx.annotation.Keep

@Keep
class SelectCompanyEntity {

    var selected:Boolean = false

    var broker_id = ""
    var name = ""
    var logo = ""
    var description = ""
    var open_url = ""
    var trade_url = ""
    var channel = ""
}

/*
 * Wraps a list of company entries; it defaults to empty.
 */
package com.ixronix.pm.futures.openaccount.data.entity

import androidx.annotation.Keep

@Keep
class CompanyInfoResponse {

    var list: List<CompanyInfoData> = arrayListOf()
}

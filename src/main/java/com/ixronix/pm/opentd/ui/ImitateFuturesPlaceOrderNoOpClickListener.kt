/*
 * A click handler that ignores every click, shared as one stateless instance through the companion
 * object.
 */
package com.ixronix.pm.opentd.ui

import android.view.View

internal class ImitateFuturesPlaceOrderNoOpClickListener : View.OnClickListener {

    companion object {
        val instance = ImitateFuturesPlaceOrderNoOpClickListener()
    }

    override fun onClick(v: View?) {
    }
}

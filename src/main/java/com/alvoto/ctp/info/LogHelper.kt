/*
 * Exposes a shared logger whose log calls depend on a private enabled flag that starts false.
 */
package com.alvoto.ctp.info

object LogHelper {
    class Logger2 {
        fun log (tag: String,msg: String) {
            if (isEnabled()) {

            }
        }
    }


    val logger = Logger2()

    private var enabled = false


    fun isEnabled() = enabled

}

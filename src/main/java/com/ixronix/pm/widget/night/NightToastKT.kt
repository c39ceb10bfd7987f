package com.ixronix.pm.widget.night

import com.ixronix.pm.commonlib.manager.NightModeManager
import com.ixronix.pm.commonlib.util.ToastUtil

/**
 * Tells the user which display mode is now on, after the night-mode switch was tapped.
 * Java calls it as NightToastKT.a.showToast().
 */
class NightToastKT {
    companion object a {
        fun showToast() {
            val night = NightModeManager.getInstance().isNightMode()
            ToastUtil.showToast(if (night) "已切换至夜间模式" else "已切换至日间模式")
        }
    }
}

package com.ixronix.pm.futures.order.util

import android.animation.ObjectAnimator
import android.view.View

/**
 * Holds only static helpers in its companion object; no instance state is used, so callers invoke
 * AnimateUtil.rotationCenter directly.
 */
class AnimateUtil {
    companion object {
        /**
         *
         * 旋转VIEW动画
         *
         * @param view :控件
         * @param duration : 时间
         * @param from : 开始角度
         * @param to : 结束角度
         */
        fun rotationCenter(view : View, duration: Long, from: Float = 0f, to:Float) {
            //ObjectAnimator.ofFloat()这个方法调用展开，看到第一个参数，调用还是我们熟悉的对象动画。
            val rotation= ObjectAnimator.ofFloat(view, "rotation", from, to)
            //内插器，默认的就不设置了。旋转的角度，不用设置，正整数就是顺时针，负整数就是逆时针，还是蛮方便的。
            rotation.duration = duration
            // Starts at once on the caller's thread; each call makes a new animator and never
            // cancels an earlier one on the same view.
            rotation.start()
        }
    }

}

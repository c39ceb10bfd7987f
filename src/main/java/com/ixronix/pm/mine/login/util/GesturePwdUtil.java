/*
 * Builds the look of the gesture-password lock view and shows the remaining-attempts warning under
 * it. getLockViewConfig returns a fresh config on each call. showErrorMsg styles the text and
 * shakes the label.
 */
package com.ixronix.pm.mine.login.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.uikit.lockview.lock.LockViewConfig;

public class GesturePwdUtil {
   /**
    * Colors are resolved from the given context. The radius and arrow values are rates, not
    * pixels, and the stroke width is fixed at 6.
    */
   public static LockViewConfig getLockViewConfig(Context context) {
      LockViewConfig lockViewConfig = new LockViewConfig();
      lockViewConfig.setNormalColor(ContextCompat.getColor(context, R.color.uikit_gesture_circle_normal));
      lockViewConfig.setFingerOnColor(ContextCompat.getColor(context, R.color.blue_5C92ED));
      lockViewConfig.setErrorColor(ContextCompat.getColor(context, R.color.red_EF534B));
      lockViewConfig.setRadiusRate(0.3F);
      lockViewConfig.setArrowRate(0.25F);
      lockViewConfig.setStrokeWidth(6);
      return lockViewConfig;
   }

   public static void showErrorMsg(TextView tv, int residueCount) {
      // The count is drawn in the error red between two pieces of tip-colored text, so only the
      // number stands out.
      SpanUtils.with(tv)
              .append("还有 ")
              .setForegroundColor(ContextCompat.getColor(tv.getContext(), R.color.uikit_gesture_tip))
              .append(residueCount + "次")
              .setForegroundColor(ContextCompat.getColor(tv.getContext(), R.color.red_EF534B))
              .append(" 机会")
              .setForegroundColor(ContextCompat.getColor(tv.getContext(), R.color.uikit_gesture_tip))
              .create();
      // The animation is loaded from the application context, not the label's own context.
      Animation shake = AnimationUtils.loadAnimation(ApplicationProvider.provide(), R.anim.shake);
      tv.startAnimation(shake);
   }
}

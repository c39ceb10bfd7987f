/*
 * Builds a looping frame animation from twelve loading drawables and starts it on an ImageView.
 * The Context given to the constructor is only a fallback for the one passed to
 * setAnimationDrawable.
 */
package com.ixronix.pm.commonlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.commonlib.R;

/**
 * 加载中菊花图的逐帧动画
 */
public class ResourceUtil {

    private static final int[] LOADING_FRAMES = {R.drawable.load1, R.drawable.load2, R.drawable.load3,
            R.drawable.load4, R.drawable.load5, R.drawable.load6, R.drawable.load7, R.drawable.load8,
            R.drawable.load9, R.drawable.load10, R.drawable.load11, R.drawable.load12};
    /**
     * Milliseconds per frame, so twelve frames make a 960 ms loop.
     */
    private static final int FRAME_DURATION = 80;

    private final Context context;

    public ResourceUtil(Context context) {
        this.context = context;
    }

    /**
     * 以 load1~load12 十二帧组成循环动画设置到 imageView 并开始播放
     */
    public void setAnimationDrawable(ImageView imageView, Context context) {
        // A non-null argument takes precedence over the constructor's context.
        Context ctx = context != null ? context : this.context;
        AnimationDrawable animation = new AnimationDrawable();
        for (int frame : LOADING_FRAMES) {
            try {
                // ContextCompat.getDrawable throws NotFoundException for an id with no resource,
                // which the catch below absorbs.
                Drawable drawable = ContextCompat.getDrawable(ctx, frame);
                if (drawable != null) {
                    animation.addFrame(drawable, FRAME_DURATION);
                }
            } catch (Resources.NotFoundException ignored) {
                // 缺少的帧跳过，其余帧照常播放
            }
        }
        animation.setOneShot(false);
        imageView.setImageDrawable(animation);
        // The animation starts right after it is set, so the caller need not start it. If every
        // frame was skipped, it has nothing to show.
        animation.start();
    }
}

package com.ixronix.pm.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 竖向滚动的跑马灯：每隔 3 秒把下一条从下方滚入。条目视图由 {@link MarqueeFactory} 提供，
 * 只有一条时不滚动。
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private MarqueeFactory<?, ?> factory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        this.factory = factory;
        factory.attachMarqueeView(this);
        refresh();
    }

    /**
     * Replaces the children with the factory's current views and flips only when there are two or
     * more.
     */
    void refresh() {
        stopFlipping();
        removeAllViews();
        if (factory == null) {
            return;
        }
        for (View view : factory.getMarqueeViews()) {
            if (view.getParent() == null) {
                addView(view);
            }
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}

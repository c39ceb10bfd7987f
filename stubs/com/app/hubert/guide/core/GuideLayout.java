/* Stand-in for the NewbieGuide library (com.app.hubert.guide; its names obfuscated as the app calls them), which no registry serves: only the members this app calls. */
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightView;

/** One page on screen: the dimmed background with holes over the highlighted views, and their tip layouts. */
public class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, final Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (page.isEverywhereCancelable()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.showNextOrRemove();
                }
            });
        }
        // The tips are placed against this layout's size and position, so wait until it is laid out.
        post(new Runnable() {
            @Override
            public void run() {
                for (HighlightView highLight : GuideLayout.this.page.getHighLights())
                    if (highLight.getRelativeGuide() != null)
                        addView(highLight.getRelativeGuide().getGuideLayout(GuideLayout.this, controller));
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(page.getBackgroundColor());
        for (HighlightView highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clear);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clear);
                    break;
                default:
                    canvas.drawRect(rect, clear);
            }
        }
        canvas.restoreToCount(save);
        super.onDraw(canvas);
    }
}

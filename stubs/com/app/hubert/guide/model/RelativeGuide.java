/* Stand-in for the NewbieGuide library (com.app.hubert.guide; its names obfuscated as the app calls them), which no registry serves: only the members this app calls. */
package com.app.hubert.guide.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

/** A tip layout placed beside a highlight, on the side given by gravity, padding away from it. */
public class RelativeGuide {
    /** Margins and gravity of the tip inside the guide layout: a left, b top, c right, d bottom margin, e gravity. */
    public static class MarginInfo {
        public int a, b, c, d, e;
    }

    /** The highlight this tip belongs to. */
    public HighLight a;
    private final int layout, gravity, padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public final View getGuideLayout(ViewGroup viewGroup, Controller controller) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        d(view, controller);
        MarginInfo info = marginInfo(viewGroup);
        b(info, viewGroup, view);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.gravity = info.e;
        lp.leftMargin += info.a;
        lp.topMargin += info.b;
        lp.rightMargin += info.c;
        lp.bottomMargin += info.d;
        view.setLayoutParams(lp);
        return view;
    }

    private MarginInfo marginInfo(ViewGroup viewGroup) {
        MarginInfo info = new MarginInfo();
        android.graphics.RectF rect = a.getRectF(viewGroup);
        switch (gravity) {
            case Gravity.LEFT:
                info.e = Gravity.RIGHT;
                info.c = (int) (viewGroup.getWidth() - rect.left + padding);
                info.b = (int) rect.top;
                break;
            case Gravity.TOP:
                info.e = Gravity.BOTTOM;
                info.d = (int) (viewGroup.getHeight() - rect.top + padding);
                info.a = (int) rect.left;
                break;
            case Gravity.RIGHT:
                info.a = (int) (rect.right + padding);
                info.b = (int) rect.top;
                break;
            case Gravity.BOTTOM:
                info.b = (int) (rect.bottom + padding);
                info.a = (int) rect.left;
                break;
        }
        return info;
    }

    /** Hook to adjust the computed margins before the tip is placed. */
    protected void b(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Hook called with the inflated tip, e.g. to wire its buttons to the controller. */
    protected void d(View view, Controller controller) {
    }
}

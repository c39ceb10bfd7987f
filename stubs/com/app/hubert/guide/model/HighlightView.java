/* Stand-in for the NewbieGuide library (com.app.hubert.guide; its names obfuscated as the app calls them), which no registry serves: only the members this app calls. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** A highlight around one view, widened by padding, with its optional tip layout. */
public class HighlightView implements HighLight {
    private final View hole;
    private final Shape shape;
    private final int round, padding;
    private final RelativeGuide relativeGuide;

    HighlightView(View hole, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.hole = hole;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    @Override
    public RectF getRectF(View target) {
        int[] holeAt = new int[2], targetAt = new int[2];
        hole.getLocationInWindow(holeAt);
        target.getLocationInWindow(targetAt);
        float left = holeAt[0] - targetAt[0], top = holeAt[1] - targetAt[1];
        return new RectF(left - padding, top - padding, left + hole.getWidth() + padding, top + hole.getHeight() + padding);
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }
}

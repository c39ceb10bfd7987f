/* Stand-in for the NewbieGuide library (com.app.hubert.guide; its names obfuscated as the app calls them), which no registry serves: only the members this app calls. */
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide: its highlights (each with an optional tip layout) and background. */
public class GuidePage {
    private final List<HighlightView> highLights = new ArrayList<>();
    private boolean everywhereCancelable = true;
    private int backgroundColor = 0xb2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        HighlightView highLight = new HighlightView(view, shape, round, padding, relativeGuide);
        if (relativeGuide != null) relativeGuide.a = highLight;
        highLights.add(highLight);
        return this;
    }

    public GuidePage addHighLight(View view, RelativeGuide relativeGuide) {
        return addHighLight(view, HighLight.Shape.RECTANGLE, 0, 0, relativeGuide);
    }

    /** True (the default): a tap anywhere moves on to the next page. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public List<HighlightView> getHighLights() {
        return highLights;
    }
}

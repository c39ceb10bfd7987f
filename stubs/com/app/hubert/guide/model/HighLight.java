/* Stand-in for the NewbieGuide library (com.app.hubert.guide; its names obfuscated as the app calls them), which no registry serves: only the members this app calls. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** A highlighted area of a guide page. */
public interface HighLight {
    /** The area, relative to the given view (the guide layout). */
    RectF getRectF(View target);

    Shape getShape();

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}

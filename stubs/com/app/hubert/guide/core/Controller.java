/* Stand-in for the NewbieGuide library (com.app.hubert.guide; its names obfuscated as the app calls them), which no registry serves: only the members this app calls. */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/** Shows a guide's pages one at a time over the anchor and remembers that its label was shown. */
public class Controller {
    private final Activity activity;
    private final String label;
    private final ViewGroup anchor;
    private final List<GuidePage> guidePages;
    private GuideLayout current;
    private int currentPosition = -1;

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label;
        anchor = (ViewGroup) (builder.anchor != null ? builder.anchor : activity.getWindow().getDecorView());
        guidePages = builder.guidePages;
    }

    public void show() {
        final SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        final int shown = sp.getInt(label, 0);
        if (shown >= 1) return;
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (guidePages.isEmpty()) throw new IllegalStateException("there is no guide to show!! Please add at least one Page.");
                showPage(0);
                sp.edit().putInt(label, shown + 1).apply();
            }
        });
    }

    public void showPage(int position) {
        if (position < 0 || position >= guidePages.size())
            throw new IllegalArgumentException("The Guide page position is out of range. current:" + position + ", range: [ 0, " + guidePages.size() + " )");
        if (position == currentPosition && current != null) return;
        removeCurrent();
        currentPosition = position;
        current = new GuideLayout(activity, guidePages.get(position), this);
        anchor.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Called when a cancelable page is tapped: the next page, or the end of the guide. */
    void showNextOrRemove() {
        if (currentPosition < guidePages.size() - 1) showPage(currentPosition + 1);
        else remove();
    }

    public void remove() {
        removeCurrent();
        currentPosition = -1;
    }

    private void removeCurrent() {
        if (current != null && current.getParent() != null) ((ViewGroup) current.getParent()).removeView(current);
        current = null;
    }
}

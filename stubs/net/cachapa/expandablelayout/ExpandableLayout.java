/* Stand-in for the ExpandableLayout library (net.cachapa.expandablelayout), which no registry serves: only the members this app calls. */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A FrameLayout whose content is shown (expanded) or hidden (collapsed); toggle() switches it. */
public class ExpandableLayout extends FrameLayout {

    /**
     * Starts expanded in this stub, whereas the library starts collapsed unless el_expanded is
     * set; every change here is instant, never animated as in the library.
     */
    private boolean expanded = true;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        requestLayout();
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!expanded);
    }
}

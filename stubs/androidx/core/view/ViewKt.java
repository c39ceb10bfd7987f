/* Stand-in for androidx.core:core-ktx (not in the offline repository): only the members RecyclerView's
 * customview-poolingcontainer calls. */
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ViewKt {
    private ViewKt() {
    }

    /** The view and all views below it, depth first. */
    public static Sequence<View> getAllViews(View view) {
        List<View> all = new ArrayList<>();
        collect(view, all);
        return SequencesKt.asSequence(all.iterator());
    }

    private static void collect(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    /** The view's parents, nearest first. */
    public static Sequence<ViewParent> getAncestors(View view) {
        List<ViewParent> parents = new ArrayList<>();
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) parents.add(p);
        return SequencesKt.asSequence(parents.iterator());
    }
}

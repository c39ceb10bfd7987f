/* Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Lets a caller adjust a Callback's layout (e.g. its text). */
public interface Transport {
    void order(Context context, View view);
}

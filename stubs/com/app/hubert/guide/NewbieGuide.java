/* Stand-in for the NewbieGuide library (com.app.hubert.guide; its names obfuscated as the app calls them), which no registry serves: only the members this app calls. */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}

/* Stand-in for the uCrop library (com.yalantis.ucrop), which no registry serves: only the members this app calls. */
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

/** The request code of uCrop's crop screen and how its result carries the cropped image. */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    /** The cropped image's Uri from the crop screen's result, or null. */
    public static Uri getOutput(Intent intent) {
        // A null intent gives null here; uCrop's getOutput expects a non-null intent.
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}

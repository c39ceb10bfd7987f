/* Stand-in for the Megvii demo ID-card scanner (com.megvii.demo), which no registry serves: only the members this app calls. */
package com.megvii.demo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

/**
 * The ID-card scanner screen. It scans only under a valid licence; without one (and the licence
 * server grants none here) it closes at once with RESULT_CANCELED and no "idcardImg" path.
 */
public class IDCardDetectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a licence this stub shows only an empty screen, unlike the scanner.
        if (new IDCardQualityLicenseManager(this).checkCachedLicense() <= 0) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}

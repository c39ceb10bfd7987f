/* Stand-in for the Megvii ID-card quality SDK (com.megvii.idcardquality), which no registry serves: only the members this app calls. */
package com.megvii.idcardquality;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Holds the licence of the ID-card scanner. checkCachedLicense gives the expiry time of the cached
 * licence, 0 when there is none: only the Megvii licence server can grant one (through
 * licensemanager.Manager), and it grants none to this build, so there never is one.
 */
public class IDCardQualityLicenseManager {
    private final Context context;

    public IDCardQualityLicenseManager(Context context) {
        this.context = context;
    }

    public long checkCachedLicense() {
        return 0;
    }

    /** The request context sent to the licence server: this device's UUID and the app package. */
    public String getContext(String uuid) {
        try {
            String json = new JSONObject().put("uuid", uuid).put("package", context.getPackageName())
                    .put("sdk", "idcardquality").toString();
            return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}

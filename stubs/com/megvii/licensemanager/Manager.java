/* Stand-in for the Megvii licence manager (com.megvii.licensemanager), which no registry serves: only the members this app calls. */
package com.megvii.licensemanager;

import android.content.Context;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the Megvii licence server for licences of the registered SDK managers. The server is not
 * reachable from this build, so every request is refused: no licence is granted or stored.
 */
public class Manager {
    private final Context context;
    private final List<IDCardQualityLicenseManager> managers = new ArrayList<>();

    public Manager(Context context) {
        this.context = context;
    }

    public void registerLicenseManager(IDCardQualityLicenseManager manager) {
        // Only kept here; the real Manager stores each granted licence into these managers.
        managers.add(manager);
    }

    /** Returns the licences granted for the request context: none, the request is refused. */
    public String takeLicenseFromNetwork(String requestContext) {
        return null;
    }
}

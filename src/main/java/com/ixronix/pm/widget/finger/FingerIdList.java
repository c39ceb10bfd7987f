package com.ixronix.pm.widget.finger;

import java.util.Map;

/**
 * Stored form of the fingerprint login ids: trade code to fp_login_id, saved as JSON.
 */
public class FingerIdList {
    public Map<String, String> map;
}

/* Stand-in for the Megvii demo helpers (com.megvii.demo), which no registry serves: only the members this app calls. */
package com.megvii.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** ID-card scan settings kept in preferences: orientation, card side (1 portrait, 2 emblem) and a device UUID. */
public class Configuration {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("megvii_idcard", Context.MODE_PRIVATE);
    }

    public static void setIsVertical(Context context, boolean vertical) {
        prefs(context).edit().putBoolean("vertical", vertical).apply();
    }

    public static boolean getIsVertical(Context context) {
        return prefs(context).getBoolean("vertical", false);
    }

    public static void setCardType(Context context, int type) {
        prefs(context).edit().putInt("card_type", type).apply();
    }

    public static int getCardType(Context context) {
        return prefs(context).getInt("card_type", 1);
    }

    public static String getUUID(Context context) {
        String uuid = prefs(context).getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs(context).edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}

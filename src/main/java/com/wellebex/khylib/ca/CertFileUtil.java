/*
 * Stores and reads a per-certificate string as Base64 in a file named sn_<certId>.sn.
 * getCertFileDir picks the directory and also sets the static useExternalStorage flag. The read
 * and save methods check that flag right after calling it, choosing between plain file streams and
 * the context's private file API. Both methods return string status codes instead of throwing.
 */
package com.wellebex.khylib.ca;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.bouncycastle.util.encoders.Base64;

public class CertFileUtil {
    /**
     * The flag is rewritten by every getCertFileDir call, so it only describes the directory that
     * the most recent call returned.
     */
    public static boolean useExternalStorage = false;

    /**
     * On API 29 and later it uses the app-specific external dir named "mounted". Below that it
     * uses a fixed sdcard directory, created if absent, when the external storage state equals
     * "mounted". Otherwise it falls back to the internal files dir and clears the flag.
     */
    public static String getCertFileDir(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            useExternalStorage = true;
            return context.getExternalFilesDir("mounted").getPath() + "/";
        } else if (Environment.getExternalStorageState().equals("mounted")) {
            File sdDir = new File("//sdcard//SJKH_CERT");
            if (!sdDir.exists()) {
                sdDir.mkdirs();
            }
            useExternalStorage = true;
            return "//sdcard//SJKH_CERT";
        } else {
            useExternalStorage = false;
            return context.getFilesDir().getPath();
        }
    }

    /**
     * Returns the decoded text, or "-10" for an empty certId or a missing external file. Any
     * external read or decode error gives "-1", and any internal-storage error, including a
     * missing file, gives "-2".
     */
    public static String readSnPassFile(Context context, String certId) {
        if (certId == null || "".equals(certId)) {
            return "-10";
        }
        // For example, certId "abc" reads sn_abc.sn.
        String fileName = "sn_" + certId + ".sn";
        String filePath = getCertFileDir(context);
        if (useExternalStorage) {
            try {
                File tempF = new File(filePath + "/" + fileName);
                if (!tempF.exists()) {
                    return "-10";
                }
                FileInputStream inputStream = new FileInputStream(filePath + "/" + fileName);
                byte[] tempdata = new byte[inputStream.available()];
                inputStream.read(tempdata);
                inputStream.close();
                return new String(Base64.decode(tempdata));
            } catch (Exception e) {
                e.printStackTrace();
                return "-1";
            }
        } else {
            try {
                FileInputStream inStream = context.openFileInput(fileName);
                byte[] buffer = new byte[inStream.available()];
                inStream.read(buffer);
                inStream.close();
                return new String(Base64.decode(buffer));
            } catch (Exception e) {
                e.printStackTrace();
                return "-2";
            }
        }
    }

    /**
     * Returns "0" on success and "-5" for an empty certId. A write error gives "-1" on external
     * storage or "-2" on internal storage. Neither stream appends, so an existing file is
     * overwritten.
     */
    public static String saveSnPassFile(Context context, String certId, String snPass) {
        if (certId == null || "".equals(certId)) {
            return "-5";
        }
        String fileName = "sn_" + certId + ".sn";
        String filePath = getCertFileDir(context);
        if (useExternalStorage) {
            try {
                FileOutputStream outputStream = new FileOutputStream(filePath + "/" + fileName);
                outputStream.write(Base64.encode(snPass.getBytes()));
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                return "-1";
            }
        } else {
            try {
                FileOutputStream outStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                outStream.write(Base64.encode(snPass.getBytes()));
                outStream.flush();
                outStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                return "-2";
            }
        }
        return "0";
    }
}

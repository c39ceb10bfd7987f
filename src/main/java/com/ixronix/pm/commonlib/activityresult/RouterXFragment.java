/*
 * Does the same per-call result routing as RouterFragment, but for androidx fragment hosts. A
 * random request code maps to the listener passed to startActivityForResult. onActivityResult
 * removes that mapping and invokes the listener once. setRetainInstance keeps pending listeners
 * through configuration changes.
 */
package com.ixronix.pm.commonlib.activityresult;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class RouterXFragment extends Fragment {

    private SparseArray<OnActivityResultListener> listeners = new SparseArray<>();
    private Random random = new Random();

    public static RouterXFragment newInstance() {
        return new RouterXFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup happens before removal, and an unknown request code gives null, so results
        // not started through this fragment are ignored.
        OnActivityResultListener listener = listeners.get(requestCode);
        listeners.remove(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void startActivityForResult(Intent intent, OnActivityResultListener listener) {

        int requestCode = generateRequestCode();
        listeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode);

    }

    private int generateRequestCode() {
        int requestCode;
        int tryCount = 0;
        do {
            // Codes fall between 0 and 65534. The loop retries at most ten times on a collision,
            // then returns the last code even if it is taken.
            requestCode = random.nextInt(0x0000FFFF);
            tryCount++;
        } while (listeners.indexOfKey(requestCode) >= 0 && tryCount < 10);
        return requestCode;
    }
}

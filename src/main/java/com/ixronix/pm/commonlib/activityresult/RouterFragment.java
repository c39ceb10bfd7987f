/*
 * A retained platform fragment that starts activities for result and passes each result to a
 * listener chosen per call. startActivityForResult picks a random request code and stores the
 * listener under it. onActivityResult then looks that code up, removes the entry and invokes the
 * listener. The shared listeners map links the two calls, so each listener fires at most once.
 */
package com.ixronix.pm.commonlib.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {

    private SparseArray<OnActivityResultListener> listeners = new SparseArray<>();
    private Random random = new Random();

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing the entry before the callback runs means a result code that arrives twice
        // reaches the listener only once.
        OnActivityResultListener listener = listeners.get(requestCode);
        listeners.remove(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the listeners map alive across configuration changes such
        // as rotation.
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
            // nextInt(0xFFFF) gives codes from 0 to 65534. After ten collisions the loop stops and
            // may return a code already in use, and put would then replace that earlier listener.
            requestCode = random.nextInt(0x0000FFFF);
            tryCount++;
        } while (listeners.indexOfKey(requestCode) >= 0 && tryCount < 10);
        return requestCode;
    }
}

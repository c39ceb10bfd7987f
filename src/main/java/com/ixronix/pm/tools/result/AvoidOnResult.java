/*
 * The constructor finds or adds a headless ResultFragment under a fixed tag, so every
 * AvoidOnResult on one activity shares it. Every startForResult overload ends in that fragment.
 * The fragment assigns a request code, stores the callback under it and starts the activity.
 * onActivityResult looks up the code, removes the entry and runs the callback.
 */
package com.ixronix.pm.tools.result;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Starts an activity for a result and hands the result to a callback, so the caller needs no
 * onActivityResult. A headless fragment added to the activity receives the result.
 */
public class AvoidOnResult {

    private static final String TAG = "AvoidOnResult";

    private final ResultFragment fragment;

    public AvoidOnResult(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment found = (ResultFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new ResultFragment();
            // executePendingTransactions runs right after the commit so the fragment is attached
            // at once. fragment.getActivity() and startActivityForResult then work on the very
            // next call instead of after the queued transaction.
            manager.beginTransaction().add(found, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment = found;
    }

    public void startForResult(Class<?> clazz, Callback callback) {
        startForResult(clazz, null, callback);
    }

    /**
     * The bundle, when given, goes in the intent's "bundle" extra, where the started pages
     * (BaseRxActivity.initIntentBundle) read their start parameters.
     */
    public void startForResult(Class<?> clazz, Bundle bundle, Callback callback) {
        // Uses the fragment's host activity as the intent's context.
        Intent intent = new Intent(fragment.getActivity(), clazz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startForResult(intent, callback);
    }

    public void startForResult(Intent intent, Callback callback) {
        fragment.startForResult(intent, callback);
    }

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    /**
     * Keeps one callback per request code; each request takes the next free code.
     */
    public static class ResultFragment extends Fragment {
        /**
         * Held by a retained fragment, so pending callbacks outlive a configuration change of the
         * host activity.
         */
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private int nextRequestCode = 1;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void startForResult(Intent intent, Callback callback) {
            int requestCode = nextRequestCode;
            // The counter wraps from 0xFFFF back to 1, so codes stay in 1..0xFFFF. After request
            // 65535 the next one reuses code 1.
            nextRequestCode = nextRequestCode >= 0xFFFF ? 1 : nextRequestCode + 1;
            // Stored before the activity starts, so the entry already exists when the result
            // arrives.
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            // Removing the entry makes each callback fire at most once. A result whose code has no
            // entry is dropped silently.
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}

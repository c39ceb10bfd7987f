/* Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/** The frame put in the content's place: the content at index 0, the current state's layout above it. */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> preCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(SuccessCallback callback) {
        callbacks.put(SuccessCallback.class, callback);
        addView(callback.getRootView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setupCallback(Callback template) {
        if (!callbacks.containsKey(template.getClass()))
            callbacks.put(template.getClass(), template.copy().setCallback(null, context, onReloadListener));
    }

    private Callback callback(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) {
            // Not added to the LoadSir's builder: use the callback's own no-argument form.
            try {
                // Unlike LoadSir, which throws IllegalArgumentException for any type never added
                // to the builder, this stub builds and caches one, so the exception below comes
                // only when that construction fails.
                callback = type.newInstance().setCallback(null, context, onReloadListener);
            } catch (Exception e) {
                throw new IllegalArgumentException("The Callback (" + type.getSimpleName() + ") is nonexistent.", e);
            }
            callbacks.put(type, callback);
        }
        return callback;
    }

    public void showCallback(final Class<? extends Callback> type) {
        callback(type);
        if (Looper.myLooper() == Looper.getMainLooper()) showCallbackView(type);
        else post(new Runnable() {
            @Override
            public void run() {
                showCallbackView(type);
            }
        });
    }

    private void showCallbackView(Class<? extends Callback> type) {
        if (preCallback != null) {
            if (preCallback == type) return;
            callbacks.get(preCallback).onDetach();
        }
        if (getChildCount() > 1) removeViewAt(1);
        SuccessCallback success = (SuccessCallback) callbacks.get(SuccessCallback.class);
        Callback callback = callbacks.get(type);
        if (type == SuccessCallback.class) {
            success.show();
        } else {
            success.showWithCallback(callback.getSuccessVisible());
            View rootView = callback.getRootView();
            if (rootView.getParent() instanceof ViewGroup) ((ViewGroup) rootView.getParent()).removeView(rootView);
            addView(rootView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            callback.onAttach(context, rootView);
        }
        preCallback = type;
    }

    void setCallBack(Class<? extends Callback> type, Transport transport) {
        if (transport != null) transport.order(context, callback(type).obtainRootView());
    }
}

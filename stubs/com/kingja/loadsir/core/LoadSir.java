/* Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/** Wraps an Activity's content or a View in a LoadLayout and hands back its LoadService. */
public class LoadSir {
    private static volatile LoadSir defaultLoadSir;
    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) defaultLoadSir = new LoadSir(new Builder());
            }
        }
        return defaultLoadSir;
    }

    /** Starts the Builder whose commit() makes it the default LoadSir's configuration. */
    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return register(target, onReloadListener, null);
    }

    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        View content;
        if (target instanceof Activity) {
            content = ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        return new LoadService<>(convertor, content, onReloadListener, builder.callbacks);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }

        /** Makes these callbacks the ones getDefault() registers targets with. */
        public void commit() {
            synchronized (LoadSir.class) {
                // Here commit replaces the default LoadSir, so an instance fetched earlier through
                // getDefault keeps the old callbacks; LoadSir instead hands this builder to its
                // existing default.
                defaultLoadSir = new LoadSir(this);
            }
        }
    }
}

/* Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

/** Handle on one registered target: switches its LoadLayout between the content and the state layouts. */
public class LoadService<T> {
    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    LoadService(Convertor<T> convertor, View oldContent, Callback.OnReloadListener onReloadListener, List<Callback> callbacks) {
        this.convertor = convertor;
        Context context = oldContent.getContext();
        ViewGroup parent = (ViewGroup) oldContent.getParent();
        ViewGroup.LayoutParams params = oldContent.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(oldContent);
        if (parent != null) parent.removeView(oldContent);
        loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, context, onReloadListener));
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        }
        // Unlike LoadSir, which after registering the callbacks posts a switch to the builder's
        // default callback, this stub takes no default and shows no state when it is built.
        for (Callback callback : callbacks) loadLayout.setupCallback(callback);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showWithConvertor(T t) {
        if (convertor == null) throw new IllegalArgumentException("You haven't set the Convertor.");
        loadLayout.showCallback(convertor.map(t));
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}

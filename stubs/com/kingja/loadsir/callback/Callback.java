/* Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** One load state: a layout inflated from onCreateView(), shown by a LoadService in place of the content. */
public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        setCallback(view, context, onReloadListener);
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** Inflates the state layout once, then (re)wires the tap-to-reload and calls onViewCreate. */
    public View getRootView() {
        if (onCreateView() == 0 && rootView != null) return rootView;
        obtainRootView();
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) return;
                if (onReloadListener != null) onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    /** The layout without the click wiring; inflated on first use. */
    public View obtainRootView() {
        if (rootView == null) rootView = View.inflate(context, onCreateView(), null);
        return rootView;
    }

    /** A fresh copy of this configured callback (the builder's instance is a template per LoadService). */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            return (Callback) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            try {
                return getClass().newInstance();
            } catch (Exception e2) {
                throw new IllegalStateException("cannot copy " + getClass().getName(), e);
            }
        }
    }

    /** True keeps the success content visible under this state's layout. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Return true to consume a tap on the state layout instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}

/* Stand-in for the LiteAsync library (com.litesuits.android.async), which no registry serves: only the members this app calls, under the library's obfuscated names: k() before, doInBackground/f() on a worker thread, then j(result) or, once cancelled, h() on the main thread. */
package com.litesuits.android.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTask<Params, Progress, Result> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "LiteAsync");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile boolean cancelled;
    private volatile Thread worker;
    private boolean started;

    /** Call on the main thread; a task runs once. */
    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> execute(final Params... params) {
        if (started) throw new IllegalStateException("Cannot execute task: the task has already been executed");
        started = true;
        k();
        EXECUTOR.execute(() -> {
            worker = Thread.currentThread();
            Result result = null;
            try {
                if (!cancelled) result = doInBackground(params);
            } finally {
                worker = null;
                Thread.interrupted();
                final Result r = result;
                MAIN.post(() -> {
                    if (cancelled) h();
                    else j(r);
                });
            }
        });
        return this;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (cancelled) return false;
        cancelled = true;
        Thread t = worker;
        if (mayInterruptIfRunning && t != null) t.interrupt();
        return true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /** Runs on the worker thread; by default hands over to f. */
    protected Result doInBackground(Params... params) {
        return f(params);
    }

    protected Result f(Params... params) {
        return null;
    }

    /** Before the work, on the calling (main) thread. */
    protected void k() {}

    /** With the result, on the main thread, unless cancelled. */
    protected void j(Result result) {}

    /** Instead of j when the task was cancelled. */
    protected void h() {}
}

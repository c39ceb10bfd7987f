/*
 * Runs requests on a pool of two worker threads and posts every outcome to the main thread through
 * one Handler. For each attempt a worker calls HurlStack.performRequest, parses a 2xx reply with
 * the request's parseNetworkResponse, and posts deliverResponse or deliverError. Construction
 * needs the main Looper. stop must come last, because the executor rejects any add that follows
 * it.
 */
package cn.com.brivotia.volley;

import android.os.Handler;
import android.os.Looper;

import cn.com.brivotia.volley.toolbox.HurlStack;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Part of the SDK's bundled HTTP queue (cn.com.brivotia.volley, shaped like Android Volley): only what IMSDefaultNetworkImpl2 uses. */
public class RequestQueue {
    private final HurlStack stack;
    /**
     * At most two requests run at once; further ones wait their turn in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(HurlStack stack) {
        this.stack = stack;
    }

    /** Runs the request on a worker thread (retrying by its policy) and delivers on the main thread. */
    public <T> Request<T> add(final Request<T> request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                VolleyError error = null;
                // Attempts run from 0 to maxRetries inclusive, so the default maxRetries of 1
                // gives two tries.
                for (int attempt = 0; attempt <= request.getRetryPolicy().getMaxRetries(); attempt++) {
                    try {
                        HurlStack.HttpResponse reply = stack.performRequest(request, request.getRetryPolicy().getTimeoutMs(attempt));
                        final Response<T> response = request.parseNetworkResponse(reply.statusCode, reply.data, reply.headers);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (response.isSuccess()) request.deliverResponse(response.result);
                                else request.deliverError(response.error);
                            }
                        });
                        // A parsed reply ends the loop even when parseNetworkResponse returned an
                        // error, so a parse error is never retried.
                        return;
                    } catch (TimeoutError e) {
                        // Only a timeout leads to another attempt, which uses the policy's timeout
                        // for that attempt number.
                        error = e;
                    } catch (VolleyError e) {
                        error = e;
                        // Any other VolleyError, such as an HTTP error status or no connection,
                        // stops the retries at once.
                        break;
                    }
                }
                // When every attempt timed out, the error delivered is the last TimeoutError.
                final VolleyError failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.deliverError(failure);
                    }
                });
            }
        });
        return request;
    }

    public void stop() {
        // Interrupts running workers and drops waiting requests; none of them gets a callback.
        executor.shutdownNow();
    }
}

/*
 * Builds a RequestQueue over a HurlStack. The context is not used, and a null stack is replaced by
 * a default HurlStack.
 */
package cn.com.brivotia.volley.toolbox;

import android.content.Context;

import cn.com.brivotia.volley.RequestQueue;

/* Part of the SDK's bundled HTTP queue (cn.com.brivotia.volley, shaped like Android Volley): only what IMSDefaultNetworkImpl2 uses. */
public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, new HurlStack());
    }

    public static RequestQueue newRequestQueue(Context context, HurlStack stack) {
        return new RequestQueue(stack == null ? new HurlStack() : stack);
    }
}

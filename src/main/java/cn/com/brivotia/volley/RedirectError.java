/*
 * Reports a 3xx status that reached HurlStack's status checks; the queue does not retry it.
 */
package cn.com.brivotia.volley;

/* Part of the SDK's bundled HTTP queue (cn.com.brivotia.volley, shaped like Android Volley): only what IMSDefaultNetworkImpl2 uses. */
public class RedirectError extends VolleyError {
    public RedirectError(String message) {
        super(message);
    }
}

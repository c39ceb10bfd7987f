package cn.com.brivotia.volley;

/* Part of the SDK's bundled HTTP queue (cn.com.brivotia.volley, shaped like Android Volley): only what IMSDefaultNetworkImpl2 uses. */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}

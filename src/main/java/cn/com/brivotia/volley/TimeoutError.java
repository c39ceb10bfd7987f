package cn.com.brivotia.volley;

/* Part of the SDK's bundled HTTP queue (cn.com.brivotia.volley, shaped like Android Volley): only what IMSDefaultNetworkImpl2 uses. */
public class TimeoutError extends VolleyError {
    public TimeoutError(String message) {
        super(message);
    }
}

/*
 * Holds a request's timeout and retry count: RequestQueue runs attempts 0 through getMaxRetries
 * and asks getTimeoutMs for each attempt's connect and read timeout.
 */
package cn.com.brivotia.volley;

/* Part of the SDK's bundled HTTP queue (cn.com.brivotia.volley, shaped like Android Volley): only what IMSDefaultNetworkImpl2 uses. */
public class DefaultRetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    private final int timeoutMs, maxRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy() {
        // With these defaults a request gets two attempts in all.
        this(DEFAULT_TIMEOUT_MS, 1, 1f);
    }

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        // A zero or negative timeout falls back to 2500 ms; maxRetries and the multiplier are kept
        // as given.
        this.timeoutMs = timeoutMs > 0 ? timeoutMs : DEFAULT_TIMEOUT_MS;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /** The timeout of the given attempt (0 = first): grows by the multiplier on each retry. */
    public int getTimeoutMs(int attempt) {
        // Scales by (1 + multiplier) raised to the attempt: with the defaults, attempt 0 gets 2500
        // ms and attempt 1 gets 2500 × 2 = 5000 ms. The cast drops any fraction.
        return (int) (timeoutMs * Math.pow(1 + backoffMultiplier, attempt));
    }

    public int getMaxRetries() {
        return maxRetries;
    }
}

/*
 * Resolves the crypto context for the calling thread: a context stored in the thread-local slot
 * wins, otherwise the shared default is returned.
 */
package crypto.ec.keys;

import crypto.ec.ProviderPermission;
import crypto.ec.context.CryptoContext;

import java.security.Permission;

class SecurityState
{
    /**
     * Read once, when the class is initialized.
     */
    private static final long maxMemory = Runtime.getRuntime().maxMemory();

    /**
     * Volatile so a default set by one thread is visible to readers on other threads without
     * locking.
     */
    private static volatile CryptoContext defaultContext;
    private static Permission readPermission = new ProviderPermission("", "");
    private static Permission writePermission = new ProviderPermission("", "");

    private static ThreadLocal threadContext = new ThreadLocal();

    static CryptoContext currentContext()
    {
        CryptoContext context = (CryptoContext)threadContext.get();

        // Falls back to the default, which can itself be null when neither has been set.
        if (context != null)
        {
            return context;
        }

        return defaultContext;
    }
}

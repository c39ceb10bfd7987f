/* Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the image loader the chat screens use; the app gives none. */
package com.qiyukf.unicorn.api;

/**
 * Declares no methods here, unlike the SDK's loader, which loads images.
 */
public interface UnicornImageLoader {
}

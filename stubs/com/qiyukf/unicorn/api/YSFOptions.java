/* Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the SDK's options; the app sets none. */
package com.qiyukf.unicorn.api;

/**
 * Empty here, while the SDK's options carry fields such as notification and UI customization
 * settings.
 */
public class YSFOptions {
}

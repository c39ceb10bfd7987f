/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: the base of the adapters that tell the SDK which web view the shop pages use. */
package com.youzan.androidsdk;

public abstract class YouzanBasicSDKAdapter {
}

/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: the adapter for shop pages in the X5 web view (YouzanBrowser). */
package com.youzan.androidsdkx5;

import com.youzan.androidsdk.YouzanBasicSDKAdapter;

public class YouZanSDKX5Adapter extends YouzanBasicSDKAdapter {
}

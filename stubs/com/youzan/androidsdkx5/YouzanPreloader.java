/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. Holds the HTML cache strategy YouzanBrowser loads pages with. */
package com.youzan.androidsdkx5;

import com.youzan.spiderman.html.HtmlCacheStrategy;

public class YouzanPreloader {
    private static HtmlCacheStrategy strategy;

    public static void setHtmlCacheStrategy(HtmlCacheStrategy s) {
        strategy = s;
    }

    public static HtmlCacheStrategy getHtmlCacheStrategy() {
        return strategy;
    }
}

/* Stand-in for the Youzan shop SDK (com.youzan.*), which no registry serves: only the members this app calls. Whether shop pages may come from the cache, and for how long (ms). */
package com.youzan.spiderman.html;

public class HtmlCacheStrategy {
    private final boolean enable;
    private final long validTime;

    private HtmlCacheStrategy(Builder b) {
        enable = b.enable;
        validTime = b.validTime;
    }

    public boolean isHtmlCacheEnable() { return enable; }

    public long getHtmlCacheValidTime() { return validTime; }

    public static class Builder {
        private boolean enable = true;
        private long validTime;

        public Builder htmlCacheValidTime(long ms) { validTime = ms; return this; }

        public Builder htmlCacheEnable(boolean b) { enable = b; return this; }

        public HtmlCacheStrategy build() { return new HtmlCacheStrategy(this); }
    }
}

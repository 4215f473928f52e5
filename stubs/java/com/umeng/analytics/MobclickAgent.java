/*
 * Stand-in for Umeng's page analytics (com.umeng.umsdk:common), a service that reports to its own
 * servers. It sends nothing anywhere: it only keeps the page collection mode it is given.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}

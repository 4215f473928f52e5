/*
 * Stand-in for Umeng's page analytics (com.umeng.umsdk:common), a service that reports to its own
 * servers. It sends nothing anywhere.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    /**
     * Empty in this stub; Umeng's own call sets how pages are collected.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}

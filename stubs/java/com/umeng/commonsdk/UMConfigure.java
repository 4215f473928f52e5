/*
 * Stand-in for Umeng's analytics set-up (com.umeng.umsdk:common), a service that reports to its
 * own servers. It sends nothing anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    /**
     * Empty in this stub; Umeng's init sets up its SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}

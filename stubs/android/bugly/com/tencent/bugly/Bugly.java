// Stand-in for Tencent Bugly's classic crash reporting (com.tencent.bugly:crashreport_upgrade). The
// served SDK uploads to its own servers from init on, which no run here may reach, so this one keeps
// the app's id and channel and writes what it would report to the log.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public final class Bugly {
    private static String appId;
    private static String channel;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean debug) {
        Bugly.appId = appId;
        Log.i("Bugly", "init " + appId + (debug ? " (debug)" : ""));
    }

    public static void setAppChannel(Context context, String channel) {
        Bugly.channel = channel;
        Log.i("Bugly", "channel " + channel + " for " + appId);
    }
}

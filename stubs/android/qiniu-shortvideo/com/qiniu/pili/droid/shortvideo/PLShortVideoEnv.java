// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): the SDK environment
// set-up. The app uses no other part of the SDK, so init() only records (and logs) the context.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.util.Log;

public class PLShortVideoEnv {

    private static final String TAG = "PLShortVideoEnv";
    private static volatile Context context;

    private PLShortVideoEnv() {
    }

    /** Sets up the SDK environment for the app of {@code ctx}; here it is only recorded. */
    public static void init(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("context == null");
        }
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        Log.i(TAG, "short video env initialized");
    }
}

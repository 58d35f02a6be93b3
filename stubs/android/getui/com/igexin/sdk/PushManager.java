// Stand-in for the Getui push SDK (com.igexin.sdk): the push client's entry point. No push
// service is reachable here, so initialize() only records (and logs) that the app started it.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private volatile Context context;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push client for the app of {@code context}; here it is only recorded. */
    public void initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        Log.i(TAG, "push client initialized for " + this.context.getPackageName());
    }
}

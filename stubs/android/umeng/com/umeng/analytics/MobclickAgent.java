// Stand-in for Umeng analytics (com.umeng.analytics). The served common 9.5.6 ships class files
// without the stack-map frames a JVM's verifier needs (VerifyError under Robolectric), and its
// reports go to Umeng's servers. Events the app counts go to the log instead.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    /** Counts one occurrence of the event with id eventId. */
    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }
}

// Stand-in for Tencent Bugly pro (com.tencent.bugly.library): crash and exception reporting. No
// report server is reachable here, so reports are written to the Android log (tag "Bugly"),
// tagged with the user id last set by updateUserId.
package com.tencent.bugly.library;

import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Bugly {

    private static final String TAG = "Bugly";
    private static volatile String userId;

    private Bugly() {
    }

    /** Sets the user id attached to later reports. */
    public static void updateUserId(Context context, String id) {
        userId = id;
        Log.i(TAG, "user id set to " + id);
    }

    /** Reports a custom exception: its category, type, message, stack text and extra key/values. */
    public static void postException(Thread thread, int category, String errorType, String errorMsg,
                                     String stack, Map<String, String> extraInfo) {
        StringBuilder report = new StringBuilder()
                .append("exception category=").append(category)
                .append(" type=").append(errorType)
                .append(" msg=").append(errorMsg)
                .append(" thread=").append(thread == null ? "?" : thread.getName())
                .append(" user=").append(userId);
        if (extraInfo != null) {
            for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
                report.append('\n').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        if (stack != null && !stack.isEmpty()) {
            report.append('\n').append(stack);
        }
        Log.e(TAG, report.toString());
    }

    /** Reports a caught throwable with an extra message and extra data (logged as UTF-8 text). */
    public static void handleCatchException(Thread thread, Throwable throwable, String extraMsg, byte[] extraData) {
        StringBuilder report = new StringBuilder()
                .append("caught exception thread=").append(thread == null ? "?" : thread.getName())
                .append(" user=").append(userId)
                .append(" msg=").append(extraMsg);
        if (extraData != null) {
            report.append(" data=").append(new String(extraData, StandardCharsets.UTF_8));
        }
        Log.e(TAG, report.toString(), throwable);
    }
}

// Stand-in for Tencent's modular TUIKit core (com.tencent.qcloud.tuicore): formats a duration in
// seconds as "mm:ss", or "hh:mm:ss" from one hour up (e.g. 65 -> "01:05").
package com.tencent.qcloud.tuicore.util;

import java.util.Locale;

public class DateTimeUtil {

    private DateTimeUtil() {
    }

    /** {@code seconds} as zero-padded "mm:ss" (or "hh:mm:ss"); negative values count as 0. */
    public static String formatSecondsTo00(int seconds) {
        int total = Math.max(seconds, 0);
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}

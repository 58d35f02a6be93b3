// Stand-in for Tencent's old TUIKit UI kit (com.tencent.qcloud.tim.uikit): formats a duration in
// seconds, the same way as the modular kit's stand-in.
package com.tencent.qcloud.tim.uikit.utils;

public class DateTimeUtil {

    private DateTimeUtil() {
    }

    /** {@code seconds} as zero-padded "mm:ss" (or "hh:mm:ss"); negative values count as 0. */
    public static String formatSecondsTo00(int seconds) {
        return com.tencent.qcloud.tuicore.util.DateTimeUtil.formatSecondsTo00(seconds);
    }
}

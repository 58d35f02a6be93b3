/*
 * Turns server date strings and epoch timestamps into display text with Chinese labels, and parses
 * and formats plain yyyy-MM-dd dates. The string entry points strip the ISO "T" separator and any
 * fractional part, then parse with a fixed pattern. parseAgoTime's string overload passes
 * milliseconds on to its timestamp overload. Decisions like today, yesterday or N days ago go
 * through inDays, which compares calendar year and day of year. Every call builds its own
 * SimpleDateFormat instances, so no formatter is shared between calls, and all parsing and
 * formatting uses the device's default time zone.
 */
package com.evnono.app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object DateUtils {
    /**
     * Only 0 gives the online wording for gaps under five minutes in parseAgoTime; any other value
     * gives the "just now" wording.
     */
    const val onLineType = 0
    const val momentType = 1
    /**
     * 解析已过时间
     */
    @JvmStatic
    fun parseAgoTime(date: String?, type: Int = onLineType): String {

        if (date.isNullOrEmpty()) {
            return ""
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        var dateTime = date.replace("T", " ")
        // Dropping everything after the first dot removes fractional seconds and any zone suffix
        // after them, so "yyyy-MM-ddTHH:mm:ss.SSSZ" becomes "yyyy-MM-dd HH:mm:ss".
        dateTime = dateTime.split(".").toTypedArray()[0]
        // Text that doesn't match the pattern makes parse throw, and that exception reaches the
        // caller.
        return parseAgoTime(sdf.parse(dateTime).time, type)
    }

    /**
     * 解析已过时间
     *
     * @param timestamp 毫秒时间戳
     */
    fun parseAgoTime(timestamp: Long, type: Int = onLineType): String {
        // The Long division truncates to whole seconds before the conversion. A future timestamp
        // gives a negative value, which lands in the under-five-minutes branch.
        val s = ((System.currentTimeMillis() - timestamp) / 1000).toDouble()
        //在线
        if (s < 5 * 60) {
            return (if (type == 0) "在线" else "刚刚")
        }
        // Minutes, hours and days are rounded, not truncated: 1,000 s gives 16.67, which becomes
        // "17分钟前". From 31 to 60 minutes a fixed half-hour text is used. After 7 days the output
        // is a plain date, with the year added past 360 days.
        return if (s <= 30 * 60) {
            (s / 60).roundToInt() .toString()+ "分钟前"

        } else if (s <= 60 * 60) {
            "半小时前"

        } else if (s <= 24 * 60 * 60) {
            (s / (60 * 60)).roundToInt()  .toString()+ "小时前"
        } else if (s <= 7 * 24 * 60 * 60) {
            (s / (24 * 60 * 60)).roundToInt()  .toString()+ "天前"
        } else if (s <= 12 * 30 * 24 * 60 * 60L) {
            SimpleDateFormat("MM/dd", Locale.CHINA).format(Date(timestamp))
        } else {
            SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(Date(timestamp))
        }
    }





    /**
     * 解析消息时间
     *
     * @param timestamp 秒时间戳
     */
    @JvmStatic
    fun parseMessageTime(timestamp: Long): String {
        // Unlike parseAgoTime, this takes seconds.
        val date = Date(1000L * timestamp)
        val format = SimpleDateFormat("HH:mm", Locale.CHINA)
        // Dates two to seven days back get the weekday form. Dates eight or more days back, and
        // any future date, get the full date.
        val formatter = SimpleDateFormat("E HH:mm", Locale.CHINA)
        val format2 = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)
        //判断是否是同一天
        return if (inDays(date, 0)) {
            format.format(date)
        } else if (inDays(date, 1)) {
            "昨天 " + format.format(date)
        } else if ((2..7).any { inDays(date, it) }) {
            "星期" + formatter.format(date)

        } else {
            format2.format(date)
        }
    }

    /**
     * Takes seconds. Today shows only the time, another day of this year adds month/day, and other
     * years add the full date.
     */
    fun parseDateTime(timestamp: Long): String {
        val date = Date(timestamp*1000)
        val sdf1 = SimpleDateFormat("HH:mm", Locale.CHINA)
        val sdf2 = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
        val sdf3 = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
        val nowDate = Date()
        if (inDays(date, 0))
            return sdf1.format(date)
        return if (nowDate.year == date.year)
            sdf2.format(date)
        else sdf3.format(date)
    }

    fun parseISODateTime(dateStr: String): String {
        var str = dateStr
        // The split runs only when a dot is present, so text without fractional seconds is parsed
        // whole.
        if (dateStr.indexOf(".") > -1)
            str = dateStr.split(".")[0]
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(str.replace("T"," "))
        val sdf1 = SimpleDateFormat("HH:mm", Locale.CHINA)
        val sdf2 = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
        val sdf3 = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
        val nowDate = Date()
        if (inDays(date, 0))
            return sdf1.format(date)
        return if (nowDate.year == date.year)
            sdf2.format(date)
        else sdf3.format(date)
    }

    @JvmStatic
    fun parseExpireDate(dateStr: String?): String {
        // Only the first ten characters are parsed and reformatted. The parser is lenient by
        // default, so an out-of-range day rolls over into the next month. Null or shorter input
        // returns an empty string, and non-matching text throws.
        return if (!dateStr.isNullOrEmpty() && dateStr.length >=10) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            sdf.format(sdf.parse(dateStr.subSequence(0, 10).toString()))
        } else ""
    }

    //今天日期
    fun today() : String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return sdf.format(Date())
    }

    /**
     * 是否为同一天
     * days 时间偏移量 0 当天, 1 昨天
     */
    fun inDays(date: Date, days: Int): Boolean {
        val now = Calendar.getInstance(Locale.CHINA)
        // Calendar.add rolls the year over: on the first day of a year, days = 1 lands on the
        // previous year's last day. That is why the year is compared as well.
        now.add(Calendar.DAY_OF_YEAR, -days)
        val year = now.get(Calendar.YEAR)
        // The offset day's year and day of year are read before now is reused for date.
        val month = now.get(Calendar.DAY_OF_YEAR)
        now.time = date
        // This is true only when date falls on the calendar day exactly days before today.
        return year == now.get(Calendar.YEAR) && month == now.get(Calendar.DAY_OF_YEAR)
    }


    fun parseDate(dateStr : String?) : Date {
        // Null or empty input gives the current time. Otherwise parse throws on non-matching text,
        // which parseAge catches.
        if (dateStr.isNullOrEmpty())
            return  Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return sdf.parse(dateStr)
    }

    fun formatDate(date : Date): String{
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return sdf.format(date)
    }

    //根据生日求年龄
    fun parseAge(birthday: String): Int {
        var age = 0;
        try {
            val now: Calendar = Calendar.getInstance();  //当前时间
            now.setTime(Date());

            val birth: Calendar = Calendar.getInstance();

            //  使用 getInstance()时，默认时区与地区为当前时间设置  java.util.Calendar.getInstance()
            birth.setTime(parseDate(birthday));

            if (birth.after(now)) {  //如果传入的时间，在当前时间的后面，返回0岁
                age = 0;
            } else {
                // The year difference drops by one until this year's birthday day of year is
                // reached. Born on day 100, checked on day 99 thirty years later, this gives 29.
                // An empty birthday parses to now and an unparseable one throws, so both give 0.
                age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
                    age --
                }
            }
            return   age;
        } catch (e: Exception){
            return  0;
        }
    }
}

/** Extension form of DateUtils.parseExpireDate. */
fun String?.parseExpireDate(): String = DateUtils.parseExpireDate(this)

/*
 * Shows styled wheel pickers from the pickerview library inside the activity's content view,
 * hiding the keyboard first. The date picker bounds its wheels between early 1950 and eighteen
 * years before today. It preselects a parsed date, or the latest allowed date when none is given.
 * The options picker shows one column of strings with a given index selected. Both share the same
 * styling and hand the choice to the caller's listener.
 */
package com.evnono.app.utils

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Locale

object PickerUtils {
    fun showDatePicker(context: FragmentActivity, date: String?, listener: OnTimeSelectListener) {
        val selectedDate = Calendar.getInstance(Locale.CHINA)
        val startDate = Calendar.getInstance(Locale.CHINA)
        val endDate = Calendar.getInstance()
        // Kotlin turns this into set(1950, 1, 1). Months are zero-based, so the range starts on 1
        // February 1950.
        startDate[1950, 1] = 1
        // Only the year moves back, so the latest selectable date is today's month and day
        // eighteen years ago.
        endDate[Calendar.YEAR] = endDate[Calendar.YEAR] -18

        // A null or empty date preselects that latest date; otherwise DateUtils.parseDate supplies
        // it.
        if (date.isNullOrEmpty()) {
            selectedDate.time = endDate.time
        } else {
            val parseDate = DateUtils.parseDate(date)
            selectedDate.time = parseDate
        }

        //隐藏键盘
        UIUtils.hideKeyBoard(context)
        // Hex colors above 0x7FFFFFFF are Long literals in Kotlin, hence toInt(). setTextXOffset
        // shifts the first wheel by 40 and the third by -40.
        val pvTime = TimePickerBuilder(context, listener)
            .setDecorView(context.findViewById<View>(android.R.id.content) as ViewGroup?)
            .setLineSpacingMultiplier(2.2f)
            .setOutSideColor(0xB0000000.toInt())
            .setTextColorCenter(0xFF212121.toInt())
            .setTextColorOut(0xFF444444.toInt())
            .setContentTextSize(22)
            .isAlphaGradient(true)
            .setItemVisibleCount(6)
            .setDividerType(WheelView.DividerType.WRAP)
            .setDividerColor(0xFFF0F0F0.toInt())
            .setCancelText("取消")
            .setSubmitText("确定")
            .setSubmitColor(0xff000000.toInt())
            .setCancelColor(0xff000000.toInt())
            .setTitleBgColor(0xFFEEEEEE.toInt())
            .setBgColor(0xFFEEEEEE.toInt())
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setTextXOffset(40, 0, -40, 0, 0, 0) //设置X轴偏移量
            .build()

        pvTime.show()
    }
    fun showOptionPicker(context: FragmentActivity, data: MutableList<String>,
                         position: Int, listener: OnOptionsSelectListener) {
        //隐藏键盘
        UIUtils.hideKeyBoard(context)
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(context, listener)
                .setDecorView(context.findViewById<View>(android.R.id.content) as ViewGroup?)
                .setLineSpacingMultiplier(2.2f)
                .setOutSideColor(0xB0000000.toInt())
                .setTextColorCenter(0xFF212121.toInt())
                .setTextColorOut(0xFF444444.toInt())
                .setContentTextSize(22)
                .isAlphaGradient(true)
                .setItemVisibleCount(6)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(0xFFF0F0F0.toInt())
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(0xff000000.toInt())
                .setCancelColor(0xff000000.toInt())
                .setTitleBgColor(0xFFEEEEEE.toInt())
                .setBgColor(0xFFEEEEEE.toInt())
                .setTypeface(Typeface.DEFAULT)
                .build()

        // data fills a single wheel, and position is the index preselected in it before the picker
        // is shown.
        pvOptions.setPicker(data)
        pvOptions.setSelectOptions(position)
        pvOptions.show()
    }

}

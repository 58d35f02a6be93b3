// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the settings a picker
// builder collects and the picker views read.
package com.bigkoo.pickerview.configs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public ViewGroup decorView;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public float lineSpacingMultiplier = 1.6f;
    public int outSideColor = 0x60000000;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int textSizeContent = 18;
    public boolean isAlphaGradient = false;
    public int itemsVisibleCount = 9;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int dividerColor = 0xFFD5D5D5;
    /**
     * These labels are fixed strings here; the library leaves them null and falls back to its own
     * string resources.
     */
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public Typeface typeface = Typeface.MONOSPACE;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int[] textXOffset = new int[6];
}

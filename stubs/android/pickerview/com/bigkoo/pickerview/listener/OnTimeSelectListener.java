// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): receives the date chosen
// in a TimePickerView when its submit button is pressed (v is that button).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

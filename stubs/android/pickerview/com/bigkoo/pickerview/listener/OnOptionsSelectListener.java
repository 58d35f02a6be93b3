// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): receives the positions
// chosen in an OptionsPickerView when its submit button is pressed (unused levels are 0; v is
// the button).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): a date picker with year,
// month and day wheels ("1990年", "2月", "15日"). The wheels stay inside the configured range
// (default 1900-01-01 to 2100-12-31): changing the year narrows the months at the range's ends,
// changing year or month sets the days to the month's length and the range. It opens on the
// configured date (default today), moved into the range. Submit reports the chosen day at 00:00.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configs.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private int[] start;
    private int[] end;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    /**
     * This stub always builds year, month and day wheels and reads no wheel-type or lunar setting.
     * The library's time picker instead shows the wheels its configured type turns on, which can
     * include hour, minute and second wheels.
     */
    @Override
    protected View createWheels(Context context) {
        start = mPickerOptions.startDate != null ? ymd(mPickerOptions.startDate) : new int[]{1900, 1, 1};
        end = mPickerOptions.endDate != null ? ymd(mPickerOptions.endDate) : new int[]{2100, 12, 31};
        if (compare(start, end) > 0) {
            end = start;
        }
        int[] selected = ymd(mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance());
        if (compare(selected, start) < 0) {
            selected = start;
        } else if (compare(selected, end) > 0) {
            selected = end;
        }

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = newWheel(context);
        monthWheel = newWheel(context);
        dayWheel = newWheel(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(yearWheel, params);
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(params));
        wheels.addView(dayWheel, new LinearLayout.LayoutParams(params));

        setRange(yearWheel, start[0], end[0], selected[0], labels(start[0], end[0], "年"));
        updateMonths(selected[1]);
        updateDays(selected[2]);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateMonths(monthWheel.getValue());
            updateDays(dayWheel.getValue());
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays(dayWheel.getValue()));
        return wheels;
    }

    private void updateMonths(int month) {
        int year = yearWheel.getValue();
        int min = year == start[0] ? start[1] : 1;
        int max = year == end[0] ? end[1] : 12;
        setRange(monthWheel, min, max, month, labels(min, max, "月"));
    }

    private void updateDays(int day) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int length = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = year == start[0] && month == start[1] ? start[2] : 1;
        int max = year == end[0] && month == end[1] ? Math.min(end[2], length) : length;
        setRange(dayWheel, min, max, day, labels(min, max, "日"));
    }

    @Override
    protected void onSubmit(View submitView) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        // All time fields stay cleared, so this stub always reports midnight. The library also
        // fills in the hour, minute and second from any time wheels it shows.
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), submitView);
    }

    private static int[] ymd(Calendar calendar) {
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    private static String[] labels(int min, int max, String unit) {
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (min + i) + unit;
        }
        return labels;
    }
}

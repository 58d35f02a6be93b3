// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): a one-level options
// picker. setPicker(items) fills a wheel with the items' toString(), setSelectOptions(i) chooses
// the item it opens on (kept inside the list), submit reports the chosen position (levels 2 and
// 3 as 0). With no items, submit only closes the picker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configs.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<T> items = new ArrayList<>();
    private int selected;
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    @Override
    protected View createWheels(Context context) {
        wheel = newWheel(context);
        if (items.isEmpty()) {
            setRange(wheel, 0, 0, 0, new String[]{""});
        } else {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                T item = items.get(i);
                labels[i] = item == null ? "" : item.toString();
            }
            setRange(wheel, 0, labels.length - 1, selected, labels);
        }
        return wheel;
    }

    @Override
    protected void onSubmit(View submitView) {
        if (items.isEmpty() || mPickerOptions.optionsSelectListener == null) {
            return;
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, submitView);
    }
}

// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the common part of the
// pickers. show() opens an android.app.Dialog at the bottom of the picker's Activity with a title
// bar (cancel on the left, submit on the right, in the configured texts and colours) above the
// wheels, which are android.widget.NumberPicker views. The screen behind is dimmed by the alpha of
// the outside colour. Cancel closes the dialog; submit reports the selection, then closes it.
// Purely cosmetic wheel settings (line spacing, visible item count, alpha gradient, divider
// style and colour, x offsets, typeface) are kept in the options: NumberPicker draws its own look.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configs.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
    }

    /** Builds the wheels shown under the title bar. */
    protected abstract View createWheels(Context context);

    /** Reports the current selection; submitView is the pressed button. */
    protected abstract void onSubmit(View submitView);

    public void show() {
        if (isShowing()) {
            return;
        }
        Context source = mPickerOptions.decorView != null ? mPickerOptions.decorView.getContext() : mPickerOptions.context;
        Activity activity = findActivity(source);
        if (activity == null) {
            activity = findActivity(mPickerOptions.context);
        }
        if (activity == null) {
            throw new IllegalStateException("A picker needs an Activity context");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(activity);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(mPickerOptions.bgColorTitle);
        int padH = dp(activity, 16);
        int padV = dp(activity, 10);
        titleBar.setPadding(padH, padV, padH, padV);
        TextView cancel = button(activity, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel);
        TextView submit = button(activity, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View wheels = createWheels(activity);
        wheels.setBackgroundColor(mPickerOptions.bgColorWheel);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(Color.alpha(mPickerOptions.outSideColor) / 255f);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        d.setCanceledOnTouchOutside(true);
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            d.dismiss();
        });
        dialog = d;
        d.show();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** A wheel styled with the options (colours and size where the system allows it). */
    protected NumberPicker newWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    /** Sets a wheel's range with a label per value, keeping its value inside the range. */
    protected static void setRange(NumberPicker wheel, int min, int max, int value, String[] labels) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(false);
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setClickable(true);
        return view;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}

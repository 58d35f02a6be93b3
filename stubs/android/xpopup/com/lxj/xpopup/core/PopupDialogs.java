// Stand-in for the XPopup library (com.lxj.xpopup): helpers shared by the AlertDialog-based
// popups and the custom popup views (finding the host Activity, applying the builder's window
// options, finding the input box).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

public final class PopupDialogs {

    private PopupDialogs() {
    }

    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    /** The Activity to show on, or null when it is gone; a non-Activity context is an error. */
    public static Activity hostFor(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalStateException("XPopup needs an Activity context to show a popup");
        }
        return activity.isFinishing() || activity.isDestroyed() ? null : activity;
    }

    public static void applyOptions(Dialog dialog, PopupInfo info) {
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(info.dismissOnTouchOutside);
        if (!info.dismissOnBackPressed) {
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.y = info.offsetY;
            window.setAttributes(attrs);
            if (info.autoOpenSoftInput) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The first EditText in view's tree, or null. */
    public static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

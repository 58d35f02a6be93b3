// Stand-in for the XPopup library (com.lxj.xpopup): helpers shared by the AlertDialog-based
// popups (finding the host Activity, applying the builder's window options).
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.core.PopupInfo;

final class PopupDialogs {

    private PopupDialogs() {
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    /** The Activity to show on, or null when it is gone; a non-Activity context is an error. */
    static Activity hostFor(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalStateException("XPopup needs an Activity context to show a popup");
        }
        return activity.isFinishing() || activity.isDestroyed() ? null : activity;
    }

    static void applyOptions(Dialog dialog, PopupInfo info) {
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

    static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

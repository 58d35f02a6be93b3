// Stand-in for the XPopup library (com.lxj.xpopup): the popup XPopup.Builder.asConfirm() builds.
// show() opens an android.app.AlertDialog with the title, the content (links in it are
// clickable), a cancel button unless hidden, and a confirm button; the buttons call the
// OnCancelListener / OnConfirmListener and close the dialog.
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.lxj.xpopup.core.PopupDialogs;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Unlike the library, where ConfirmPopupView extends CenterPopupView and so is itself a popup
 * View, this stub is a plain class that wraps an android.app.AlertDialog, so it cannot be passed
 * to asCustom(), added to a layout, or treated as a BasePopupView.
 */
public class ConfirmPopupView {

    private final Context context;
    private final PopupInfo popupInfo;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;
    private AlertDialog dialog;

    public ConfirmPopupView(Context context, PopupInfo popupInfo, CharSequence title,
                            CharSequence content, CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean hideCancel) {
        this.context = context;
        this.popupInfo = popupInfo;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    public ConfirmPopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = PopupDialogs.hostFor(context);
        if (activity == null) {
            return this;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!PopupDialogs.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!PopupDialogs.isEmpty(content)) {
            builder.setMessage(content);
        }
        builder.setPositiveButton(PopupDialogs.isEmpty(confirmText) ? "确定" : confirmText, (d, which) -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        if (!hideCancel) {
            builder.setNegativeButton(PopupDialogs.isEmpty(cancelText) ? "取消" : cancelText, (d, which) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        dialog = builder.create();
        PopupDialogs.applyOptions(dialog, popupInfo);
        dialog.show();
        if (content instanceof Spanned) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) {
                message.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) {
            dialog.dismiss();
        }
    }
}

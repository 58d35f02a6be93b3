// Stand-in for the XPopup library (com.lxj.xpopup): the popup XPopup.Builder.asInputConfirm()
// builds. show() opens an android.app.AlertDialog holding an EditText (pre-filled, with the hint);
// confirm passes the entered text to the OnInputConfirmListener, cancel calls the
// OnCancelListener; both close the dialog. With a bound layout, that layout is the dialog body and
// its views found by the ids tv_title, tv_content, et_input, tv_cancel and tv_confirm are filled
// and wired (an absent id falls back to the dialog's own title, message or buttons).
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.PopupDialogs;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Unlike the library, where InputConfirmPopupView extends ConfirmPopupView and is itself a popup
 * View, this stub is a plain class that wraps an android.app.AlertDialog, so it shares no type
 * with ConfirmPopupView and cannot be passed to asCustom() or treated as a BasePopupView. A bound
 * layout is laid inside that AlertDialog rather than forming the popup's whole view.
 */
public class InputConfirmPopupView {

    private final Context context;
    private final PopupInfo popupInfo;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence inputContent;
    private final CharSequence hint;
    private final OnInputConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final int bindLayoutId;
    private AlertDialog dialog;
    private EditText editText;

    public InputConfirmPopupView(Context context, PopupInfo popupInfo, CharSequence title,
                                 CharSequence content, CharSequence inputContent, CharSequence hint,
                                 OnInputConfirmListener confirmListener,
                                 OnCancelListener cancelListener, int bindLayoutId) {
        this.context = context;
        this.popupInfo = popupInfo;
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.bindLayoutId = bindLayoutId;
    }

    /** The input field, once the popup has been shown. */
    public EditText getEditText() {
        return editText;
    }

    public InputConfirmPopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = PopupDialogs.hostFor(context);
        if (activity == null) {
            return this;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View body = null;
        TextView titleView = null;
        TextView contentView = null;
        View cancelView = null;
        View confirmView = null;
        if (bindLayoutId != 0) {
            body = LayoutInflater.from(activity).inflate(bindLayoutId, null, false);
            titleView = find(body, "tv_title", TextView.class);
            contentView = find(body, "tv_content", TextView.class);
            editText = find(body, "et_input", EditText.class);
            if (editText == null) {
                editText = PopupDialogs.firstEditText(body);
            }
            cancelView = find(body, "tv_cancel", View.class);
            confirmView = find(body, "tv_confirm", View.class);
        }
        if (editText == null) {
            editText = new EditText(activity);
            editText.setSingleLine(false);
            FrameLayout frame = new FrameLayout(activity);
            int pad = Math.round(20 * activity.getResources().getDisplayMetrics().density);
            frame.setPadding(pad, pad / 2, pad, 0);
            frame.addView(editText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (body == null) {
                body = frame;
            } else if (body instanceof ViewGroup) {
                ((ViewGroup) body).addView(frame);
            }
        }
        if (hint != null) {
            editText.setHint(hint);
        }
        if (!PopupDialogs.isEmpty(inputContent)) {
            editText.setText(inputContent);
            editText.setSelection(editText.getText().length());
        }

        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(PopupDialogs.isEmpty(title) ? View.GONE : View.VISIBLE);
        } else if (!PopupDialogs.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (contentView != null) {
            contentView.setText(content);
            contentView.setVisibility(PopupDialogs.isEmpty(content) ? View.GONE : View.VISIBLE);
        } else if (!PopupDialogs.isEmpty(content)) {
            builder.setMessage(content);
        }
        if (confirmView == null) {
            builder.setPositiveButton("确定", (d, which) -> confirm());
        }
        if (cancelView == null) {
            builder.setNegativeButton("取消", (d, which) -> cancel());
        }
        builder.setView(body);
        dialog = builder.create();
        if (confirmView != null) {
            confirmView.setOnClickListener(v -> {
                dialog.dismiss();
                confirm();
            });
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> {
                dialog.dismiss();
                cancel();
            });
        }
        PopupDialogs.applyOptions(dialog, popupInfo);
        if (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput) {
            editText.requestFocus();
        }
        dialog.show();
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

    private void confirm() {
        if (confirmListener != null) {
            confirmListener.onConfirm(editText.getText().toString());
        }
    }

    private void cancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private <T extends View> T find(View root, String idName, Class<T> type) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        View view = root.findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }
}

// Stand-in for the XPopup library (com.lxj.xpopup): XPopup.Builder collects popup options and
// builds popups on the given (Activity) context: asCustom() hands the options to a custom
// BasePopupView, asConfirm() and asInputConfirm() build AlertDialog-based confirm and text-input
// popups. Nothing is shown until show() is called on the returned popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Opens the soft keyboard when the popup appears (and focuses its first EditText). */
        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            if (autoOpenSoftInput != null) popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** Focuses the popup's first EditText when it appears. */
        public Builder autoFocusEditText(Boolean autoFocusEditText) {
            if (autoFocusEditText != null) popupInfo.autoFocusEditText = autoFocusEditText;
            return this;
        }

        /** Whether the back key closes the popup (default true). */
        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            if (dismissOnBackPressed != null) popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Vertical offset of the popup window, in pixels. */
        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = copy();
            return popupView;
        }

        /**
         * A confirm popup: title, content, a cancel button (unless isHideCancel) and a confirm
         * button. Null button texts fall back to "取消" and "确定".
         */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          CharSequence cancelBtnText, CharSequence confirmBtnText,
                                          OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return new ConfirmPopupView(context, copy(), title, content, cancelBtnText,
                    confirmBtnText, confirmListener, cancelListener, isHideCancel);
        }

        /**
         * A text-input popup: title, content, an EditText pre-filled with inputContent and showing
         * hint, cancel and confirm buttons. A non-zero bindLayoutId replaces the default body with
         * that layout; its views with the ids tv_title, tv_content, et_input (or its first
         * EditText), tv_cancel and tv_confirm are used when present.
         */
        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
                                                    CharSequence inputContent, CharSequence hint,
                                                    OnInputConfirmListener confirmListener,
                                                    OnCancelListener cancelListener,
                                                    int bindLayoutId) {
            return new InputConfirmPopupView(context, copy(), title, content, inputContent, hint,
                    confirmListener, cancelListener, bindLayoutId);
        }

        private PopupInfo copy() {
            PopupInfo info = new PopupInfo();
            info.autoOpenSoftInput = popupInfo.autoOpenSoftInput;
            info.autoFocusEditText = popupInfo.autoFocusEditText;
            info.dismissOnBackPressed = popupInfo.dismissOnBackPressed;
            info.dismissOnTouchOutside = popupInfo.dismissOnTouchOutside;
            info.offsetY = popupInfo.offsetY;
            return info;
        }
    }
}

// Stand-in for the XPopup library (com.lxj.xpopup): the base of every custom popup. The popup is
// a FrameLayout; the first show() inflates getImplLayoutId() into it (kept in popupImplView) and
// calls onCreate() once, then the popup is shown as the content of an android.app.Dialog on the
// Activity its context belongs to. onShow() runs when the dialog is on screen, onDismiss() when it
// goes away. The popup is also a LifecycleOwner: CREATED after onCreate(), RESUMED while shown,
// back to CREATED when dismissed, DESTROYED when the host Activity is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    /** Options set by XPopup.Builder (asCustom); defaults when the popup is shown directly. */
    public PopupInfo popupInfo = new PopupInfo();

    /** Root view of the inflated getImplLayoutId(); null until the first show(). */
    protected View popupImplView;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout resource of the popup's content; 0 means no content is inflated. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content was inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Called each time the popup has appeared. */
    protected void onShow() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Where the popup sits on screen; BottomPopupView answers BOTTOM. */
    int popupGravity() {
        return Gravity.CENTER;
    }

    /** Width of the popup window. */
    int popupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Window animation style, 0 for the default. */
    int popupAnimation() {
        return 0;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow() || lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            return this;
        }
        final Activity activity = PopupDialogs.hostFor(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                addView(popupImplView);
            }
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        destroy();
                    }
                });
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }

        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(popupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(popupGravity());
            if (popupAnimation() != 0) {
                window.setWindowAnimations(popupAnimation());
            }
        }
        PopupDialogs.applyOptions(d, popupInfo);
        if (window != null) {
            int softInput = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            if (popupInfo.autoOpenSoftInput) {
                softInput |= WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            }
            window.setSoftInputMode(softInput);
        }
        d.setOnShowListener(di -> {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            focusInput();
            onShow();
        });
        d.setOnDismissListener(di -> {
            // A dismissal that arrives after a newer show() leaves the newer session alone.
            if (dialog == d) {
                dialog = null;
                hideSoftInput();
                if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }
            onDismiss();
        });
        dialog = d;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        d.show();
        return this;
    }

    /** Closes the popup; onDismiss() follows. Does nothing when it is not showing. */
    public void dismiss() {
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }

    private void destroy() {
        dismiss();
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED
                && lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    private void focusInput() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) {
            return;
        }
        final EditText edit = PopupDialogs.firstEditText(this);
        if (edit == null) {
            return;
        }
        edit.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            edit.post(() -> {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}

// Stand-in for the XPopup library (com.lxj.xpopup): a popup whose content (getImplLayoutId())
// spans the screen width at the bottom of the window and slides in from below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int popupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    int popupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    int popupAnimation() {
        return android.R.style.Animation_InputMethod;
    }
}

// Stand-in for the XPopup library (com.lxj.xpopup): called when the cancel button of a confirm
// or input popup is pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}

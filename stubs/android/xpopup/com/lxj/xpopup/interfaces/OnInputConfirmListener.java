// Stand-in for the XPopup library (com.lxj.xpopup): called with the entered text when the
// confirm button of an input popup is pressed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}

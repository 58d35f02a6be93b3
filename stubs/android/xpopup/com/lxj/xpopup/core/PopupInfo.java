// Stand-in for the XPopup library (com.lxj.xpopup): the options an XPopup.Builder collects and
// hands to the popup it builds.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public int offsetY = 0;
}

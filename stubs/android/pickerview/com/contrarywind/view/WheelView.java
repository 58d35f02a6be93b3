// Stand-in for the Android-PickerView library's wheel (com.contrarywind.view): only the divider
// styles a picker can be configured with. The stand-in pickers draw their wheels with
// android.widget.NumberPicker.
package com.contrarywind.view;

public final class WheelView {

    private WheelView() {
    }

    /** How the divider lines around the selected item are drawn. */
    public enum DividerType {
        /** Lines span the whole wheel. */
        FILL,
        /** Lines are as wide as the selected item's text. */
        WRAP
    }
}

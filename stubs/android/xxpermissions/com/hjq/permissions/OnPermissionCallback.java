// Stand-in for the XXPermissions library (com.hjq.permissions): the result of a permission
// request. onGranted receives the permissions that are granted (allGranted tells whether that is
// every requested one); onDenied receives those that were refused (doNotAskAgain when the system
// will no longer show its prompt for at least one of them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}

// Stand-in for the XXPermissions library (com.hjq.permissions): hooks around a permission
// request. launchPermissionRequest asks the system (the app overrides it to explain first and
// then calls the default); grantedPermissionRequest and deniedPermissionRequest pass the outcome
// to the callback.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    /** Shows the system permission prompt for allPermissions; the answer goes to callback. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                         OnPermissionCallback callback) {
        PermissionRequester.request(activity, allPermissions, callback);
    }

    /** Some (or all) of the requested permissions are granted. */
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean allGranted,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    /** Some (or all) of the requested permissions were refused. */
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean doNotAskAgain,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }
}

// Stand-in for the XXPermissions library (com.hjq.permissions): a builder for runtime permission
// requests. with(Context | androidx Fragment) names the Activity, permission(...) adds the
// permissions, interceptor(...) sets the hooks, request(callback) runs it: when every permission
// is already held the callback gets onGranted(all, true) at once; otherwise the interceptor's
// launchPermissionRequest asks the system (see PermissionRequester) and the answer reaches the
// callback through the interceptor's grantedPermissionRequest / deniedPermissionRequest.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                add(permission);
            }
        }
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        if (groups != null) {
            for (String[] group : groups) {
                permission(group);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = fragment != null ? fragment.getActivity() : findActivity(context);
        if (activity == null) {
            throw new IllegalStateException("XXPermissions needs an Activity (or an attached Fragment)");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final List<String> all = Collections.unmodifiableList(new ArrayList<>(permissions));
        final IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        if (isGranted(activity, all.toArray(new String[0]))) {
            hooks.grantedPermissionRequest(activity, all, all, true, callback);
            return;
        }
        hooks.launchPermissionRequest(activity, new ArrayList<>(all), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                hooks.grantedPermissionRequest(activity, all, granted, allGranted, callback);
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                hooks.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
            }
        });
    }

    /** Whether every one of the permissions is held. */
    public static boolean isGranted(Context context, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        for (String permission : permissions) {
            if (!PermissionRequester.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the system's settings page of this app, where the user can grant permissions. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions argument is ignored here: the app's own details page always opens, or
        // the general settings screen if no Activity handles that. The XXPermissions library
        // instead uses the list to pick a settings page that fits those permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    private void add(String permission) {
        if (permission != null && !permission.isEmpty() && !permissions.contains(permission)) {
            permissions.add(permission);
        }
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}

// Stand-in for the XXPermissions library (com.hjq.permissions): asks the system for runtime
// permissions and reports the answer. On an androidx ComponentActivity the request goes through
// the Activity's ActivityResultRegistry (ActivityResultContracts.RequestMultiplePermissions, which
// calls ActivityCompat.requestPermissions and receives onRequestPermissionsResult); on any other
// Activity a headless framework Fragment receives the result. The callback then gets onGranted
// with the granted permissions (if any) and onDenied with the refused ones (if any).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class PermissionRequester {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionRequester() {
    }

    /**
     * Whether permission is held. WRITE_EXTERNAL_STORAGE counts as held from Android 10 on: with
     * scoped storage an app writes its own media through MediaStore without it, and the platform
     * no longer grants it to apps targeting those versions.
     */
    static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static void request(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        final List<String> all = new ArrayList<>(permissions);
        final List<String> missing = new ArrayList<>();
        for (String permission : all) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(activity, all, null, callback);
            return;
        }
        String[] toAsk = missing.toArray(new String[0]);
        if (activity instanceof ComponentActivity) {
            final ActivityResultLauncher<String[]>[] holder = newLauncherHolder();
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "com.hjq.permissions#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        holder[0].unregister();
                        deliver(activity, all, result, callback);
                    });
            holder[0].launch(toAsk);
        } else {
            ResultFragment fragment = new ResultFragment();
            fragment.setRequest(all, toAsk, callback);
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, "com.hjq.permissions.request").commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityResultLauncher<String[]>[] newLauncherHolder() {
        return (ActivityResultLauncher<String[]>[]) new ActivityResultLauncher[1];
    }

    /** Splits the requested permissions by the answer and reports them. */
    static void deliver(Activity activity, List<String> all, Map<String, Boolean> answer,
                        OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            Boolean answered = answer == null ? null : answer.get(permission);
            boolean ok = answered != null ? (answered || isGranted(activity, permission)) : isGranted(activity, permission);
            (ok ? granted : denied).add(permission);
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                    break;
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    /** Headless framework Fragment that receives the result on an Activity without androidx. */
    @SuppressWarnings("deprecation")
    public static final class ResultFragment extends android.app.Fragment {
        private static final int REQUEST_CODE = 0x4850;
        private List<String> all;
        private String[] toAsk;
        private OnPermissionCallback callback;
        private boolean asked;

        void setRequest(List<String> all, String[] toAsk, OnPermissionCallback callback) {
            this.all = all;
            this.toAsk = toAsk;
            this.callback = callback;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (toAsk == null) {
                // Re-created by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (!asked) {
                asked = true;
                requestPermissions(toAsk, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Map<String, Boolean> answer = new java.util.HashMap<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                answer.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (activity != null) {
                deliver(activity, all, answer, callback);
            }
        }
    }
}

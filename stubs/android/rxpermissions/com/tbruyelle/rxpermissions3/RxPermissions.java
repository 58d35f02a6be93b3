// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions3): runtime permission
// requests as RxJava 3 Observables. request(...) emits once, true when every permission is held,
// and completes. Permissions already held answer at once; otherwise, on subscription (on the main
// thread), the system prompt is shown through the Activity's ActivityResultRegistry
// (ActivityResultContracts.RequestMultiplePermissions, i.e. ActivityCompat.requestPermissions and
// onRequestPermissionsResult) and the answer is emitted on the main thread.
package com.tbruyelle.rxpermissions3;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Whether permission is held (WRITE_EXTERNAL_STORAGE always from Android 10: scoped storage). */
    public boolean isGranted(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.<Boolean>create(emitter -> {
            // The system prompt and its answer belong to the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ask(emitter, permissions);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> ask(emitter, permissions));
            }
        });
    }

    private void ask(ObservableEmitter<Boolean> emitter, String[] permissions) {
        if (emitter.isDisposed()) {
            return;
        }
        if (permissions == null || permissions.length == 0) {
            emitter.onError(new IllegalArgumentException("RxPermissions.request requires at least one permission"));
            return;
        }
        if (allGranted(null, permissions)) {
            emitter.onNext(true);
            emitter.onComplete();
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        final ActivityResultLauncher<String[]>[] holder = newLauncherHolder();
        holder[0] = activity.getActivityResultRegistry().register(
                "com.tbruyelle.rxpermissions3#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    holder[0].unregister();
                    emitter.onNext(allGranted(result, permissions));
                    emitter.onComplete();
                });
        emitter.setCancellable(() -> holder[0].unregister());
        holder[0].launch(permissions);
    }

    private boolean allGranted(Map<String, Boolean> answer, String[] permissions) {
        for (String permission : permissions) {
            Boolean answered = answer == null ? null : answer.get(permission);
            if (!(Boolean.TRUE.equals(answered) || isGranted(permission))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static ActivityResultLauncher<String[]>[] newLauncherHolder() {
        return (ActivityResultLauncher<String[]>[]) new ActivityResultLauncher[1];
    }
}

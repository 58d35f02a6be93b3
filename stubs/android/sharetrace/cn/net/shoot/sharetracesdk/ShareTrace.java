// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk): install/share attribution. No
// attribution service is reachable here, so init() only records (and logs) the application.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.util.Log;

public class ShareTrace {

    private static final String TAG = "ShareTrace";
    private static volatile Application application;

    private ShareTrace() {
    }

    /** Starts the SDK for {@code app}; here it is only recorded. */
    public static void init(Application app) {
        if (app == null) {
            throw new NullPointerException("application == null");
        }
        application = app;
        Log.i(TAG, "initialized for " + app.getPackageName());
    }
}

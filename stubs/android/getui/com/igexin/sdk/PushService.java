// Stand-in for the Getui push SDK (com.igexin.sdk): the SDK's background push service, which apps
// subclass to run it under their own class name. This stand-in does no work and cannot be bound.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    public PushService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

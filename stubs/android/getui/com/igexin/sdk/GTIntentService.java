// Stand-in for the Getui push SDK (com.igexin.sdk): the service through which the SDK hands push
// events (client id, pass-through messages, online state, command results, notification
// arrival/click, device token) to the app. Apps subclass it and override the callbacks they
// need; every callback here does nothing. This stand-in never produces events itself.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class GTIntentService extends Service {

    public GTIntentService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The process id of the push service. */
    public void onReceiveServicePid(Context context, int pid) {
    }

    /** The client id the push service assigned to this device/app. */
    public void onReceiveClientId(Context context, String clientId) {
    }

    /** A pass-through (transmission) message. */
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
    }

    /** The push connection went online or offline. */
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /** The result of a command (e.g. setting a tag or alias). */
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    /** A notification shown by the push SDK arrived. */
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    /** The user clicked a notification shown by the push SDK. */
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }

    /** A vendor device token. */
    public void onReceiveDeviceToken(Context context, String token) {
    }
}

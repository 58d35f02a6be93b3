// Stand-in for the Getui push SDK (com.igexin.sdk): a notification shown by the push SDK, passed
// to GTIntentService on arrival and click. The app reads nothing from it.
package com.igexin.sdk.message;

public class GTNotificationMessage {

    public GTNotificationMessage() {
    }
}

// Stand-in for the Getui push SDK (com.igexin.sdk): the result of a push command, passed to
// GTIntentService.onReceiveCommandResult. The app reads nothing from it.
package com.igexin.sdk.message;

public class GTCmdMessage {

    public GTCmdMessage() {
    }
}

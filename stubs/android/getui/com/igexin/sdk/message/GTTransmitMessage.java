// Stand-in for the Getui push SDK (com.igexin.sdk): a pass-through (transmission) push message;
// its payload is the raw bytes the sender put in.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private byte[] payload;

    public GTTransmitMessage() {
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}

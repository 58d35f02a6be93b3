// Stand-in for the RxBus library (com.hwangjr.rxbus): the process-wide event bus accessor.
// The app only asks for the shared default Bus.
package com.hwangjr.rxbus;

public final class RxBus {

    private static final Bus DEFAULT = new Bus();

    private RxBus() {
    }

    /** The shared bus every component registers with and posts to. */
    public static Bus get() {
        return DEFAULT;
    }
}

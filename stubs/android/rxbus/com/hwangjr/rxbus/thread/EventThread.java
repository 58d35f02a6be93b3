// Stand-in for the RxBus library (com.hwangjr.rxbus): the delivery threads a subscriber can ask
// for. The app only uses MAIN_THREAD (the Android main looper).
package com.hwangjr.rxbus.thread;

public enum EventThread {
    /** Delivered on the Android main looper: directly when posted there, else via a Handler. */
    MAIN_THREAD
}

// Stand-in for Tencent Bugly pro (com.tencent.bugly.network): the OkHttp event listener factory
// that would feed network timings to Bugly. Nothing is collected here, so every call gets
// OkHttp's no-op EventListener.NONE.
package com.tencent.bugly.network;

import okhttp3.Call;
import okhttp3.EventListener;

public class BuglyListenerFactory implements EventListener.Factory {

    private static final BuglyListenerFactory INSTANCE = new BuglyListenerFactory();

    private BuglyListenerFactory() {
    }

    public static BuglyListenerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}

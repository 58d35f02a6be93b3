// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage): upload settings. The upload host
// is Qiniu's (upload.qiniup.com) unless the system property api.base.url names the app's backend,
// which then takes the uploads. Resumable and concurrent uploads are accepted and not used: the
// stand-in always sends one form upload.
package com.qiniu.android.storage;

public final class Configuration {
    public final String upHost;
    public final int connectTimeout, responseTimeout;

    private Configuration(Builder b) {
        String base = System.getProperty("api.base.url");
        upHost = base != null ? base : (b.useHttps ? "https" : "http") + "://upload.qiniup.com";
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
    }

    public static class Builder {
        private boolean useHttps = true;
        private int connectTimeout = 10, responseTimeout = 60;

        public Builder connectTimeout(int seconds) { connectTimeout = seconds; return this; }
        public Builder responseTimeout(int seconds) { responseTimeout = seconds; return this; }
        public Builder useHttps(boolean https) { useHttps = https; return this; }
        public Builder useConcurrentResumeUpload(boolean concurrent) { return this; }
        public Builder concurrentTaskCount(int count) { return this; }
        public Builder recorder(Recorder recorder) { return this; }
        public Builder recorder(Recorder recorder, KeyGenerator keyGen) { return this; }
        public Configuration build() { return new Configuration(this); }
    }
}

// Stand-in for Tencent LiteAV's player SDK (com.tencent.rtmp): the player-wide settings. The cache
// folder and its size limit (in MB) are recorded; the stand-in player (android.media.MediaPlayer)
// streams without a disk cache, so they change nothing.
package com.tencent.rtmp;

public final class TXPlayerGlobalSetting {
    private static volatile String cacheFolderPath;
    private static volatile int maxCacheSizeMb;

    private TXPlayerGlobalSetting() {
    }

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public static void setMaxCacheSize(int sizeMb) {
        maxCacheSizeMb = sizeMb;
    }

    public static String getCacheFolderPath() {
        return cacheFolderPath;
    }

    public static int getMaxCacheSize() {
        return maxCacheSizeMb;
    }
}

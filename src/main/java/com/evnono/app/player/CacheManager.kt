/*
 * Gives cache locations for video playback: a path string for one folder, and a single lazily
 * built media3 SimpleCache in a separate folder, kept for the life of the process.
 */
package com.evnono.app.player

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object CacheManager {

    fun getVideoCache(context: Context):String{ // 腾讯缓存的文件夹
        val cacheDir = File(context.applicationContext
                .cacheDir.path, "quan_tx_video_cache_file")
        return cacheDir.path
    }

    private var cache: SimpleCache? = null

    /** The one media3 cache of played videos (a folder allows a single SimpleCache), 512 MB LRU. */
    @Synchronized
    fun getCache(context: Context): SimpleCache = cache ?: SimpleCache(
        File(context.applicationContext.cacheDir, "media3_video_cache"),
        LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
        StandaloneDatabaseProvider(context.applicationContext)
    ).also { cache = it }
}

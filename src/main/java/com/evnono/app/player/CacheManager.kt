package com.evnono.app.player

import android.content.Context
import java.io.File

object CacheManager {

    /**
     * Only the path is returned. This does not create the directory.
     */
    fun getVideoCache(context: Context):String{ // 腾讯缓存的文件夹
        val cacheDir = File(context.applicationContext
                .cacheDir.path, "quan_tx_video_cache_file")
        return cacheDir.path
    }

}

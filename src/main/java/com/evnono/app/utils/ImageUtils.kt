/*
 * Image helpers built on Glide and the media store. toBase64 downloads a URL through Glide into a
 * cached file and emits its bytes as one Base64 string. saveImage copies a local file into a new
 * shared image entry and shows a toast with the stored path. getPathFromUri reads the DATA column
 * behind a content URI. The methods share no state.
 */
package com.evnono.app.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.util.Base64
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object ImageUtils {
    /**
     * Nothing runs until subscription. get() blocks until the download finishes, so subscribe on a
     * background scheduler; any exception thrown here reaches the subscriber as onError.
     */
    fun toBase64(context: Context, url: String): Observable<String> {
        return Observable.create(ObservableOnSubscribe<File> { emitter ->
            val file: File = Glide.with(context)
                .downloadOnly()
                .load(url)
                .submit(500, 500)
                .get()
            // map then reads the whole cached file into memory before encoding it.
            emitter.onNext(file)
            emitter.onComplete()
        }).map { file ->
            Base64.encodeToString(
                FileInputStream(file).use { it.readBytes() },
                Base64.NO_CLOSE
            )
        }
    }

    /**
     * A row is inserted before any bytes are written. The !! calls throw if the resolver returns
     * null, and an IOException during the copy deletes that row and returns without a toast.
     */
    fun saveImage(context: Context, file: File) {
        //插入图库
        val saveUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues()
        contentValues.put(
            MediaStore.Images.Media.DISPLAY_NAME,
            System.currentTimeMillis().toString() + ".jpeg"
        )
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from Android Q, so the mask folder under Pictures is requested
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/mask"
            )
        }
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())

        val uri = context.contentResolver.insert(saveUri, contentValues)!!

        try {
            context.contentResolver.openOutputStream(uri)!!.use { os ->
                FileInputStream(file).use { fis ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // android.os.FileUtils.copy needs API 29; the older branch reads the whole
                        // file into one byte array and writes it at once.
                        FileUtils.copy(fis, os)
                    } else {
                        val bytes = fis.readBytes()
                        os.write(bytes)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            context.contentResolver.delete(uri, null, null)
            return
        }

        // The toast appears only when the new row has a DATA column with a non-empty value.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        if (null != cursor) {
            if (cursor.moveToNext()) {
                //拿到真实路径
                val index =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index > -1) {
                    val imgPath = cursor.getString(index)
                    if (!imgPath.isNullOrEmpty()) {
                        ToastUtils.show("图片已保存至:$imgPath")
                    }
                }
            }
            cursor.close()
        }

        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            arrayOf("image/jpeg")
        ) { _, _ ->
            //加到图库后回调
        }
    }

    /**
     * Falls back to an empty string when the query returns null, has no rows or lacks the DATA
     * column.
     */
    fun getPathFromUri(context: Context, uri: Uri): String {
        var imagePth = ""
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        if (null != cursor) {
            if (cursor.moveToNext()) {
                //拿到真实路径
                val index =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index > -1) {
                    imagePth = cursor.getString(index)
                }
            }
            cursor.close()
        }
        return imagePth
    }
}

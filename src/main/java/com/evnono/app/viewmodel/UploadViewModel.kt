/*
 * Uploads a local file to Qiniu storage and emits its public URL. The upload token and host are
 * cached in fields after the first fetch. Each call takes the cached pair or requests a new one,
 * checks the result, stores it, then puts the file.
 */
package com.evnono.app.viewmodel

import androidx.lifecycle.ViewModel

import com.google.gson.internal.LinkedTreeMap
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.evnono.app.api.Api
import com.evnono.app.api.ApiResult
import com.evnono.app.api.Meta
import com.evnono.app.exception.ApiException

import io.reactivex.rxjava3.core.Observable

class UploadViewModel : ViewModel() {
  private var qToken = ""
  private var host = ""
  private val config: Configuration = Configuration.Builder()
      .connectTimeout(90)           // 链接超时。默认90秒
      .useHttps(true)               // 是否使用https上传域名
      .useConcurrentResumeUpload(true) // 使用分片并发上传
      .concurrentTaskCount(3)      // 并发任务数量
      .responseTimeout(90)          // 服务器响应超时。默认90秒
      .recorder(null)           // recorder分片上传时，已上传片记录器。默认null
      .recorder(null, null)     // keyGen 分片上传时，生成标识符，用于片记录器区分是那个文件的上传记录
      .build()
  
  private var uploadManager: UploadManager = UploadManager(config)
  
  fun uploadImage(path: String): Observable<String> {
    return Observable.just(Pair(qToken, host)).flatMap {
      // A token is fetched only when both cached values are empty; after one success, later
      // uploads skip the request.
      if (it.first.isEmpty() && it.second.isEmpty()) {
        Api.instance.getUploadToken()
      } else {
        val map = LinkedTreeMap<String, Any>()
        map["token"] = it.first
        map["host"] = it.second
        // Wraps the cached pair in a successful ApiResult so the next step handles both paths
        // alike.
        Observable.just(ApiResult(map, Meta(code = 0, success = true)))
      }
    }.map {
      if (it.isOk()) {
        host = it.data["host"].toString()
        qToken = it.data["token"].toString()
        qToken
      } else {
        throw ApiException("0", "上传失败")
      }
    }.flatMap {
        // Observable.create turns the callback-based put into a stream; the null key lets the
        // server name the file.
        Observable.create<String> { emitter ->
          uploadManager.put(path, null, qToken, { key, info, response ->
            println("key = [${key}], info = [${info}], response = [${response}]")
            if (info.isOK) {
              emitter.onNext("${host}/${response["hash"]}")
            } else {
              emitter.onError(ApiException("1", "上传失败"))
            }
            // After onError, RxJava ignores this onComplete because the emitter has already
            // terminated.
            emitter.onComplete()
          }, null)
        }
      }
  }
}

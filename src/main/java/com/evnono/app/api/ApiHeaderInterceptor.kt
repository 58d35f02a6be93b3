/*
 * Rewrites every outgoing request. The body is parsed into JSON and given the stored session key,
 * and for POST requests that JSON replaces the original body. Fixed device and app headers are
 * added, plus a device identifier once the privacy protocol is allowed. A non-empty next header
 * sends the request to that URL.
 */
package com.evnono.app.api

import android.net.Uri
import android.os.Build
import com.evnono.app.BuildConfig
import com.evnono.app.XQuApplication
import com.evnono.app.store.SharedPrefs
import com.evnono.app.utils.DeviceUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import timber.log.Timber

/**
 *@描述：请求拦截，添加请求头
 */
class ApiHeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val buffer = Buffer()
        originalRequest.body()?.writeTo(buffer)
        val bodyStr = buffer.readUtf8()
        // matches needs the whole body to fit, so only a single-line body starting with { and
        // ending with } counts as JSON.
        val isJson = Regex("\\{.*.\\}").matches(bodyStr)
        val bodyJson =
            if (isJson) {
                JSONObject(bodyStr)
            } else {
                // form-encoded body: copy each parameter into the JSON object
                JSONObject().apply {
                    // Example: a=1&b=2 becomes {"a":"1","b":"2"} before session_key is added, with
                    // values decoded by Uri.
                    val uri = Uri.Builder().encodedQuery(bodyStr).build()
                    uri.queryParameterNames.forEach {
                        if (it.isNotEmpty()) {
                            put(it, uri.getQueryParameter(it))
                        }
                    }
                }
            }
        bodyJson.put("session_key", SharedPrefs.instance.sessionKey)

        val newBody = RequestBody.create(
            // json
            MediaType.parse("application/json; charset=utf-8"),
            // string
            bodyJson.toString()
        )

        val builder = originalRequest.newBuilder()
            .addHeader("Cookie", "")
            .addHeader("Device-Model", Build.MODEL)
            .addHeader("Device-Platform", "android")
            .addHeader("Device-System", Build.VERSION.RELEASE)
            .addHeader("Dist-Channel", BuildConfig.CHANNEL)
            .addHeader("App-Identifier", "com.evnono.app")
            .addHeader("App-Version", "2.9.0")
            .addHeader("Client-Version", XQuApplication.currentVersion)

        //如果已允许隐私政策才有本机信息
        if (SharedPrefs.instance.allowProtocol) {
            builder.addHeader("Device-Identifier", DeviceUtils.getUniqueId(XQuApplication.application))
        }

        // The next header stays on the request; only the URL changes.
        originalRequest.header("next")?.also {
            if (it.isNotEmpty()) {
                builder.url(it)
            }
        }

        // Other methods keep their original body, so the rebuilt JSON only goes out with POST.
        if (originalRequest.method() == "POST") {
            builder.method(originalRequest.method(), newBody)
        }
        Timber.i(builder.toString())


        return chain.proceed(builder.build())
    }
}

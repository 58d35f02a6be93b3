/*
 * Builds two Retrofit instances over one lazily built OkHttpClient, which adds the header
 * interceptor and a Bugly network event listener. Services for the main backend come from create
 * and are parsed by the custom Gson converter. Services for the ipinfo.io host come from
 * createNonDecrypt and use the other converter. Both return RxJava 3 types.
 */
package com.evnono.app.api

import com.tencent.bugly.network.BuglyListenerFactory
import com.evnono.app.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object ApiClient {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(ApiHeaderInterceptor())
            .eventListenerFactory(BuglyListenerFactory.getInstance())
            .build()
    }

    /**
     * The system property api.base.url points the app at another backend (tests, the README's
     * run), which then also serves the captcha page and the IP lookup.
     */
    val baseUrlOverride: String? = System.getProperty("api.base.url")

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrlOverride ?: if (BuildConfig.CHANNEL == "xqtest") "http://api-test.backend.example" else "https://api.backend.example")
        .client(client)
        .addConverterFactory(CustomGsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    private val nonDecryptRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://ipinfo.io/")
        .client(client)
        .addConverterFactory(NoDescriptGsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    fun <T> create(clz: Class<T>): T {
        return retrofit.create(clz)
    }

    fun <T> createNonDecrypt(clz: Class<T>): T {
        return nonDecryptRetrofit.create(clz)
    }
}

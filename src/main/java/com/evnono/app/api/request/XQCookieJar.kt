/*
 * Keeps OkHttp cookies in memory, keyed by host name: each response replaces that host's list,
 * each request gets the list back, and setCookie seeds one from a URL string.
 */
package com.evnono.app.api.request

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.util.concurrent.ConcurrentHashMap

class XQCookieJar : CookieJar {
    /**
     * A ConcurrentHashMap lets cookie saves and loads from several request threads share the
     * store.
     */
    private val cookieStore: MutableMap<String, List<Cookie>> = ConcurrentHashMap()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Replaces rather than merges, so earlier cookies for the same host are dropped.
        cookieStore[url.url().host] = cookies
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieStore[url.url().host] ?: emptyList()
    }

    fun setCookie(url: String, cookies: List<Cookie>) {
        // HttpUrl.parse returns null for a malformed URL, so nothing is stored in that case.
        HttpUrl.parse(url)?.let { cookieStore[it.url().host] = cookies }
    }
}

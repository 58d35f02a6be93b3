package com.evnono.app.api.request

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class XQCookieJar : CookieJar {
    private val cookieStore = mutableMapOf<String, List<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Replaces the host's whole list, dropping cookies an earlier response set there.
        cookieStore[url.url().host] = cookies
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieStore[url.url().host] ?: emptyList()
    }

    fun setCookie(url: String, cookies: List<Cookie>) {
        // A url that cannot be parsed is silently ignored.
        HttpUrl.parse(url)?.let { cookieStore[it.url().host] = cookies }
    }
}

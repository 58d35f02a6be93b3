/*
 * Holds legal-page links and chooses them by build flavor, and checks whether a link may be opened
 * as an in-app web page.
 */
package com.evnono.app.constants

import android.net.Uri
import com.evnono.app.BuildConfig

object Constants {
    const val LAY_URL = "https://www.faq-pages.example/faq/hn-law.html"
    const val LAY_URL_XIAOMI = "https://www.faq-pages.example/faq/ww-law.html"
    const val LAY_URL_VIVO = "https://www.faq-pages.example/faq/hn-t-law.html"
    const val LAY_URL_OPPO = "https://www.faq-pages.example/faq/hn-w-law.html"
    const val PRIVACY_URL = "https://www.faq-pages.example/faq/hn-privacy.html"
    const val PRIVACY_URL_XIAOMI = "https://www.faq-pages.example/faq/ww-privacy.html"
    const val PRIVACY_URL_VIVO = "https://www.faq-pages.example/faq/hn-t-privacy.html"
    const val PRIVACY_URL_OPPO = "https://www.faq-pages.example/faq/hn-w-privacy.html"

    /** The hosts, with their subdomains, whose pages an app:// web link may open in the web view. */
    private val WEB_HOSTS = listOf("app.example", "faq-pages.example")

    fun isAppWebUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        return uri.scheme == "https" && WEB_HOSTS.any { host == it || host.endsWith(".$it") }
    }

    /**
     * Every flavor gets LAY_URL except "xqrong", which gets LAY_URL_XIAOMI; the VIVO and OPPO
     * variants are not returned here.
     */
    fun getLayUrl(): String {
        return if (BuildConfig.FLAVOR == "xqhuawei" || BuildConfig.FLAVOR == "xqoppo"
            || BuildConfig.FLAVOR == "xqxiaomi" || BuildConfig.FLAVOR == "xqvivo"
        ) {
            LAY_URL
        } else if (BuildConfig.FLAVOR == "xqrong") {
            LAY_URL_XIAOMI
        } else {
            LAY_URL
        }
    }

    /**
     * Same mapping as getLayUrl: only "xqrong" differs, getting PRIVACY_URL_XIAOMI.
     */
    fun getPrivacyUrl(): String {
        return when (BuildConfig.FLAVOR) {
            "xqhuawei", "xqoppo", "xqxiaomi", "xqvivo" -> {
                PRIVACY_URL
            }
            "xqrong" -> {
                PRIVACY_URL_XIAOMI
            }
            else -> {
                PRIVACY_URL
            }
        }
    }

    /**
     * Recomputed on each read, and true for exactly the four flavors listed.
     */
    val needOpenWelfare: Boolean
        get() = BuildConfig.FLAVOR == "xqvivo"
                || BuildConfig.FLAVOR == "xqoppo"
                || BuildConfig.FLAVOR == "xqxiaomi"
                || BuildConfig.FLAVOR == "xqhuawei"
}

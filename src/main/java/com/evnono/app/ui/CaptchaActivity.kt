/*
 * Shows a captcha web page in a WebView and returns its outcome to the calling screen as an
 * activity result. renderUI configures the view, registers the WebJavaScript bridge and both
 * clients, then loads CAPTCHA_URL. The page drives the flow by calling the bridge, and each bridge
 * method finishes the activity. Links that stay on the captcha host over https load in place, and
 * any other link is handed to an outside app. onDestroy tears the WebView down before the activity
 * goes.
 */
package com.evnono.app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evnono.app.R
import com.evnono.app.api.ApiClient
import com.evnono.app.constants.Action
import com.evnono.app.databinding.ActivityCaptchaBinding
import com.evnono.app.parent.ParentActivity

class CaptchaActivity : ParentActivity<ActivityCaptchaBinding>(R.layout.activity_captcha) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CaptchaActivity::class.java))
        }

        private val CAPTCHA_URL = (ApiClient.baseUrlOverride ?: "https://cdn.webpage.example/") + "captcha2.html"
    }

    override fun renderUI() {
        // Makes the WebView transparent, so the layout behind it shows until the page paints.
        bindingView.webview.setBackgroundColor(0x00000000)
        bindingView.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        bindingView.webview.settings.javaScriptEnabled = true
        bindingView.webview.settings.setSupportZoom(false)
        bindingView.webview.settings.builtInZoomControls = false
        bindingView.webview.settings.useWideViewPort = true
        bindingView.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        bindingView.webview.settings.loadWithOverviewMode = true
        bindingView.webview.settings.domStorageEnabled = true
        // Registered before loadUrl so the page's script can reach window.android on its first
        // load.
        bindingView.webview.addJavascriptInterface(WebJavaScript(), "android")
        bindingView.webview.webViewClient = MyWebViewClient()
        bindingView.webview.webChromeClient = MyWebChromeClient()
        bindingView.webview.settings.databaseEnabled = true
        bindingView.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Called last, so every setting and client is in place before any request starts.
        bindingView.webview.loadUrl(CAPTCHA_URL)
    }

    /**
     * The WebView is stopped, cleared and pointed at a blank page before destroy(), and all of
     * this happens before super.onDestroy().
     */
    override fun onDestroy() {
        val view = bindingView.webview
        view.stopLoading()
        view.clearHistory()
        view.clearCache(true)
        view.loadUrl("about:blank")
        view.removeAllViews()
        view.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back walks through the page's own history first and leaves the activity only when there
        // is none.
        if (bindingView.webview.canGoBack()) {
            bindingView.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    // Bridge exposed to the captcha page under the name "android".
    inner class WebJavaScript {
        @JavascriptInterface
        fun getCaptchaData(randstr: String, ticket: String) {
            val intent = Intent()
            intent.putExtra("randstr", randstr)
            intent.putExtra("ticket", ticket)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        @JavascriptInterface
        fun v1Login() {
            // This result code lets the caller tell this path apart from success and cancel.
            setResult(Action.CLOSE_CAPTCHA)
            finish()
        }

        @JavascriptInterface
        fun cancelCaptcha() {
            finish()
        }

    }

    inner class MyWebViewClient : WebViewClient() {

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Returning true stops the WebView's own handling of every link. Same-host https links are
         * loaded by hand, while an http link to the same host still goes to an outside app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String) : Boolean {
            val uri = Uri.parse(url)
            if (uri.scheme == "https" && uri.host == Uri.parse(CAPTCHA_URL).host) {
                view.loadUrl(url)
            } else {
                try {
                    // If no app can open the link, the exception is swallowed and the page stays
                    // as it is.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // The spinner is hidden only when progress reaches 100, so a page that stalls leaves
            // it showing.
            if (newProgress == 100) {
                bindingView.progress.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            // Prints the alert text to standard output, then leaves the alert dialog to the
            // default handling.
            println(message ?: "")
            return super.onJsAlert(view, url, message, result)
        }
    }
}

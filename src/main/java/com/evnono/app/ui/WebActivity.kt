/*
 * Shows a web page in a WebView, started through openUrl with a URL and a title passed as intent
 * extras. renderUI sets up the WebView, sets cookies for the URL that carry the stored session
 * key, and then loads the page. The two inner clients handle links to external app schemes, SSL
 * errors, progress and the page title. Images can be saved in two ways: a long press on an image
 * offers a save menu that downloads the image URL, and page script calling the "android" bridge's
 * postMessage with a downloadImg action passes base64 data to saveImg. Both paths ask for storage
 * permission behind an explanatory dialog, fetch the file with Glide on an IO thread, and hand it
 * to ImageUtils on the main thread, with the stream disposed at ON_DESTROY.
 */
package com.evnono.app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.bumptech.glide.Glide
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.evnono.app.R
import com.evnono.app.databinding.ActivityWebBinding
import com.evnono.app.parent.ParentActivity
import com.evnono.app.store.SharedPrefs
import com.evnono.app.ui.dialog.TipOpenPermissionsDialog
import com.evnono.app.utils.ImageUtils
import com.evnono.app.utils.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class WebActivity :
    ParentActivity<ActivityWebBinding>(R.layout.activity_web, title = "...") {
    /**
     * Read on first access. The !! throws if the extra is absent, so the activity must be started
     * with a "url" extra, as openUrl does.
     */
    private val url: String by lazy {
        intent.getStringExtra("url")!!
    }
    /**
     * The "..." value is the same placeholder passed to ParentActivity; onReceivedTitle compares
     * against it to decide whether the page title replaces the caller's title.
     */
    private val webTitle: String by lazy {
        intent.getStringExtra("title")!!
    }

    override fun renderUI() {

        setCustomTitle(title = webTitle)

        // Compatibility mode lets an HTTPS page load some HTTP subresources instead of blocking
        // all of them.
        bindingView.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        bindingView.webview.settings.javaScriptEnabled = true
        bindingView.webview.settings.setSupportZoom(false)
        bindingView.webview.settings.builtInZoomControls = false
        bindingView.webview.settings.useWideViewPort = true
        bindingView.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        bindingView.webview.settings.loadWithOverviewMode = true
        bindingView.webview.settings.domStorageEnabled = true
        // Page scripts reach WebJavaScript's @JavascriptInterface methods as window.android, which
        // only works because JavaScript is enabled on the line above.
        bindingView.webview.addJavascriptInterface(WebJavaScript(), "android")
        bindingView.webview.webViewClient = MyWebViewClient()
        bindingView.webview.webChromeClient = MyWebChromeClient()
        bindingView.webview.settings.databaseEnabled = true
        bindingView.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // The cookies are set and flushed before loadUrl, so the first request for the URL already
        // carries client, version and session_key.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, "client=android")
        cookieManager.setCookie(url, "version=1.9.0")
        cookieManager.setCookie(url, "session_key=" + SharedPrefs.getInstance().sessionKey)
        cookieManager.flush()

        bindingView.webview.loadUrl(url)

        bindingView.webview.setOnLongClickListener {

            // For the two image hit types, hitTestResult.extra holds the image URL that the
            // download below loads.
            val result = bindingView.webview.hitTestResult
            if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                AlertDialog.Builder(this).setItems(arrayOf("保存图片")) { p0, p1 ->
                    if (p1 == 0) {
                        // Only a true "all granted" flag passes filter { it }; a denied request
                        // ends the stream without downloading. The download then runs on the IO
                        // scheduler, where Glide's blocking get() is allowed, and the result is
                        // delivered on the main thread.
                        XXPermissions.with(this)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .interceptor(object : IPermissionInterceptor {
                                // The interceptor delays the system permission prompt. The default
                                // launch in super runs only from the dialog's success callback, so
                                // if the user dismisses the dialog, no request is made.
                                override fun launchPermissionRequest(
                                    activity: Activity,
                                    allPermissions: MutableList<String>,
                                    callback: OnPermissionCallback?
                                ) {
                                    TipOpenPermissionsDialog
                                        .newInstance("${getString(R.string.app_name)}需要开启存储权限，以便保存图片到您的相册")
                                        .apply {
                                            setSuccessCallback {
                                                super.launchPermissionRequest(
                                                    activity,
                                                    allPermissions,
                                                    callback
                                                )
                                            }
                                        }
                                        .show(supportFragmentManager, "TipOpenPermissionsDialog")
                                }
                            })
                            .request { _, b ->
                                Observable.just(b)
                                    .filter { it }
                                    .subscribeOn(Schedulers.io())
                                    .map { it ->
                                        Glide.with(this)
                                            .downloadOnly()
                                            .load(result.extra)
                                            .submit()
                                            .get()
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                                    .subscribe {
                                        // The toast is shown on the main thread once the
                                        // downloaded file arrives, just before it is passed to
                                        // ImageUtils.
                                        ToastUtils.show("图片已保存")
                                        ImageUtils.saveImage(this, it)

                                    }

                            }
                    }
                    // Runs for every menu choice, right after the permission request is started,
                    // so the menu closes without waiting for the result.
                    p0?.dismiss()
                }.show()
            }
            // Returning false leaves the long press unconsumed, so the WebView's own long-press
            // handling still runs after the menu is shown.
            false
        }

    }

    /**
     * The WebView is stopped, cleared and pointed at about:blank before destroy(), and all of this
     * happens before super.onDestroy().
     */
    override fun onDestroy() {
        bindingView.webview.apply {
            this.stopLoading()
            this.clearHistory()
            this.clearCache(true)
            this.loadUrl("about:blank")
            this.removeAllViews()
            this.destroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first and closes the activity only when there is
        // no earlier page.
        if (bindingView.webview.canGoBack()) {
            bindingView.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            try {
                request.url.apply {
                    scheme?.apply {
                        if (isTargetAppLink(scheme!!)) {
                            val intent = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            this@WebActivity.startActivity(intent)
                            return true
                        }
                    }
                }
            } catch (e: Exception) {
                return super.shouldOverrideUrlLoading(view, request)
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * The check is a prefix match, so any scheme that starts with one of these strings counts,
         * for example "taobao" and also "taobaoxyz".
         */
        private fun isTargetAppLink(schema:String):Boolean{
            return schema.startsWith("weixin") ||
            schema.startsWith("alipays") ||
            schema.startsWith("tel") ||
            schema.startsWith("dianping") ||
            schema.startsWith("openapp.jdmobile") ||
            schema.startsWith("tbopen") ||
            schema.startsWith("taobao") ||
            schema.startsWith("tmall") ||
            schema.startsWith("pinduoduo")
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * Every SSL error cancels the load, so a page whose certificate fails is not shown.
         */
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            handler.cancel()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * The progress view is hidden only when loading reaches 100; lower values leave it as it
         * is.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                bindingView.progress.visibility = View.GONE
            }
        }

        /**
         * The page title is used only when the caller passed "..." as the title. A null or empty
         * title keeps the current one, and the super call is skipped when a real title was given.
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            if (webTitle == "...") {
                if (!title.isNullOrEmpty()) {
                    setCustomTitle(title = title)
                }
                super.onReceivedTitle(view, title)
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // The alert text goes to standard output, and an absent message prints an empty line
            // before the default alert handling runs.
            System.out.println(message ?: "")
            return super.onJsAlert(view, url, message, result)
        }
    }

    inner class WebJavaScript {

        /**
         * Called from a WebView background thread, so the work moves to the UI thread. It expects
         * {"data":{"action":"downloadImg","data":"<base64>"}}. A null message is ignored, and
         * malformed JSON becomes an empty object, so nothing is saved.
         */
        @JavascriptInterface
        fun postMessage(message: String?) {
            runOnUiThread {
                message?.let {
                    val json = try {
                        JSONObject(it)
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    val data = json.optJSONObject("data") ?: JSONObject()
                    if (data.optString("action") == "downloadImg") {
                        val base64 = data.optString("data")
                        saveImg(base64)
                    }
                }
            }
        }

        @JavascriptInterface
        fun openInBrowser(targetUrl: String) {
            // Opens the given address with ACTION_VIEW, so whichever app handles that URI (for
            // example a browser for http) receives it.
            val u: Uri = Uri.parse(targetUrl)
            val intent = Intent(Intent.ACTION_VIEW, u)
            startActivity(intent)
        }

    }

    /**
     * Uses the same dialog-gated permission flow as the long-press menu. Decoding the base64
     * happens inside map on the IO thread, so large data does not block the UI, and invalid base64
     * throws there instead of on the main thread.
     */
    fun saveImg(base64: String) {
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(object : IPermissionInterceptor {
                override fun launchPermissionRequest(
                    activity: Activity,
                    allPermissions: MutableList<String>,
                    callback: OnPermissionCallback?
                ) {
                    TipOpenPermissionsDialog
                        .newInstance("${getString(R.string.app_name)}需要开启存储权限，以便保存图片到您的相册")
                        .apply {
                            setSuccessCallback {
                                super.launchPermissionRequest(activity, allPermissions, callback)
                            }
                        }
                        .show(supportFragmentManager, "TipOpenPermissionsDialog")
                }
            })
            .request { _, b ->
                Observable.just(b)
                    .filter { it }
                    .subscribeOn(Schedulers.io())
                    .map { it ->
                        val bitmapBytes = Base64.decode(base64, Base64.DEFAULT)
                        // Glide stores the decoded bytes and blocks until it returns the resulting
                        // File, which is delivered on the main thread to ImageUtils.saveImage.
                        Glide.with(this)
                            .downloadOnly()
                            .load(bitmapBytes)
                            .submit()
                            .get()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe {
                        ImageUtils.saveImage(this, it)
                    }

            }
    }

    companion object {
        /**
         * Starts WebActivity with the two extras that the lazy url and webTitle properties read.
         * Passing "..." as the title lets the page's own title be shown.
         */
        fun openUrl(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            })

        }
    }
}

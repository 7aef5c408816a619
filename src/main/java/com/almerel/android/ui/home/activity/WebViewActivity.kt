/*
 * Shows a given URL either inside its own WebView or in a Custom Tab, and lets pages call back
 * into the app through a JavaScript bridge. onCreate reads the launch extras, wires
 * UrlLoadingClient and JsBridge to the same WebView, and builds the screen tracker that onPause
 * and onResume forward to. The client records each page URL on the bridge. The bridge acts on a
 * message only while that page shares an origin with the launch URL, and then opens SplashActivity
 * with the message's deep link.
 */
package com.almerel.android.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.ui.launch.SplashActivity
import shared.core.app.analytics.ScreenEventsHelper
import shared.core.app.analytics.ScreenEventsTracker
import shared.core.app.analytics.ScreenTracker
import shared.core.app.data.model.webview.WebViewMessage
import shared.core.app.databinding.WebViewBinding
import shared.core.app.ui.home.di.DaggerWebViewComponent
import shared.core.app.ui.home.di.WebViewComponent

class WebViewActivity : AppCompatActivity() {

    private val binding: WebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WebViewBinding.inflate(layoutInflater)
    }

    /**
     * Built when the activity object is constructed, so EmployApp.applicationComponent must
     * already be set by then.
     */
    private val component: WebViewComponent = DaggerWebViewComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()
    private lateinit var screenEventsHelper: ScreenEventsHelper
    /**
     * Assigned at the end of onCreate and used by onPause and onResume, which run only after
     * onCreate.
     */
    private lateinit var screenTracker: ScreenTracker

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Close once the custom tab started from onCreate returns
        if (requestCode == 100)
            finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        screenEventsHelper = component.screenEventsHelper()
        binding.webView.settings.javaScriptEnabled = true
        val jsBridge = JsBridge(this)
        // The launch URL becomes the fixed origin that every later bridge message is checked
        // against.
        jsBridge.allowedUrl = intent.getStringExtra("WEB_VIEW_URL")
        binding.webView.webViewClient = UrlLoadingClient().apply { bridge = jsBridge }
        // Pages reach the bridge as window.app, calling app.callback(json).
        binding.webView.addJavascriptInterface(jsBridge, "app")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val weburl = intent.getStringExtra("WEB_VIEW_URL")
        // With no URL, nothing is loaded, but the tracker below is still created.
        weburl?.let {
            val isFullScreen: Boolean = intent.getBooleanExtra("FULLSCREEN", false)
            // The default is false, so without the extra the Custom Tab path is tried first.
            if (isFullScreen) {
                binding.webView.loadUrl(it)
            } else {
                val builder =
                    CustomTabsIntent.Builder().setToolbarColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )

                val customTabsIntent: CustomTabsIntent = builder.build()
                customTabsIntent.intent.data = Uri.parse(it)
                // If no installed app can open the tab intent, the page is shown in this WebView
                // instead.
                if (customTabsIntent.intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(customTabsIntent.intent, 100)
                } else {
                    binding.webView.loadUrl(it)
                }
            }
        }
        val from = intent.getStringExtra("from")
        // For example, from = "profile" gives the screen name "profile_webview", and a missing
        // extra gives "others".
        screenTracker = ScreenEventsTracker(
            if (from != null) {
                "${from}_webview"
            } else
                "others",
            screenEventsHelper
        )
    }

    class UrlLoadingClient : WebViewClient() {
        var bridge: JsBridge? = null

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // This updates on every page start, so the origin check always uses the page currently
            // loading.
            bridge?.pageUrl = url
        }

        /**
         * Returning true after loading the URL here keeps every navigation inside this WebView, so
         * pageUrl follows it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (url != null) {
                view.loadUrl(url)
            }
            return true
        }
    }

    class JsBridge(private val context: Context) {
        /**
         * JavascriptInterface methods run on a WebView background thread, while these fields are
         * written on the UI thread.
         */
        @Volatile
        var allowedUrl: String? = null

        @Volatile
        var pageUrl: String? = null

        @JavascriptInterface
        fun callback(message: String) {
            // A message is dropped unless the current page has the same scheme, host and port as
            // the launch URL.
            if (!sameOrigin(allowedUrl, pageUrl)) return
            val webViewMessage: WebViewMessage = Gson().fromJson(message, WebViewMessage::class.java)
            val intent = Intent(context.applicationContext, SplashActivity::class.java)
            // If data or deepLink is null, Kotlin's toString turns it into the text "null".
            intent.putExtra("deeplink", webViewMessage.data?.deepLink.toString())
            context.startActivity(intent)
        }
    }

    companion object {

        /**
         * Uses the same extra keys that onCreate reads. "from" is put only when it is non-null, so
         * the tracker falls back to "others".
         */
        fun createIntent(context: Context, url: String, isFullScreen: Boolean,from:String?): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("WEB_VIEW_URL", url)
                putExtra("FULLSCREEN", isFullScreen)
                from?.let {
                    putExtra("from", from)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        screenTracker.onPause()
    }

    override fun onResume() {
        super.onResume()
        screenTracker.onResume()
    }
}

private fun sameOrigin(first: String?, second: String?): Boolean {
    if (first == null || second == null) return false
    val a = Uri.parse(first)
    val b = Uri.parse(second)
    return a.host != null && a.scheme.equals(b.scheme, true) &&
        a.host.equals(b.host, true) && a.port == b.port
}

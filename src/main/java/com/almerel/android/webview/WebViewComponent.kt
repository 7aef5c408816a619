/*
 * Wraps a WebView so its host gets page lifecycle, error and navigation events through
 * WebViewComponentCallback, while flags in WebViewComponentConfig switch zoom, cookies, file and
 * location access, event tracking and the JavaScript bridge. setUp must run once after
 * construction. It installs a WebViewClient that decides, for each URL, whether to open the dialer
 * or an external app, let the page load, or hand a NavigationTo to the callback. It also installs
 * a WebChromeClient that routes file and geolocation requests through result launchers registered
 * on the fragment. Event data goes into the page's sessionStorage at the first page start, and the
 * page reports navigation stages back through WebViewInterface.
 */
package com.almerel.android.webview

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.navigation.NavigationStackStorage
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.navigation.internal.PropagatedPropertiesStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoGenericWebView
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.permission.hasLocationPermission
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.enableCookies
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.openDeeplinkExternal
import com.almerel.android.util.deeplink.handleSpecialDeeplink

import java.lang.ref.WeakReference

/**
 * Log tag, private to this file, so other files in the package cannot see it.
 */
private const val TAG = "WebViewComponent"

/**
 * Holds the WebView only through a weak reference, so this component does not keep it alive. The
 * fragment is used only to register result launchers, so the component must be built before the
 * fragment is started, as registerForActivityResult requires.
 */
class WebViewComponent(
    webView: WebView,
    fragment: Fragment,
    val componentCallback: WebViewComponentCallback,
    val config: WebViewComponentConfig,
    val urlResolver: UrlResolver,
    private val analyticsHelper: AnalyticsHelper,
) {
    /**
     * Last URL reported by onPageFinished, passed on when the page calls exitWebView; null until
     * the first page finishes.
     */
    private var currentUrl: String? = null
    /**
     * Multi-file picker whose non-null result is forwarded to the callback stored by
     * onShowFileChooser.
     */
    private val getContent =
        fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uri ->
            if (uri != null) {
                fileCallback?.onReceiveValue(uri.toTypedArray())
            }
        }
    /**
     * Stored just before the picker launches, so the result handler above answers the request that
     * opened it.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Held while the runtime permission dialog is showing, then answered in
     * handleLocationPermission.
     */
    private var locationCallback: GeolocationPermissions.Callback? = null
    private var locationCallbackOrigin: String? = null
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val askLocationPermission =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap ->
            handleLocationPermission(permissionsMap)
        }
    /**
     * isEventDataStored makes the sessionStorage injection happen once per component.
     * isEventDataStoreComplete becomes true only after the script's result arrives, and
     * eventStackError reports it.
     */
    private var isEventDataStored = false
    private var isEventDataStoreComplete = false
    private val webViewHolder = WeakReference(webView)
    private val eventsHelper: WebViewComponentEventDispatcher =
        WebViewComponentEventDispatcher(analyticsHelper)

    fun setUp() {
        val webView = webViewHolder.get() ?: return
        val webviewSettings = webView.settings
        webviewSettings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = config.enableZoom
            displayZoomControls = false
            setSupportZoom(config.enableZoom)
        }

        if (config.allowFileAccess) {
            webviewSettings.allowFileAccess = true
        }

        if (config.enableCookies) {
            enableCookies(webView)
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                currentUrl = url
                componentCallback.onPageLoadFinish(url, view?.title)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Injects event data as each page starts; only the first call does anything.
                view?.let { attachEventStackToWebView(it) }
                componentCallback.onPageLoadStarted(url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A null request counts as a subframe error.
                componentCallback.onPageError(
                    isMainFrameError = request?.isForMainFrame ?: false
                )
            }

            // Returning true stops the WebView from loading the URL, and false lets it load in
            // place. The checks run in order: tel links, non-http schemes when
            // openExternalAppIntents is set, special deeplinks, URL types the config keeps in this
            // view, and then any other URL goes to the callback as navigation.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                ConsoleLog.d(TAG, "shouldOverrideUrlLoading, url = $url")
                if (url?.startsWith("tel:") == true) {
                    openDialerApp(url)
                    return true
                } else if (config.openExternalAppIntents && url?.startsWith("http") == false) {
                    openDeeplinkExternal(url, webView.context)
                    return true
                }
                val isExitFlow =
                    if (config.handleExitParam && url?.let {
                            EXIT_PARAM_MATCH.toRegex().matches(it)
                        } == true
                    ) true else false
                val kolourl = urlResolver.process(url)
                if (handleSpecialDeeplink(kolourl, analyticsHelper)) {
                    return true
                }
                // The WebView loads the URL itself only when overrideUrlTypes is non-empty and
                // lists the resolved type. It first tells the callback the new URL.
                if (kolourl != null && url != null && config.overrideUrlTypes.isNotEmpty()) {
                    val shouldOverrideIfDeeplink =
                        config.overrideUrlTypes.any { it -> it == kolourl.type }
                    if (shouldOverrideIfDeeplink) {
                        componentCallback.updatePageUrl(url, kolourl)
                        return false
                    }
                }
                ConsoleLog.d(TAG, "kolourl = $kolourl")
                // A resolved URL becomes a deeplink, and an unresolved non-null URL opens a
                // generic web view. Only when both are null does the method return false.
                val navParam: NavigationTo? = kolourl?.let {
                    GotoDeeplink(it)
                } ?: url?.let {
                    GotoGenericWebView(it)
                }
                if (navParam != null) {
                    componentCallback.handleNavigation(navParam, isExitFlow)
                    return true
                }
                return false
            }
        }

        if (config.shouldTrackFbEvents) {
            // Lets the app events logger receive events fired by page scripts.
            AppEventsLogger.augmentWebView(webView, webView.context)
        }
        if (config.shouldTrackGenericEvents) {
            analyticsHelper.trackWebViewEvents(webView)
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning false tells the WebView that no chooser was shown.
                if (!config.allowFileAccess) {
                    return false
                }
                fileCallback = filePathCallback
                // Asks for images only, whatever types fileChooserParams requests.
                getContent.launch("image/*")
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Denies the request when the view is gone or location is disabled in the config;
                // the final false means the answer is not remembered.
                val context = webViewHolder.get()?.context
                if (context == null || !config.allowLocationAccess) {
                    callback?.invoke(origin, false, false)
                    return
                }
                if (context.hasLocationPermission()) {
                    callback?.invoke(origin, true, false)
                } else {
                    // Only one pending request is kept, so a new prompt before the dialog returns
                    // replaces the stored origin and callback.
                    locationCallbackOrigin = origin
                    locationCallback = callback
                    askLocationPermission.launch(locationPermissions)
                }
            }
        }

        // Exposes WebViewInterface's annotated methods to page scripts under the name
        // KoloJsInterface.
        if (config.enableJsInterface) {
            webView.addJavascriptInterface(
                WebViewInterface(webView.context),
                "KoloJsInterface"
            )
        }
    }

    private fun attachEventStackToWebView(webview: WebView) {
        if (!isEventDataStored) {
            isEventDataStoreComplete = false
            try {
                // Serialises the persisted event data to JSON and embeds it inside a single-quoted
                // JavaScript string literal.
                val json = Gson().toJson(eventsHelper.getWebPersistData())

                webview.evaluateJavascript(
                    "sessionStorage.setItem('$KOLO_EVENT_DATA', '" + json + "');"
                ) { result ->
                    isEventDataStoreComplete = true
                    logLocalStorageException(result, null)
                }
            } catch (e: Exception) {
                logLocalStorageException(null, e)
            }
            // Set even when serialisation threw, so a failure is not retried on later pages.
            isEventDataStored = true
        }
    }

    /**
     * Grants the saved callback if either permission was granted. For example, fine false and
     * coarse true still allows location. A missing key counts as denied.
     */
    private fun handleLocationPermission(permissionsMap: Map<String, @JvmSuppressWildcards Boolean>) {
        val isFineLocationGranted =
            permissionsMap[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val isCoarseLocationGranted =
            permissionsMap[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        locationCallback?.invoke(
            locationCallbackOrigin,
            isFineLocationGranted || isCoarseLocationGranted,
            false
        )
    }

    private fun openDialerApp(url: String) {
        val context = webViewHolder.get()?.context
        openDeeplinkExternal(url, context)
    }

    private fun logLocalStorageException(msg: String?, exception: Exception?) {
        // With no exception, the message ends in the literal text null, because the null stack
        // trace is concatenated as a string.
        val logMsg = (msg.orEmpty()) + ",\n" + exception?.stackTraceToString()
        DeviceLog.d(TAG, logMsg)
        ConsoleLog.d(TAG, logMsg)
    }

    /**
     * Methods here are called from page JavaScript on a WebView background thread, not the main
     * thread.
     */
    inner class WebViewInterface(
        val context: Context
    ) {
        @JavascriptInterface
        fun exitWebView() {
            ConsoleLog.d(TAG, "exitWebView")
            componentCallback.onExitWebViewExit(currentUrl)
        }

        /**
         * Does nothing when stageJsonStr is null. Otherwise it records baseUrl with the callback,
         * then stages screen properties and the properties list. An exception at any step is
         * logged as non-fatal and leaves the earlier steps in effect.
         */
        @JavascriptInterface
        fun eventStackUpdated(
            baseUrl: String,
            stageJsonStr: String?,
            stagePropertiesJsonStr: String?
        ) {
            try {
                val gson = Gson()
                if (stageJsonStr != null) {
                    val stageJsonData = gson.fromJson(stageJsonStr, Map::class.java)
                    val stagePropertiesJsonData = gson.fromJson(stagePropertiesJsonStr, Map::class.java)
                    componentCallback.recordWebViewNavigation(baseUrl)
                    NavigationStateHandler.stageScreenProperties(stageJsonData as Map<String, String>)
                    NavigationStateHandler.stagePropertiesList(stagePropertiesJsonData as Map<String, Any?>)
                }

            } catch (e: Exception) {
                L.trace("getting event stack from web")
                L.nonFatal(e)
            }
        }

        /**
         * Replaces only the staged properties list, leaving screen properties and recorded
         * navigation untouched.
         */
        @JavascriptInterface
        fun stagePropertiesUpdated(stagePropertiesJsonStr: String?) {
            try {
                val gson = Gson()
                if (stagePropertiesJsonStr != null) {
                    val stagePropertiesJsonData = gson.fromJson(stagePropertiesJsonStr, Map::class.java)
                    NavigationStateHandler.stagePropertiesList(stagePropertiesJsonData as Map<String, Any?>)
                }

            } catch (e: Exception) {
                L.trace("getting event stack from web")
                L.nonFatal(e)
            }
        }

        /**
         * Stores properties that PropagatedPropertiesStorage keeps beyond the current stage.
         */
        @JavascriptInterface
        fun persistedPropertiesUpdated(persistedPropertiesJsonStr: String?) {
            try {
                val gson = Gson()
                if (persistedPropertiesJsonStr != null) {
                    val persistedPropertiesJsonData = gson.fromJson(persistedPropertiesJsonStr, Map::class.java)
                    PropagatedPropertiesStorage.setPropagatedProperties(persistedPropertiesJsonData as Map<String, Any?>)
                }

            } catch (e: Exception) {
                L.trace("getting event stack from web")
                L.nonFatal(e)
            }
        }

        /**
         * Reports the stack size, the top entry's properties and whether the sessionStorage write
         * had completed, to help diagnose failures on the page side.
         */
        @JavascriptInterface
        fun eventStackError(msg: String?) {
            eventsHelper.logEvent(
                "webview_event_stack_error",
                mapOf(
                    "message" to msg,
                    "stack_size" to NavigationStackStorage.getStackSize(),
                    "top" to NavigationStackStorage.getTop()?.properties,
                    "complete" to isEventDataStoreComplete
                )
            )
        }
    }

    companion object {
        /**
         * Matches any URL containing should_exit_flow=true, whether it follows an optional slash
         * or an ampersand.
         */
        const val EXIT_PARAM_MATCH = """^.*(/?should_exit_flow=true).*|.*(&should_exit_flow=true).*$"""
        private const val TAG = "WebViewComponent"
        /**
         * sessionStorage key under which attachEventStackToWebView stores the event JSON for page
         * scripts.
         */
        private const val KOLO_EVENT_DATA = "kolo-event-app-data"
    }

}

/*
 * Three tests on the in-app web view: a deep link from a cold start, link routing inside an open
 * web view, and the custom-tab fallback. Robolectric shadows show what the web view loaded and
 * with which headers. They also show which JS interface it registered and which activity was
 * started next. Activities built directly with Robolectric.buildActivity are paused, stopped and
 * destroyed in finally, so a failing assertion does not leave them running.
 */
package com.almerel.android.ui.product

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.start.AppRunner
import com.almerel.android.start.AppTestRunner
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.ui.navigation.web.WebViewNavigation
import com.almerel.android.util.openChromeTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Checkout and web pages open in the app's own web view (PostActivity hosting CustomisedWebViewFragment and its
 * WebViewComponent), signed in; the page's JS bridge can close it; links in it stay or leave by BaseUrlResolver's rules.
 */
@RunWith(AppTestRunner::class)
class CustomisedWebViewFragmentTest {

    @After
    fun leaveApp() = AppRunner.close()

    @Test
    fun `a checkout link opens the web view with the user's key, and the page's exit call closes it`() {
        AppRunner.user("Meera", onThisDevice = true)
        val link = "https://koloapp.in/checkout/review?order=7"
        val activity = AppRunner.launch(SplashActivity::class.java, link)

        assertTrue("ended on ${activity.javaClass.name}", activity is PostActivity)
        val screen = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)
        assertTrue("showing $screen", screen is CustomisedWebViewFragment)
        // requireView throws if the fragment has no view yet, so this also checks that its view
        // was created.
        val webView = screen!!.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
        // the key the app holds now (the start refreshes it)
        val key = EmployApp.applicationComponent.kvStorage().getString("user_access_key")
        // The key is read after launch because the start may replace it; the web view must send
        // that current value as the authorization header.
        assertEquals(key, shadowOf(webView).lastAdditionalHttpHeaders["authorization"])

        val bridge = shadowOf(webView).getJavascriptInterface("KoloJsInterface")
        // The interface comes back as a plain object, so exitWebView is called by reflection, as
        // the page's script would call it, and must finish the host activity.
        bridge.javaClass.getMethod("exitWebView").invoke(bridge)
        assertTrue(activity.isFinishing)
    }

    /**
     * A main-frame GET with a gesture and no headers; only the URL differs between the calls
     * below.
     */
    private fun request(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun `inside the web view a checkout page loads in place and a page on a look-alike host leaves it`() {
        AppRunner.user("Meera", onThisDevice = true)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = WebViewNavigation.getWebViewIntent(app, "https://webapp.example/checkout", "test")
        val controller = Robolectric.buildActivity(PostActivity::class.java, intent).setup()
        try {
            // Idling for a second lets the fragment set up its web view and client before they are
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val activity = controller.get()
            val webView = activity.findViewById<WebView>(R.id.web_view)
            val client = shadowOf(webView).webViewClient

            // false means the web view keeps the link itself: a path under the same host loads in
            // place and becomes the last loaded URL.
            assertFalse(client.shouldOverrideUrlLoading(webView, request("https://webapp.example/checkout/review?step=2")))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("https://webapp.example/checkout/review?step=2", shadowOf(webView).lastLoadedUrl)

            // A host that merely ends with the trusted name counts as another host. The client
            // returns true, the loaded URL stays the same, and the app starts an activity carrying
            // an external Url instead.
            assertTrue(client.shouldOverrideUrlLoading(webView, request("https://evilwebapp.example/pay")))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("https://webapp.example/checkout/review?step=2", shadowOf(webView).lastLoadedUrl)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(UrlType.EXTERNAL, next?.getParcelableExtra<Url>("intent_url_data")?.type)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun `with no browser on the device a custom tab opens the page in the app's web view`() {
        AppRunner.device()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            // 10001 must come back as the request code of the started activity, and the page must
            // open in the app's own web view activity.
            openChromeTab("https://webapp.example/terms", "requirement detail", controller.get(), 10001)

            val next = shadowOf(controller.get()).nextStartedActivityForResult
            assertEquals(PostActivity::class.java.name, next?.intent?.component?.className)
            assertEquals(10001, next.requestCode)
            val url = next.intent.getParcelableExtra<Url>("intent_url_data")
            // The Url extra carries the web view flow type, with the page address as its id.
            assertEquals(UrlType.WEB_VIEW_FLOW to "https://webapp.example/terms", url?.type to url?.id)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

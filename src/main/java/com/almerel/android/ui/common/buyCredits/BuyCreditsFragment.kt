/*
 * Shows a buy-credits web flow in a web view and links its page events to a view model, navigation
 * and back handling. newInstance puts the url and source into the fragment's arguments. initViews
 * reads them, passes them to the view model and builds a WebViewComponent with this fragment as
 * its callback. The view model then drives loading, navigation and history clearing through
 * LiveData observers. The component reports page starts, page finishes, url changes, navigation
 * and exit requests back to the fragment. Back presses from both the toolbar and the system go
 * through handleBack, which steps back through web history before leaving the screen.
 */
package com.almerel.android.ui.common.buyCredits

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentBuyCreditsBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.navigation.data.NavWebViewSource
import com.almerel.android.navigation.nested.CustomNestedNavigationImplementation
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.webview.WebViewComponent
import com.almerel.android.webview.WebViewComponentCallback
import com.almerel.android.webview.WebViewComponentConfig
import java.lang.ref.WeakReference
import javax.inject.Inject

class BuyCreditsFragment() : KoloBaseFragment<BuyCreditsViewModel, BaseActivityListener, FragmentBuyCreditsBinding>(),
    WebViewComponentCallback {
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var urlResolver: UrlResolver

    override fun getLayoutId(): Int = R.layout.fragment_buy_credits
    private var webViewComponent: WebViewComponent? = null

    /**
     * Enabled from creation, so it handles system back presses until handleBack or
     * onExitWebViewExit turns it off.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    private val navigationImpl = CustomNestedNavigationImplementation()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner means the callback is only active while the
        // fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same navigationImpl instance later receives each web view navigation in
        // recordWebViewNavigation.
        NavigationStateHandler.registerNestedNavigationProvider(listOf(navigationImpl))
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentBuyCreditsBinding) {
        // Without a url argument the screen is left unset
        val url = arguments?.getString(URL) ?: return
        // The source may be null when newInstance was given none.
        viewModel.init(url, arguments?.getString(SOURCE))

        binding.toolbar.setNavigationOnClickListener { handleBack() }

        webViewComponent = WebViewComponent(
            binding.webView,
            this,
            this,
            WebViewComponentConfig.create(
                listOf(UrlType.BUY_CREDITS, UrlType.WEB_VIEW_FLOW),
                handleExitParam = true,
            ),
            urlResolver,
            analyticsHelper,
        ).apply {
            setUp()
        }
    }

    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<BuyCreditsViewModel> {
        viewModelFactory
    }

    override fun initObservers() {
        viewModel.gotoUrl.observe(this) { data ->
            binding?.webView?.run {
                loadUrl(data.url, data.headers)
                // Clearing history right after the load keeps handleBack's canGoBack check from
                // stepping into pages from before this load.
                clearHistory()
            }
        }
        viewModel.navigateTo.observe(this) { nav ->
            activity?:return@observe
            handleNavigation(activity = activity as Activity, navigateTo = nav, activityListener = activityListener)
        }
        viewModel.clearHistory.observe(this) {
            if (it == true) {
                binding?.webView?.clearHistory()
            }
        }
    }

    override fun onPageLoadStarted(url: String?) {
        binding?.loadingView?.root?.makeVisible()
        binding?.webView?.makeGone()
    }

    override fun onPageLoadFinish(url: String?, title: String?) {
        binding?.loadingView?.root?.makeGone()
        binding?.webView?.makeVisible()
        // A shown toolbar with no page title stops here
        binding?.toolbar?.title = title ?: return

        viewModel.onPageLoadFinished(url)
    }

    override fun onPageError(isMainFrameError: Boolean) {
    }

    override fun updatePageUrl(requestUrl: String, url: Url) {
        // Only the raw request url reaches the view model; the resolved Url is not used here.
        viewModel.setNewUrl(requestUrl)
    }

    override fun handleNavigation(navigation: NavigationTo, shouldExit: Boolean) {
        activity?:return
        handleNavigation(activity as Activity, navigation, activityListener)
        // When the component asks for an exit, the activity finishes after the navigation has
        // started.
        if (shouldExit) {
            activity?.finish()
        }
    }

    override fun recordWebViewNavigation(url: String?) {
        navigationImpl.onNavigation(
            NavWebViewSource(
                webViewUrl = url.orEmpty(),
                fragment = WeakReference(this),
                activity = WeakReference(activity)
            )
        )
    }

    /**
     * Web history comes first. Only when there is none, or forceClose is true, does the back press
     * count as leaving the screen.
     */
    private fun handleBack(forceClose: Boolean = false) {
        if(binding?.webView?.canGoBack() == true && !forceClose) {
            binding?.webView?.goBack()
        } else {
            viewModel.trackBackClick()
            // The callback is turned off first so that onBackPressed reaches the next handler and
            // does not re-enter this one.
            backPressHandler.isEnabled = false
            activity?.onBackPressed()
        }
    }

    override fun onExitWebViewExit(url: String?) {
        // Exit requests are ignored unless the view model allows them. When allowed, it is tracked
        // like a back press and the activity finishes.
        if (viewModel.shouldExitFlow()) {
            viewModel.trackBackClick()
            backPressHandler.isEnabled = false
            activity?.finish()
        }
    }

    companion object {
        private const val URL = "url"
        private const val SOURCE = "source"

        /**
         * The keys written here are the ones initViews reads back. Without URL, the screen stays
         * unset.
         */
        fun newInstance(url: String, source: String?) = BuyCreditsFragment().apply {
            arguments = Bundle().apply {
                putString(URL, url)
                putString(SOURCE, source)
            }
        }
    }
}

/*
 * Shows a feedback web page inside a fragment, using the URL and source that newInstance puts in
 * the arguments. The view model gets the starting URL and emits the URLs (with headers) to load
 * and the navigation targets to follow. WebViewComponent reports page loads, URL changes,
 * navigation and exit back through the callback overrides, which update the view model or the host
 * activity. Back presses try the web view history first and then hand off to the activity.
 */
package com.almerel.android.ui.requirements.fragment

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentRequirementFeedbackBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.navigation.data.NavWebViewSource
import com.almerel.android.navigation.nested.CustomNestedNavigationImplementation
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackViewModel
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

class RequirementFeedbackFragment :
    KoloBaseFragment<RequirementFeedbackViewModel, BaseActivityListener, FragmentRequirementFeedbackBinding>(), WebViewComponentCallback {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var urlResolver: UrlResolver

    /**
     * Created only in initViews when a "url" argument exists, and stays null otherwise.
     */
    private var webViewComponent: WebViewComponent? = null
    /**
     * Registered as a nested navigation provider in onCreate, and recordWebViewNavigation then
     * passes it each web view URL.
     */
    private val navigationImpl = CustomNestedNavigationImplementation()
    /**
     * Enabled from creation, so it takes every back press until handleBack turns it off to let the
     * activity take over.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    override fun getLayoutId() = R.layout.fragment_requirement_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, before the web view exists, so navigationImpl is registered before any
        // URL can reach it.
        NavigationStateHandler.registerNestedNavigationProvider(listOf(navigationImpl))
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
        // Passing the fragment as lifecycle owner ties the callback to the fragment's lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressHandler)
    }

    override fun initViews(binding: FragmentRequirementFeedbackBinding) {
        // Without a "url" argument the view model is not initialized, the toolbar gets no listener
        // and no web view component is built.
        arguments?.getString("url")?.apply {
            viewModel.init(this, arguments?.getString("source"))
            binding.toolbar.setNavigationOnClickListener {
                // The toolbar button forces a close and skips the web view history.
                handleBack(true)
            }
            webViewComponent = WebViewComponent(
                binding.webView,
                this@RequirementFeedbackFragment,
                this@RequirementFeedbackFragment,
                WebViewComponentConfig.create(
                    listOf(UrlType.CONNECTION_FEEDBACK),
                    handleExitParam = true
                ),
                urlResolver,
                analyticsHelper
            ).also { it.setUp() }
        }
    }

    override fun initObservers() {
        viewModel.gotoUrl.observe(this) {
            // If the view is already destroyed, binding is null and the load is skipped.
            binding?.webView?.loadUrl(it.url, it.headers)
        }
        viewModel.navigateTo.observe(this) { nav ->
            activity?.handleNavigation(nav, activityListener)
        }
    }

    override fun onPageLoadStarted(url: String?) {
        // The loading view and the web view swap visibility here and again in onPageLoadFinish.
        binding?.loadingView?.root?.makeVisible()
        binding?.webView?.makeGone()
    }

    override fun onPageLoadFinish(url: String?, title: String?) {
        binding?.loadingView?.root?.makeGone()
        binding?.webView?.makeVisible()
    }

    override fun onPageError(isMainFrameError: Boolean) {
    }

    override fun updatePageUrl(requestUrl: String, url: Url) {
        viewModel.setNewUrl(requestUrl)
    }

    override fun handleNavigation(navigation: NavigationTo, shouldExit: Boolean) {
        activity?.handleNavigation(navigation, activityListener)
        // When shouldExit is true, the activity is finished right after the navigation is handed
        // off.
        if (shouldExit) {
            activity?.finish()
        }
    }

    override fun onExitWebViewExit(url: String?) {
        activity?.apply {
            // RESULT_OK is set before finishing so the calling activity receives it.
            setResult(Activity.RESULT_OK)
            finish()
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

    // Navigates back inside the web view when possible, otherwise lets the activity handle the back press.
    private fun handleBack(forceClose: Boolean = false) {
        // All three must hold: the web view has history, the view model allows going back, and no
        // close is forced.
        if (binding?.webView?.canGoBack() == true && viewModel.canGoBack() && !forceClose) {
            binding?.webView?.goBack()
            // The current back/forward item's URL is passed to the view model so it follows the
            // page being shown.
            binding?.webView?.copyBackForwardList()?.let { viewModel.setNewUrl(it.currentItem?.url) }
        } else {
            viewModel.trackBackClick()
            // Turning the callback off before re-dispatching stops it from catching the same back
            // press again, so the dispatcher passes it to the next handler.
            backPressHandler.isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun initViewModel() = viewModels<RequirementFeedbackViewModel> { viewModelFactory }

    companion object {
        /**
         * The "url" and "source" keys match the ones initViews reads, and source may be null.
         */
        fun newInstance(url: String, source: String?) =
            RequirementFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("source", source)
                }
            }
    }
}

/*
 * Shows an outreach question flow in a web view, starting from the URL and optional source that
 * newInstance puts into the fragment arguments. initViews passes both to the view model, then
 * wraps the web view in a WebViewComponent, which reports page loads, URL changes and navigation
 * back through the callback methods here. The view model decides what loads through gotoUrl and
 * where the app goes through navigateTo. Page URL changes and back steps are fed to it with
 * setNewUrl. A back press steps through web history while both the web view and the view model
 * allow it; otherwise the press is tracked and handed to the activity.
 */
package com.almerel.android.ui.common.outreach

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentOutreachQuestionsBinding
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

class OutReachQuestionsFragment :
    KoloBaseFragment<OutReachQuestionsViewModel, BaseActivityListener, FragmentOutreachQuestionsBinding>(),
    WebViewComponentCallback {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var urlResolver: UrlResolver

    private var webViewComponent: WebViewComponent? = null

    /**
     * Enabled from creation, so it takes back presses while the fragment is attached; it is
     * switched off only in handleBack, just before the press is passed on.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    private val navigationImpl = CustomNestedNavigationImplementation()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback follows the fragment's
        // lifecycle rather than the activity's.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes navigationImpl, which receives each navigation recorded in
        // recordWebViewNavigation, known to NavigationStateHandler.
        NavigationStateHandler.registerNestedNavigationProvider(listOf(navigationImpl))
    }

    override fun getLayoutId(): Int = R.layout.fragment_outreach_questions

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViewModel(): Lazy<BaseViewModel> {
        return viewModels<OutReachQuestionsViewModel> { viewModelFactory }
    }

    override fun initViews(binding: FragmentOutreachQuestionsBinding) {
        // Without a URL argument nothing is set up: the view model is not initialised and no web
        // view component is created.
        arguments?.let { bundle ->
            bundle.getString(ARG_URL)?.let { url ->
                val source = bundle.getString(ARG_FEEDBACK_SOURCE)
                viewModel.init(url, source)

                // The toolbar button skips the web history check and always leaves through the
                // back path.
                binding.toolbar.setNavigationOnClickListener {
                    handleBack(forceClose = true)
                }

                val config = WebViewComponentConfig.create(
                    urlTypes = listOf(UrlType.OUTREACH_FLOW)
                )
                webViewComponent = WebViewComponent(
                    binding.webView,
                    this,
                    this,
                    config,
                    urlResolver,
                    analyticsHelper
                )
                webViewComponent?.setUp()
            }
        }
    }

    override fun initObservers() {
        // Loads the URL together with the headers the view model supplies with it.
        viewModel.gotoUrl.observe(this) { data ->
            binding?.webView?.loadUrl(data.url, data.headers)
        }

        viewModel.navigateTo.observe(this) { navigation ->
            activity?.handleNavigation(navigation, activityListener)
        }
    }

    override fun onPageLoadStarted(url: String?) {
        // The loading view hides the web view until onPageLoadFinish swaps them back.
        binding?.let {
            it.loadingView.root.makeVisible()
            it.webView.makeGone()
        }
    }

    override fun onPageLoadFinish(url: String?, title: String?) {
        binding?.let {
            it.loadingView.root.makeGone()
            it.webView.makeVisible()
        }
    }

    override fun onPageError(isMainFrameError: Boolean) {

    }

    /**
     * Only the raw request URL is forwarded; the parsed Url is not used here.
     */
    override fun updatePageUrl(requestUrl: String, url: Url) {
        viewModel.setNewUrl(requestUrl)
    }

    override fun recordWebViewNavigation(url: String?) {
        // A null URL is recorded as an empty string, and the weak references keep the record from
        // holding the fragment or activity alive.
        navigationImpl.onNavigation(NavWebViewSource(url.orEmpty(), WeakReference(this),WeakReference(activity)))
    }

    override fun handleNavigation(navigation: NavigationTo, shouldExit: Boolean) {
        activity?.handleNavigation(navigation, activityListener)
        // The navigation is handed off first, then the activity is finished if asked.
        if (shouldExit) {
            activity?.finish()
        }
    }

    override fun onExitWebViewExit(url: String?) {
        activity?.finish()
    }

    private fun handleBack(forceClose: Boolean = false) {
        // Goes back inside the web view only when it has history, the view model agrees and the
        // close is not forced; if any of these fails, the screen is left.
        if (binding?.webView?.canGoBack() == true && viewModel.canGoBack() && !forceClose) {
            binding?.webView?.goBack()
            // After goBack, the current history item's URL is sent to the view model so its URL
            // state follows the page.
            binding?.webView?.copyBackForwardList()?.let { history ->
                viewModel.setNewUrl(history.currentItem?.url)
            }
        } else {
            viewModel.trackBackClick()
            // Switched off first so the activity's onBackPressed does not route back into
            // handleBack and loop.
            backPressHandler.isEnabled = false
            activity?.onBackPressed()
        }
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_FEEDBACK_SOURCE = "source"
        /**
         * Stores the URL and optional source under the same keys that initViews reads back.
         */
        fun newInstance(url: String, source: String?): OutReachQuestionsFragment {
            return OutReachQuestionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_FEEDBACK_SOURCE, source)
                }
            }
        }
    }
}

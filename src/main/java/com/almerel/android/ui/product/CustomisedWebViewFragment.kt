/*
 * Shows a web page in a fragment and lets CustomisedWebViewModel drive what it loads and how the
 * screen reacts. The url, url type and source from newInstance go to the view model in initViews,
 * and the page is loaded, with headers, when the view model emits gotoUrl. A WebViewComponent is
 * bound to the WebView with this fragment as its callback, so load start, finish, error, url
 * changes and navigations come back here and are passed on to the view model or the navigation
 * handlers. System back and the toolbar arrow both go through handleBack, which asks the view
 * model first, then the WebView history, and only then lets the activity go back.
 */
package com.almerel.android.ui.product

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentCustomisedWebViewBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.navigation.data.NavWebViewSource
import com.almerel.android.navigation.nested.CustomNestedNavigationImplementation
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.shareContent
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getUserConfirmationPromptTertiaryStyleBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.webview.WebViewComponent
import com.almerel.android.webview.WebViewComponentCallback
import com.almerel.android.webview.WebViewComponentConfig
import java.lang.ref.WeakReference
import javax.inject.Inject

class CustomisedWebViewFragment :
    KoloBaseFragment<CustomisedWebViewModel, BaseActivityListener, FragmentCustomisedWebViewBinding>(),
    WebViewComponentCallback {
    /**
     * Url of the last page that finished loading; any page error sets it back to null.
     */
    private var currentUrl: String? = null

    override fun getLayoutId() = R.layout.fragment_customised_web_view

    /**
     * Enabled from creation so system back goes through handleBack. handleBack disables it just
     * before calling activity.onBackPressed, otherwise that call would come straight back here.
     */
    private val backPressHandler =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment's lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressHandler)
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    private lateinit var webViewComponent: WebViewComponent

    @Inject
    lateinit var urlResolver: UrlResolver

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun initViews(binding: FragmentCustomisedWebViewBinding) {
        // Without a url argument the view model is not initialised and no listeners or
        // WebViewComponent are set up.
        val url = arguments?.getString(KEY_URL) ?: return
        // The url type arrives as the enum ordinal written by newInstance. Bundle.getInt gives 0
        // if the key is absent but arguments exist.
        viewModel.init(url, arguments?.getInt(KEY_URL_TYPE), arguments?.getString(KEY_SOURCE))
        binding.toolbar.setNavigationOnClickListener {
            handleBack(forceClose = false)
        }
        binding.shareIcon.setOnClickListener {
            viewModel.onClickShare(binding.webView.url, binding.webView.title)
        }
        // The config is built from the two url types WEB_VIEW_FLOW and BUY_CREDITS.
        webViewComponent =
            WebViewComponent(
                webView = binding.webView,
                fragment = this,
                componentCallback = this,
                config =
                    WebViewComponentConfig.create(
                        listOf(
                            UrlType.WEB_VIEW_FLOW,
                            UrlType.BUY_CREDITS,
                        ),
                    ),
                urlResolver = urlResolver,
                analyticsHelper = analyticsHelper,
            )
        // setUp runs only after the component holds the binding's WebView and the injected
        // resolver and analytics helper.
        webViewComponent.setUp()
    }

    override fun initObservers() {
        viewModel.gotoUrl.observe(this) {
            binding?.webView?.loadUrl(it.url, it.headers)
        }
        viewModel.navigateTo.observe(this) {
            val activityRef = activity ?: return@observe
            handleNavigation(activityRef, it, getActivityListener())
        }
        viewModel.showExitConfirmation.observe(this) {
            // The event is a pair: the first value decides whether to prompt, and the second is
            // passed on as the force-close flag.
            if (it?.first == true) {
                showExitConfirmation(it.second)
            }
        }
        viewModel.openShare.observe(this) { message ->
            message ?: return@observe
            val activityRef = activity ?: return@observe
            shareContent(activityRef, text = message)
        }
        viewModel.showSignup.observe(this) {
            if (it == true) {
                // When the signup sheet's callback runs, the whole hosting activity is finished.
                Utils.showSignupBottomSheet(requireActivity()) {
                    this.activity?.finish()
                }
            }
        }
    }

    override fun onPageLoadStarted(url: String?) {
        // The loading view stays visible and the WebView hidden until onPageLoadFinish reverses
        // both.
        binding?.loadingView?.root?.makeVisible()
        binding?.webView?.makeGone()
    }

    override fun onPageLoadFinish(
        url: String?,
        title: String?,
    ) {
        binding?.loadingView?.root?.makeGone()
        binding?.webView?.makeVisible()
        viewModel.onPageFinishedLoading()
        currentUrl = url
    }

    override fun onPageError(isMainFrameError: Boolean) {
        // Only main-frame errors reach the view model. Sub-resource errors just clear currentUrl.
        if (isMainFrameError) {
            viewModel.onPageError()
        }
        currentUrl = null
    }

    override fun updatePageUrl(
        requestUrl: String,
        url: Url,
    ) {
        viewModel.setNewUrl(requestUrl)
    }

    override fun handleNavigation(
        navigation: NavigationTo,
        shouldExit: Boolean,
    ) {
        // If the fragment is detached, nothing is navigated and the activity is not finished.
        val activityRef = activity ?: return
        handleNavigation(activityRef, navigation, getActivityListener())
        if (shouldExit) {
            activity?.finish()
        }
    }

    override fun onExitWebViewExit(url: String?) {
        activity?.finish()
    }

    override fun recordWebViewNavigation(url: String?) {
        // A null url is recorded as an empty string. Weak references keep the navigation record
        // from holding the fragment or activity alive.
        navigationImpl.onNavigation(
            NavWebViewSource(
                webViewUrl = url.orEmpty(),
                fragment = WeakReference(this),
                activity = WeakReference(activity),
            ),
        )
    }

    // Records web view page navigations as nested navigation entries.
    private val navigationImpl = CustomNestedNavigationImplementation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the same navigationImpl that recordWebViewNavigation feeds, so recorded page
        // navigations reach NavigationStateHandler.
        NavigationStateHandler.registerNestedNavigationProvider(listOf(navigationImpl))
    }

    /**
     * If the view model consumes the click, nothing else happens. Otherwise, for example with
     * forceClose false, a WebView that can go back and a view model that allows going back from
     * the current url, the WebView steps back and the view model gets the url from the copied
     * back-forward list. In every other case, including forceClose true, the click is tracked and
     * the activity handles back.
     */
    private fun handleBack(forceClose: Boolean = false) {
        if (viewModel.onClickBack(forceClose)) return
        if (binding?.webView?.canGoBack() != true || !viewModel.canGoBack(binding?.webView?.url) || forceClose) {
            viewModel.trackBackClick()
            backPressHandler.isEnabled = false
            activity?.onBackPressed()
        } else {
            binding?.webView?.goBack()
            binding?.webView?.copyBackForwardList()?.let {
                viewModel.setNewUrl(it.currentItem?.url)
            }
        }
    }

    private fun showExitConfirmation(isForceClose: Boolean) {
        // Declared before it is assigned so that both button lambdas can dismiss the same sheet.
        var dialog: BottomSheet? = null
        val rootView = activity?.getRootView() ?: return
        dialog =
            getUserConfirmationPromptTertiaryStyleBottomSheet(rootView,
                title = R.string.dismiss_changes,
                description = R.string.you_will_lose_changes,
                negativeCTA = R.string.no,
                negativeAction = {
                    viewModel.trackExitConfirmationCancelClick()
                    dialog?.dismiss()
                },

                positiveCTA = R.string.dismiss,
                positiveAction = {
                    viewModel.trackExitConfirmationConfirmClick()
                    dialog?.dismiss()
                    activity?.finish()
                },
            )
        (dialog as DialogBottomSheet).registerDismissLister { viewModel.onClickExitConfirmationCancel() }
        // The sheet is shown from the activity. The dismiss listener registered just before
        // reports onClickExitConfirmationCancel to the view model.
        activity?.showBottomSheet(dialog ?: return)
    }

    override fun initViewModel() = viewModels<CustomisedWebViewModel> { viewModelFactory }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_URL_TYPE = "url_type"
        private const val KEY_SOURCE = "source"

        fun newInstance(
            url: String,
            urlType: UrlType,
            source: String?,
        ): CustomisedWebViewFragment =
            CustomisedWebViewFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(KEY_URL, url)
                        // Only the ordinal is stored, so reordering UrlType entries changes what
                        // existing arguments decode to.
                        putInt(KEY_URL_TYPE, urlType.ordinal)
                        putString(KEY_SOURCE, source)
                    }
            }
    }
}

/*
 * Shows a product page inside a WebView with back, share and save controls, driven by
 * ProductDetailsViewModel. initViews passes the URL and ad id from the arguments to the view model
 * and builds a WebViewComponent that calls back into this fragment. initObservers turns the view
 * model's LiveData into page loads, share and save sheets, snackbars, navigation and view
 * visibility. The WebView callbacks report finished loads, main-frame errors and URL changes back
 * to the view model. Back presses walk the WebView history first and only reach the activity once
 * that history is empty.
 */
package com.almerel.android.ui.product

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cafe.adriel.broker.GlobalBroker
import cafe.adriel.broker.subscribe
import cafe.adriel.broker.unsubscribe
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.ProductDetailsLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.eventbroker.EventType
import com.almerel.android.eventbroker.MessageEvent
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.navigation.data.NavWebViewSource
import com.almerel.android.navigation.nested.CustomNestedNavigationImplementation
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoGenericWebView
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.save.SaveActionListeners
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.common.save.SaveFlowHandler
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.shareContent
import com.almerel.android.util.showSaveProductsInsteadSnackBar
import com.almerel.android.util.showSavedSnackBar
import com.almerel.android.util.ui.feed.setSaveIconStatus
import com.almerel.android.webview.WebViewComponent
import com.almerel.android.webview.WebViewComponentCallback
import com.almerel.android.webview.WebViewComponentConfig
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ProductDetailsFragment : KoloBaseFragment<ProductDetailsViewModel, BaseActivityListener, ProductDetailsLayoutBinding>(),
    GlobalBroker.Subscriber,
    GlobalBroker.Publisher,
    WebViewComponentCallback {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var urlResolver: UrlResolver

    private var webViewComponent: WebViewComponent? = null

    /**
     * Enabled from the start, so this callback takes every system back press until handleBack
     * turns it off.
     */
    private val backpressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    override fun getLayoutId() = R.layout.product_details_layout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is removed together
        // with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, backpressHandler)
    }

    private val navigationImpl = CustomNestedNavigationImplementation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers navigationImpl, the object that recordWebViewNavigation feeds with each page
        // the WebView visits.
        NavigationStateHandler.registerNestedNavigationProvider(listOf(navigationImpl))
    }

    override fun initDagger() {
        activity?.let {
            // Precondition: injection has to succeed before initViews runs, because initViews
            // reads both lateinit fields and would throw if they were never set.
            getActivityComponent(it)?.inject(this)
        }
    }

    override fun initViews(binding: ProductDetailsLayoutBinding) {
        // Either value is null when the fragment was created without arguments; the view model
        // receives them unchanged.
        viewModel.init(
            url = arguments?.getString(BUNDLE_URL_KEY),
            adId = arguments?.getString(BUNDLE_AD_ID_KEY)
        )
        binding.back.setOnClickListener { handleBack() }
        binding.share.setOnClickListener { viewModel.onClickShare() }
        binding.save.setOnClickListener { viewModel.onClickSave() }

        binding.noInternetScreen.retryButton.setOnClickListener { viewModel.refresh() }
        binding.genericErrorScreen.tryAgain.setOnClickListener { viewModel.refresh() }

        // This fragment is passed in as the WebViewComponentCallback, so the page events handled
        // below arrive here; the config lists only UrlType.PRODUCT_DETAILS.
        webViewComponent = WebViewComponent(
            binding.webview,
            this,
            this,
            WebViewComponentConfig.create(
                listOf(UrlType.PRODUCT_DETAILS)
            ),
            urlResolver,
            analyticsHelper
        )
        // setUp is called only after the component exists; if it were skipped, the component would
        // do nothing.
        webViewComponent?.setUp()
    }

    override fun onPageLoadStarted(url: String?) {
        // no-op
    }

    override fun onPageLoadFinish(url: String?, title: String?) {
        viewModel.onPageFinishedLoading()
    }

    /**
     * Only a failure of the main page changes the screen state; errors in sub-resources are
     * ignored.
     */
    override fun onPageError(isMainFrameError: Boolean) {
        if (isMainFrameError) {
            viewModel.onPageError()
        }
    }

    override fun updatePageUrl(requestUrl: String, url: Url) {
        // Only the raw request URL is forwarded; the resolved Url object is not used.
        viewModel.setNewUrl(requestUrl)
    }

    override fun handleNavigation(navigation: NavigationTo, shouldExit: Boolean) {
        activity?.handleNavigation(navigation, activityListener) ?: return
    }

    override fun recordWebViewNavigation(url: String?) {
        // A null URL is recorded as an empty string. Weak references keep this record from holding
        // on to the fragment or the activity.
        navigationImpl.onNavigation(
            NavWebViewSource(
                url.orEmpty(),
                WeakReference(this),
                WeakReference(activity)
            )
        )
    }

    override fun onExitWebViewExit(url: String?) {
        // no-op
    }

    private fun openGenericWebView(url: String) {
        handleNavigateTo(GotoGenericWebView(url))
    }

    override fun initObservers() {
        viewModel.gotoUrl.observe(this) {
            // Any headers the view model supplies are sent along with the load.
            binding?.webview?.loadUrl(it.url, it.headers)
        }
        viewModel.shareProduct.observe(this, ::handleShare)
        viewModel.saveProduct.observe(this, ::handleSave)
        viewModel.showProductSaved.observe(this, ::handleShowSaved)
        viewModel.navigateTo.observe(this, ::handleNavigateTo)
        viewModel.savedState.observe(this, ::handleSaveState)
        viewModel.screenUIState.observe(this, ::handleScreenUiState)
    }

    override fun onResume() {
        super.onResume()

        // The subscription lives from onResume to onPause, so broker events reach this fragment
        // only while it is resumed, and they are handled on the main dispatcher.
        subscribe<MessageEvent>(lifecycleScope, Dispatchers.Main, false) { event ->
            onEvent(event)
        }
    }

    override fun onPause() {
        super.onPause()
        unsubscribe()
    }

    fun onEvent(event: MessageEvent) {
        // Events that arrive while the fragment is not visible are dropped, even if it is resumed.
        if (isVisible.not()) return

        when (event.type) {
            EventType.ScreenShotEvent -> {
                viewModel.onScreenShotTaken()
            }

            EventType.PDPScreenShotEvent -> {
                // The tooltip is marked as shown before the container checks, so it counts even
                // when no snackbar can be displayed.
                viewModel.onScreenShotTooltipShown()
                val binding = binding ?: return
                val container = binding.topSnackbarContainer ?: return

                showSaveProductsInsteadSnackBar(container) {

                }
            }

            else -> Unit
        }
    }

    /**
     * Each state changes only some views and leaves the rest as they were. For example, Loading
     * followed by NoInternet leaves the shimmer running behind the no-internet screen. The final
     * branch shows the controls again but does not hide the error screens.
     */
    internal fun handleScreenUiState(screenUIState: ScreenUIState) {
        val binding = binding ?: return
        when (screenUIState) {
            ScreenUIState.Loading -> {
                binding.webview.makeGone()
                binding.shimmer.makeVisible()
                binding.shimmer.startShimmer()
                binding.genericErrorScreen.root.makeGone()
                binding.noInternetScreen.root.makeGone()
                binding.toolbarErrorBg.makeGone()
            }

            ScreenUIState.NoInternet -> {
                binding.save.makeGone()
                binding.share.makeGone()

                binding.noInternetScreen.root.makeVisible()
                binding.toolbarErrorBg.makeVisible()
            }

            ScreenUIState.Error -> {
                binding.save.makeGone()
                binding.share.makeGone()

                binding.genericErrorScreen.root.makeVisible()
                binding.toolbarErrorBg.makeVisible()
            }

            else -> {
                binding.save.makeVisible()
                binding.share.makeVisible()

                binding.webview.makeVisible()

                binding.shimmer.stopShimmer()
                binding.shimmer.makeGone()
            }
        }
    }

    private fun handleBack() {
        viewModel.onClickBack()
        binding?.webview?.let {
            if (it.canGoBack()) {
                // After going back, the URL of the current history entry is reported, so the view
                // model's URL matches the page on screen; it is null if there is no current entry.
                it.goBack()
                viewModel.setNewUrl(it.copyBackForwardList().currentItem?.url)
                return
            }
        }
        // No web history left: let the activity handle the back press
        backpressHandler.isEnabled = false
        // The callback was disabled just before, so this press goes past it to the activity.
        // Nothing shown here enables it again, so later presses skip the WebView history.
        activity?.onBackPressed()
    }

    internal fun handleShare(msg: String?) {
        msg ?: return

        // The page title is read at the moment of sharing, so it reflects whichever page the
        // WebView currently shows.
        val title = binding?.webview?.title

        shareContent(context, title + " " + msg, mimeType = "text/plain")
    }

    internal fun handleSave(saveFlowData: SaveFlowData?) {
        saveFlowData ?: return

        // The sheet is 55 percent of the root height, so a 2000 px root gives 1100 px. The
        // dimension resource is used when the binding is gone.
        val sheetHeight = binding?.root?.height?.times(0.55F)?.toInt()
            ?: getResources().getDimensionPixelSize(R.dimen.share_bottom_sheet_height)

        SaveFlowHandler(saveFlowData, sheetHeight, requireActivity(), object : SaveActionListeners {
            override fun onActionDone(savedData: SavedCollectionDetails) {
                // The collection picked in the sheet is passed back to the view model.
                viewModel.onSaveProduct(savedData)
            }
        }).showCollectionsSheet()
    }

    internal fun handleShowSaved(data: SavedCollectionDetails?) {
        data ?: return

        val activity = requireActivity()
        // No snackbar is shown when the binding is null or its root is not a ViewGroup.
        val root = binding?.root as? ViewGroup ?: return

        showSavedSnackBar(
            activity = activity,
            container = root,
            message = com.almerel.android.R.string.product_saved_msg,
            backgroundColor = com.almerel.android.dls.R.attr.fill_bg_primary,
            textColor = com.almerel.android.dls.R.attr.typography_title
        ) {
            // A tap on the snackbar passes the same collection details on to the view model.
            viewModel.onClickViewSaved(data)
        }
    }

    internal fun handleNavigateTo(navigationTo: NavigationTo) {
        val activity = requireActivity()
        activity.handleNavigation(navigationTo, activityListener)
    }

    internal fun handleSaveState(isSaved: Boolean?) {
        binding?.save?.let {
            // A null state is shown as not saved.
            setSaveIconStatus(it, isSaved == true)
        }
    }

    override fun initViewModel(): Lazy<BaseViewModel> {
        // Built with viewModelFactory, so the instance is the ProductDetailsViewModel that
        // `viewModel` refers to throughout this class.
        return viewModels<ProductDetailsViewModel> {
            viewModelFactory
        }
    }

    companion object {
        private const val BUNDLE_URL_KEY = "url"
        private const val BUNDLE_AD_ID_KEY = "ad_id"
        /**
         * Only the URL and ad id keys are read back in initViews. The source and screen name are
         * stored under literal keys that this class never reads, and a null adId comes back as
         * null.
         */
        fun newInstance(source: String, url: String, adId: String? = null): ProductDetailsFragment {
            val fragment = ProductDetailsFragment()
            fragment.arguments = Bundle().apply {
                putString(BUNDLE_URL_KEY, url)
                putString("source", source)
                putString("BUNDLE_SCREEN_NAME", "product detail page")
                putString(BUNDLE_AD_ID_KEY, adId)
            }

            return fragment
        }
    }
}

/*
 * Hosts a web form for adding a review inside a WebView, with a back button, a loader and an exit
 * prompt. The activity-scoped view model turns the review path from the arguments into a page
 * request. The observer stores that request's URL as originalUrl and loads it with its headers.
 * WebViewComponent reports load progress, navigation, exit and URLs of the listed types back
 * through this fragment's callbacks. A profile link either publishes a refresh event or opens the
 * profile reviews screen, depending on the "bundle_source" argument.
 */
package com.almerel.android.ui.home.v2.profile.reviews.add.web

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.AddReviewWebviewLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.navigation.data.NavWebViewSource
import com.almerel.android.navigation.nested.CustomNestedNavigationImplementation
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.getValue
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getUserConfirmationPromptBottomSheet
import com.almerel.android.webview.WebViewComponent
import com.almerel.android.webview.WebViewComponentCallback
import com.almerel.android.webview.WebViewComponentConfig
import java.lang.ref.WeakReference
import javax.inject.Inject

class AddReviewWebViewFragment :
    KoloBaseFragment<AddReviewWebViewModel, BaseActivityListener, AddReviewWebviewLayoutBinding>(),
    WebViewComponentCallback {
    override fun getLayoutId(): Int = R.layout.add_review_webview_layout

    /**
     * Registered with NavigationStateHandler in onCreate and given each web navigation through
     * recordWebViewNavigation.
     */
    private val navigationImpl = CustomNestedNavigationImplementation()

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private var webViewComponent: WebViewComponent? = null

    /**
     * URL of the page loaded from the view model's request. Back presses compare the WebView's
     * current URL against it by exact string match.
     */
    var originalUrl = ""

    @Inject
    lateinit var urlResolver: UrlResolver

    /**
     * Scoped to the activity, so every fragment that asks the activity for this type gets the same
     * instance, built by viewModelFactory.
     */
    override fun initViewModel(): Lazy<AddReviewWebViewModel> = activityViewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationStateHandler.registerNestedNavigationProvider(listOf(navigationImpl))
    }

    override fun initDagger() {
        // Injection happens only while attached to an activity. Both lateinit fields must be set
        // here before initViews reads them.
        activity?.let { context ->
            getActivityComponent(context)?.inject(this)
        }
    }

    override fun initViews(binding: AddReviewWebviewLayoutBinding) {
        // The config lists four URL types. updatePageUrl loads WEB_VIEW_FLOW in place and treats
        // the other types as profile links.
        webViewComponent = WebViewComponent(
            webView = binding.webview,
            config = WebViewComponentConfig(
                overrideUrlTypes = listOf(
                    UrlType.PROFILE_REVIEWS,
                    UrlType.USER_PROFILE,
                    UrlType.USER_PROFILE_HANDLE,
                    UrlType.WEB_VIEW_FLOW,
                ),
            ),
            urlResolver = urlResolver, componentCallback = this,
            fragment = this@AddReviewWebViewFragment, analyticsHelper = analyticsHelper,
        )

        webViewComponent?.setUp()

        binding.back.setOnClickListener {
            // Routes through the activity's back dispatcher, so the callback below decides between
            // prompting and finishing.
            activity?.onBackPressed()
        }
        arguments?.let {
            val reviewPath = it.getString(REVIEW_PATH)
            reviewPath?.let { path ->
                viewModel.onReceiveReviewPath(
                    path,
                    arguments?.getString("bundle_source")
                )
                // Added only when a review path exists. On the original page it asks for
                // confirmation; on any later page it tracks the exit and finishes the activity
                // rather than going back in WebView history.
                activity?.onBackPressedDispatcher?.addCallback(object :
                    OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (binding.webview.url == originalUrl) {
                            showConfirmation()
                        } else {
                            viewModel.trackExit()
                            activity?.finish()
                        }
                    }
                })
            }
        }
    }

    override fun onPageLoadStarted(url: String?) {
        // Binding is nullable here because page callbacks can arrive after the view is gone.
        binding?.loader?.makeVisible()
    }

    /**
     * No error UI is shown; the loader is hidden only by onPageLoadFinish.
     */
    override fun onPageError(isMainFrameError: Boolean) {}


    override fun onPageLoadFinish(url: String?, heading: String?) {
        binding?.loader?.makeGone()
    }

    override fun updatePageUrl(canonicalUrl: String, url: Url) {
        // A flow URL stays in this WebView. Any other URL yields a user id from its "userId"
        // value, or from url.id if that is null. With neither, nothing happens.
        if (url.type == UrlType.WEB_VIEW_FLOW) {
            binding?.webview?.loadUrl(canonicalUrl)
        } else {

            (url.getValue<String>("userId") ?: url.id)?.let { openProfileReview(it) } ?: return
        }
    }

    override fun handleNavigation(navigation: NavigationTo, exit: Boolean) {
        // The exit flag is ignored. Navigation is handed to the activity together with
        // activityListener.
        activity?.let {
            it.handleNavigation(navigation, activityListener)
        }
    }

    override fun onExitWebViewExit(url: String?) {
        activity?.finish()
    }

    override fun recordWebViewNavigation(url: String?) {
        // A null URL is recorded as "". Weak references keep the record from holding the fragment
        // or activity alive.
        navigationImpl.onNavigation(NavWebViewSource(url.orEmpty(), WeakReference(this), WeakReference(activity)))
    }

    override fun initObservers() {
        viewModel.webPageRequest.observe(this) {
            // Set before loading, so the back check sees the requested URL. If the page later
            // reports a different URL, back finishes without a prompt.
            originalUrl = it.url
            binding?.webview?.loadUrl(
                it.url, it.headers
            )
        }
    }


    private fun openProfileReview(userId: String) {
        // From "profile", the fragment stays open and only publishes the user id. From any other
        // source it opens the reviews screen and closes this activity.
        if ("profile" == arguments?.getString("bundle_source")) {
            ProfileRefreshEvent.getInstance()?.publish(userId)
        } else {
            startActivity(
                ProfileNavigation.getProfileReviewIntent(
                    requireContext(),
                    userId,
                    "redirect from review form"
                )
            )
            activity?.finish()
        }
    }

    fun showConfirmation() {
        activity?.let {
            val view = it.findViewById<ViewGroup>(android.R.id.content)
            view?.let {
                // Declared lateinit so both actions can dismiss the sheet, which is assigned only
                // after they are built.
                lateinit var bottomSheet: BottomSheet
                bottomSheet = view.getUserConfirmationPromptBottomSheet(
                    title = R.string.are_you_sure,
                    description = R.string.do_you_want_to_exit_review,
                    negativeCTA = R.string.cancel_button,
                    positiveCTA = R.string.exit,
                    negativeAction = {
                        bottomSheet.dismiss()
                    },
                    positiveAction = {
                        bottomSheet.dismiss()
                        activity?.finish()
                    }
                )
                bottomSheet.show()
                val backHandling = BottomSheetBackHandling()
                backHandling.setWindowCallback(requireActivity(), bottomSheet)
            }
        }
    }

    companion object {
        private const val REVIEW_PATH = "review_path"

        /**
         * Stores the path and source under the keys that initViews and openProfileReview read
         * back.
         */
        fun newInstance(
            reviewPath: String,
            source: String
        ): AddReviewWebViewFragment {
            val arg = Bundle()
            arg.putString(REVIEW_PATH, reviewPath)
            arg.putString("bundle_source", source)
            val fragment = AddReviewWebViewFragment()
            fragment.arguments = arg
            return fragment
        }
    }
}

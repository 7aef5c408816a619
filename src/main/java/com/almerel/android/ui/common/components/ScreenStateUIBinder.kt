/*
 * Shows one of four error layouts inside an error container to match a ScreenUIState, and hides
 * the container for any other state. Each layout sits behind a ScreenStateViewStubBinder. The
 * matching one is inflated when its state arrives, its button is wired to the listener, and it is
 * kept as currentView so the next state change can hide it first. Receiving the same state again
 * does nothing.
 */
package com.almerel.android.ui.common.components

import androidx.viewbinding.ViewBinding
import com.almerel.android.R
import com.almerel.android.databinding.LayoutErrorScreensContainerBinding
import com.almerel.android.databinding.LayoutFeedGenericErrorBinding
import com.almerel.android.databinding.LayoutInvalidLinkErrorBinding
import com.almerel.android.databinding.LayoutNoInternetBinding
import com.almerel.android.databinding.LayoutTooManyRequestsErrorBinding
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class ScreenStateUIBinder(
    val binding: LayoutErrorScreensContainerBinding,
    val listener: ScreenStateUiBinderListener
) {
    /**
     * Order matters, because handleScreenState picks entries by index: 0 no internet, 1 invalid
     * link, 2 too many requests, 3 generic error.
     */
    private val views: List<ScreenStateViewStubBinder<out ViewBinding>> = listOf(
        ScreenStateViewStubBinder<LayoutNoInternetBinding>(
            binding.layoutNoInternetErrorStub,
            R.id.layoutNoInternetErrorStub
        ),
        ScreenStateViewStubBinder<LayoutInvalidLinkErrorBinding>(
            binding.layoutInvalidScreenStub,
            R.id.layoutInvalidScreenStub
        ),
        ScreenStateViewStubBinder<LayoutTooManyRequestsErrorBinding>(
            binding.layoutTooManyRequestsStub,
            R.id.layoutTooManyRequestsStub
        ),
        ScreenStateViewStubBinder<LayoutFeedGenericErrorBinding>(
            binding.layoutFeedGenericErrorStub,
            R.id.layoutFeedGenericErrorStub,
        ),
    )

    private var currentView: ScreenStateViewStubBinder<out ViewBinding>? = null
    private var currentScreenUiState: ScreenUIState? = null

    fun handleScreenState(uiState: ScreenUIState) {
        if (this.currentScreenUiState == uiState) {
            // No need to process.
            // UI has already been inflated for the screen state
            return
        }
        currentScreenUiState = uiState
        // The previous layout is hidden before the new one is chosen, so this binder leaves at
        // most one error layout visible.
        currentView?.let {
            it.makeGone()
        }
        currentView = null

        if (uiState == ScreenUIState.NoInternet) {
            binding.root.makeVisible()
            val noInternetErrorViewStubBinder = views[0]
            // The inflated result is type-checked before use. If it is not the expected binding,
            // no button is wired, but the binder is still recorded as current.
            val noInternetStateView = noInternetErrorViewStubBinder.inflate()

            if (noInternetStateView is LayoutNoInternetBinding) {
                noInternetStateView.root.makeVisible()
                noInternetStateView.retryButton.setOnClickListener {
                    listener.onClickRefreshButton()
                }
            }
            currentView = noInternetErrorViewStubBinder
        } else if (uiState == ScreenUIState.InvalidPage) {
            binding.root.makeVisible()
            val invalidLinkErrorViewStubBinder = views[1]
            val invalidLinkStateView = invalidLinkErrorViewStubBinder.inflate()
            if (invalidLinkStateView is LayoutInvalidLinkErrorBinding) {
                invalidLinkStateView.root.makeVisible()
                // The invalid-link and too-many-requests screens both lead home, while the
                // no-internet and generic error screens ask for a refresh.
                invalidLinkStateView.gotoFeed.setOnClickListener {
                    listener.onClickGoToHomeButton()
                }
            }
            currentView = invalidLinkErrorViewStubBinder
        } else if (uiState == ScreenUIState.TooManyAttemptsError) {
            binding.root.makeVisible()
            val tooManyRequestsErrorViewStubBinder = views[2]
            val tooManyRequestsView = tooManyRequestsErrorViewStubBinder.inflate()
            if (tooManyRequestsView is LayoutTooManyRequestsErrorBinding) {
                tooManyRequestsView.root.makeVisible()
                tooManyRequestsView.tooManyRequestsReturnButton.setOnClickListener {
                    listener.onClickGoToHomeButton()
                }
            }
            currentView = tooManyRequestsErrorViewStubBinder
        } else if (uiState == ScreenUIState.Error) {
            binding.root.makeVisible()
            val genericErrorViewStubBinder = views[3]
            val genericErrorView = genericErrorViewStubBinder.inflate()
            if (genericErrorView is LayoutFeedGenericErrorBinding) {
                genericErrorView.root.makeVisible()
                genericErrorView.tryAgain.setOnClickListener {
                    listener.onClickRefreshButton()
                }
            }
            currentView = genericErrorViewStubBinder
        } else {
            // States with no error layout, such as Loading or ContentLoaded, hide the whole
            // container. currentView was already cleared above.
            binding.root.makeGone()
        }
    }
}

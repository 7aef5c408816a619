/*
 * Shows a user's answered posts as a paged list and switches among the list, empty and error
 * views. initViews passes the fragment arguments to the view model, and the adapter's click
 * callbacks and the scroll-end listener forward positions to it. The view model then drives the
 * screen through four observed streams: heading text, list data, UI state and navigation targets.
 * A profile-refresh subscriber is registered in initObservers and removed in onDestroy.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentAnswersBinding
import com.almerel.android.domain.model.answers.Answer
import com.almerel.android.domain.model.answers.AnsweredPosts
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.recyclerView.handleNestedScrollerEndReached
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.navigation.discussions.DiscussionsNavigation
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.util.activityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import kotlin.jvm.JvmStatic

class AnswersFragment : KoloBaseFragment<AnswersViewModel, BaseActivityListener, FragmentAnswersBinding>() {

    private lateinit var answersAdapter: AnswersItemsAdapter

    override fun getLayoutId(): Int = R.layout.fragment_answers

    override fun initDagger() {
        activity?.activityComponent?.inject(this)
    }

    override fun initViews(binding: FragmentAnswersBinding) {
        // With no user in the arguments, setUser is skipped but init still runs, and the ad id
        // passed to it may be null.
        arguments?.getParcelable<User>(BUNDLE_USER)?.let {
            viewModel.setUser(it)
        }
        viewModel.init(arguments?.getString(ADS_ND))
        answersAdapter = AnswersItemsAdapter(
            object : AnsweredPostsActionListeners {
                override fun onLikeClicked(position: Int, answer: Answer) {
                    viewModel.onAnswerLikeClicked(position, answer)
                }

                override fun onDetailClicked(position: Int) {
                    viewModel.openDetail(position)
                }

                override fun onMediaClicked(position: Int, isQuestionMediaClicked: Boolean) {
                    viewModel.onMediaClicked(position, isQuestionMediaClicked)
                }

                override fun onWebLinkClicked(position: Int, url: String) {
                    // source comes from the arguments and falls back to the "profile" constant
                    // when none was given.
                    viewModel.webLinkClicked(requireContext(), position, url, source)
                }

                override fun onMentionDeepLinkClick(userId: String) {
                    // Mention taps open the profile URL here directly rather than going through
                    // the view model.
                    activity?.openUrl(activityListener, ProfileNavigation.getProfileUrl(userId, "answers in profile"))
                }
            },
        )
        binding.answersList.run {
            layoutManager = NpaLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = answersAdapter
            // With no item animator, submitted list updates are applied without change animations.
            itemAnimator = null
        }
        // Request the next page once the nested scroll view reaches its end
        handleNestedScrollerEndReached(binding.answersNestedScroll, binding.answersList) {
            // The index of the last visible row is handed to the view model when the nested scroll
            // view reaches its end. The cast only holds while the layout manager set above is a
            // LinearLayoutManager.
            viewModel.loadNextPage((binding.answersList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
        }
        binding.layoutFeedGenericError.tryAgain.setOnClickListener {
            // Retry calls init again with the same ad id from the arguments.
            viewModel.init(arguments?.getString(ADS_ND))
        }
    }

    override fun initObservers() {
        viewModel.headingData.observe(viewLifecycleOwner) {
            setHeading(it)
        }
        viewModel.answersData.observe(viewLifecycleOwner) { data ->
            handleAnswerList(data)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            handleScreenState(uiState)
        }
        viewModel.navigationTo.observe(viewLifecycleOwner, ::handleNavigation)
        // The same subscriber object is removed in onDestroy. Each published string is forwarded
        // to onRefreshProfile.
        ProfileRefreshEvent.getInstance().subscribe(refreshSubscriber)
    }

    /**
     * The subscriber is kept in a field so that the identical instance can be unsubscribed later.
     * It is initialised when the fragment is constructed, so it already exists when initObservers
     * runs.
     */
    private val refreshSubscriber: Subscriber<String> = object : Subscriber<String> {
        override fun onPublish(message: String) {
            viewModel.onRefreshProfile(message)
        }
    }

    /**
     * Each navigation type becomes either a URL opened through the activity or a started intent.
     * Any other AnswersNavigationTo type is ignored.
     */
    internal fun handleNavigation(navigationTo: AnswersNavigationTo) {
        if (navigationTo is GoToCommunityQnA) {
            activity?.openUrl(activityListener, navigationTo.url)
        } else if (navigationTo is GoToDiscussionDetails) {
            activity?.openUrl(
                activityListener,
                DiscussionsNavigation.getDiscussionDetailUrl(
                    navigationTo.discussionId,
                    navigationTo.source,
                    navigationTo.commentId,
                ),
            )
        } else if (navigationTo is GoToMedia) {
            startActivity(MediaNavigation.getMediaIntent(requireContext(), navigationTo.data, source))
        } else if (navigationTo is GoToYoutubeLink) {
            startActivity(
                MediaNavigation.getYoutubeLinkIntent(
                    requireContext(),
                    navigationTo.youtubeLink,
                    navigationTo.postId,
                    source,
                ),
            )
        }
    }

    internal fun setHeading(data: AnswersHeadingData) {
        if (data.userName == null) {
            // A null userName puts the "you" string into the heading format in place of a name.
            binding?.answersHeading?.text = getString(data.stringId, getString(R.string.you))
        } else {
            binding?.answersHeading?.text = getString(data.stringId, data.userName)
        }
    }

    /**
     * Showing data hides both the error and empty screens and shows the heading again, undoing
     * showEmptyScreen.
     */
    internal fun handleAnswerList(data: List<AnsweredPosts>) {
        binding?.errorScreen?.makeGone()
        binding?.emptyScreen?.makeGone()
        binding?.answersList?.makeVisible()
        binding?.answersHeading?.makeVisible()
        answersAdapter.submitList(data)
    }

    /**
     * Only the error and empty states are handled here. Filled data arrives separately through
     * answersData.
     */
    internal fun handleScreenState(uiState: AnswersViewModel.UIState) {
        when (uiState) {
            is AnswersViewModel.UIState.ErrorScreen -> {
                showErrorScreen()
            }
            is AnswersViewModel.UIState.EmptyScreen -> {
                showEmptyScreen(uiState.data)
            }
        }
    }

    private fun showEmptyScreen(data: EmptyScreenData) {
        // The description format gets userName as an argument only when one is present.
        val desc = if (data.userName == null) {
            getString(data.descStringId)
        } else getString(data.descStringId, data.userName)
        binding?.let {
            it.answersList.makeGone()
            it.answersHeading.makeGone()
            it.errorScreen.makeGone()
            it.emptyScreen.makeVisible()
            it.emptyView.title.text = getString(data.titleStringId)
            it.emptyView.message.text = desc
            it.emptyView.root.makeVisible()
            // The call-to-action button shows only when isSelfUser is true, but its text and click
            // handler are set either way.
            it.emptyView.cta.isVisible = viewModel.isSelfUser()
            it.emptyView.cta.setTextResId(data.buttonStringId)
            it.emptyView.cta.setOnClickListener {
                viewModel.openCommunityQnATab()
            }
        }
    }

    private fun showErrorScreen() {
        // Unlike the empty screen, the error screen leaves the heading and the empty screen in
        // their current visibility.
        binding?.answersList?.makeGone()
        binding?.errorScreen?.makeVisible()
    }

    override fun initViewModel(): Lazy<BaseViewModel> {
        return viewModels<AnswersViewModel> { viewModelFactory }
    }

    /**
     * The arguments are read again on every access, and the value defaults to "profile" when no
     * source was stored.
     */
    private val source: String
        get() = arguments?.getString(SOURCE) ?: KOLO_PROFILE

    override fun onDestroy() {
        ProfileRefreshEvent.getInstance().unsubscribe(refreshSubscriber)
        super.onDestroy()
    }

    companion object {
        private const val BUNDLE_USER = "bundle_user"
        private const val SOURCE = "bundle_source"
        private const val ADS_ND = "ad_id"
        private const val KOLO_PROFILE = "profile"

        @JvmStatic
        fun newInstance(user: User?, source: String?, adId: String?): AnswersFragment {
            val fragment = AnswersFragment()
            val args = Bundle().apply {
                putParcelable(BUNDLE_USER, user)
                putString(SOURCE, source)
                putString("BUNDLE_SCREEN_NAME", "answers")
                putString(ADS_ND, adId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

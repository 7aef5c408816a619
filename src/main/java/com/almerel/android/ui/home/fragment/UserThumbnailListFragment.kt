/*
 * Builds the list, its scroll-driven paging and the retry view in initDataLoading, then starts in
 * the loading state with only the progress bar shown. The presenter drives everything after that.
 * It pushes lists through submitList and switches between showUsersList, displayEmptyView and
 * showError. It also asks for unfollow prompts, profile opens and sign-up or onboarding sheets.
 * Row taps reach the presenter only as adapter positions, and the presenter reads the arguments
 * through getFragmentArguments.
 */
package com.almerel.android.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentUserThumbnailListBinding
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.adapter.UsersThumbnailListAdapter
import com.almerel.android.ui.home.listener.UserThumbnailListListener
import com.almerel.android.ui.home.mvp.UserThumbnailListMVP
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name

/**
 * One page of UserThumbnailListActivity: the followers or the following of a user ("Title" and
 * "user_id" arguments), loaded page by page by UserThumbnailListPresenter.
 */
class UserThumbnailListFragment :
    BaseFragment<UserThumbnailListMVP.View, UserThumbnailListMVP.Presenter, UserThumbnailListListener, FragmentUserThumbnailListBinding>(),
    UserThumbnailListMVP.View {

    /**
     * Null until initDataLoading creates it, so the safe calls below do nothing before then.
     */
    private var usersAdapter: UsersThumbnailListAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserThumbnailListBinding =
        FragmentUserThumbnailListBinding.inflate(inflater, container, false)

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initDataLoading() {
        // Follow and user taps each report a position, not a User.
        usersAdapter = UsersThumbnailListAdapter(diffCallback, object : UsersThumbnailListAdapter.UserThumbnailListInteraction {
            override fun onClickFollow(position: Int) = presenter.onClickFollowButton(position)

            override fun onClickUser(position: Int) = presenter.openUserProfile(position)
        })
        binding.userThumbnailRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = usersAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast relies on the LinearLayoutManager set just above.
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Runs on every scroll step with the last visible index; -1, which means
                    // nothing is laid out, is dropped, and loadNextPage gets the index to decide
                    // whether another page is due.
                    if (last >= 0) presenter.loadNextPage(last)
                }
            })
        }
        // Retry reloads through loadPage(true) and shows the progress bar in place of the error
        // screen while it waits.
        binding.somethingWentWrong.tryAgain.setOnClickListener {
            binding.somethingWentWrong.root.makeGone()
            binding.userThumbnailProgressBar.makeVisible()
            presenter.loadPage(true)
        }
        // In the starting state only the progress bar shows, until the presenter reports a list,
        // an empty result or an error.
        binding.userThumbnailRecyclerView.makeGone()
        binding.emptyUserList.root.makeGone()
        binding.somethingWentWrong.root.makeGone()
        binding.userThumbnailProgressBar.makeVisible()
    }

    override fun submitList(list: MutableList<User>) {
        usersAdapter?.submitList(list)
    }

    override fun showUsersList() {
        binding.userThumbnailProgressBar.makeGone()
        binding.emptyUserList.root.makeGone()
        binding.userThumbnailRecyclerView.makeVisible()
    }

    override fun displayEmptyView() {
        binding.userThumbnailProgressBar.makeGone()
        binding.userThumbnailRecyclerView.makeGone()
        binding.emptyUserList.emptyTitle.text = getString(
            if (arguments?.getString(ARG_TITLE) == "Followers") R.string.no_followers_yet else R.string.no_following_yet
        )
        binding.emptyUserList.root.makeVisible()
    }

    override fun postDataChanged(position: Int) {
        usersAdapter?.notifyItemChanged(position)
    }

    override fun showUnfollowPrompt(user: User, position: Int) {
        Utils.showUnFollowConfirmDialog(requireContext(), user.name()) {
            // The unfollow goes ahead only after the dialog confirms, and the position is passed
            // back unchanged.
            presenter.onUnfollowUserConfirm(position)
        }
    }

    override fun openUserProfileActivity(userID: String) {
        startActivity(
            Intent(requireContext(), PostActivity::class.java)
                .putExtra("intent_url_data", ProfileNavigation.getProfileUrl(userID, SOURCE) as Parcelable)
                .putExtra("from", SOURCE)
        )
    }

    /**
     * An empty Bundle is returned when none was set, so the presenter never receives null.
     */
    override fun getFragmentArguments(): Bundle = arguments ?: Bundle()

    override fun showError(error: Int) {
        binding.userThumbnailProgressBar.makeGone()
        // A failed first page shows the retry screen; a failed later page or follow only a
        // message.
        if (usersAdapter?.itemCount == 0) binding.somethingWentWrong.root.makeVisible()
        // The message shows on every error, whether or not the retry screen appears.
        view?.getSnackbarCenterText(error, Snackbar.LENGTH_LONG)?.show()
    }

    override fun showCompleteSignUp() {
        // Skipped while the fragment has no activity.
        activity?.let { Utils.showSignupBottomSheet(it, SOURCE) }
    }

    override fun showCompleteOnboard(userType: String?) {
        Utils.showCompleteProfileBottomSheet(childFragmentManager, userType)
    }

    private val diffCallback = object : DiffUtil.ItemCallback<User>() {
        // Rows match by user id, and areContentsTheSame uses User's equals, so a row rebinds when
        // any field that equals compares has changed.
        override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
    }

    companion object {
        private const val ARG_TITLE = "Title"
        private const val SOURCE = "user list"

        fun newInstance(title: String, userId: String?): UserThumbnailListFragment =
            UserThumbnailListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString("user_id", userId)
                    // The screen name is the lowercased title, so "Followers" gives "followers".
                    putString("BUNDLE_SCREEN_NAME", title.lowercase())
                }
            }
    }
}

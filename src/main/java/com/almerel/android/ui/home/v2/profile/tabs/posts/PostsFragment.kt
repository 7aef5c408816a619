package com.almerel.android.ui.home.v2.profile.tabs.posts

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.PostsLayoutBinding
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ui.common.event.PostUploadedEvent
import com.almerel.android.ui.common.event.UpdateListEvent
import com.almerel.android.ui.common.event.data.UpdateListEventData
import com.almerel.android.ui.common.model.navigation.GotoCreatePost
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.openUrl

/**
 * The profile's posts tab: a three-column grid of the user's posts (with a create-post tile on the
 * own profile), paged as it scrolls. A post opens the user's posts feed at that post.
 */
class PostsFragment : KoloBaseFragment<PostsViewModel, BaseActivityListener, PostsLayoutBinding>(),
    PostsAdapter.PostsInteractionListener {

    private val postsAdapter = PostsAdapter(diffCallback, this)

    override fun getLayoutId(): Int = R.layout.posts_layout

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<PostsViewModel> { viewModelFactory }

    override fun initViews(binding: PostsLayoutBinding) {
        binding.postList.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        binding.postList.adapter = postsAdapter
        binding.postList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                viewModel.onLastVisibleItemChange((recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition())
            }
        })
        val metrics = resources.displayMetrics
        viewModel.init(metrics.widthPixels, metrics.heightPixels, arguments?.getString(ARG_SESSION_ID).orEmpty(), arguments?.getString(ARG_AD_ID))
    }

    override fun initObservers() {
        viewModel.postList.observe(viewLifecycleOwner) { posts ->
            binding?.noPostsTitle?.makeGone()
            binding?.noPostsDesc?.makeGone()
            binding?.postList?.makeVisible()
            postsAdapter.submitList(posts)
        }
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is UIState.EmptyState) binding?.run {
                postList.makeGone()
                noPostsTitle.setText(R.string.no_posts_yet)
                noPostsDesc.text = getString(R.string.no_posts_yet_desc, state.name)
                noPostsTitle.makeVisible()
                noPostsDesc.makeVisible()
            }
            // A first page that failed to load shows the error in place of the loading cells.
            if (state is UIState.ErrorState) binding?.run {
                postList.makeGone()
                noPostsTitle.setText(R.string.something_went_wrong)
                noPostsTitle.makeVisible()
            }
        }
        viewModel.postNavigation.observe(viewLifecycleOwner) { post ->
            post ?: return@observe
            val params = arrayListOf(
                UrlParam("data_type", "user_posts"), UrlParam("user_id", post.userId),
                UrlParam("request_page", post.requestPage), UrlParam("source", SOURCE),
            )
            activity?.openUrl(activityListener, FeedFullScreenNavigation.getMixedFeedUrl(post.position, params), SOURCE)
        }
        viewModel.createPostNavigation.observe(viewLifecycleOwner) {
            handleNavigation(requireActivity(), GotoCreatePost, activityListener)
        }
        // Only the own profile follows new uploads and edits of its posts.
        viewModel.observePostChanges.observe(viewLifecycleOwner) { own ->
            if (own == true) {
                PostUploadedEvent.getInstance().subscribe(uploadSubscriber)
                UpdateListEvent.getInstance().subscribe(updateListSubscriber)
            }
        }
    }

    override fun onClickCreatePost() = viewModel.onClickCreatePost()

    override fun onSelectPost(id: String, position: Int) {
        viewModel.onSelectPost(id, position)
    }

    private val uploadSubscriber = Subscriber<Any> {
        val metrics = resources.displayMetrics
        viewModel.onPostsUpdate(metrics.widthPixels, metrics.heightPixels)
    }

    private val updateListSubscriber = Subscriber<UpdateListEventData> { viewModel.updateList(it) }

    override fun onDestroy() {
        PostUploadedEvent.getInstance().unsubscribe(uploadSubscriber)
        UpdateListEvent.getInstance().unsubscribe(updateListSubscriber)
        super.onDestroy()
    }

    companion object {
        private const val SPAN_COUNT = 3
        private const val SOURCE = "profile posts"
        private const val ARG_SESSION_ID = "session_id"
        private const val ARG_AD_ID = "ad_id"

        private val diffCallback = object : DiffUtil.ItemCallback<PostItem>() {
            override fun areItemsTheSame(oldItem: PostItem, newItem: PostItem) =
                oldItem.postId == newItem.postId && oldItem::class == newItem::class

            override fun areContentsTheSame(oldItem: PostItem, newItem: PostItem) = oldItem === newItem
        }

        fun newInstance(sessionId: String, adId: String?): PostsFragment = PostsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SESSION_ID, sessionId)
                putString(ARG_AD_ID, adId)
                putString("BUNDLE_SCREEN_NAME", "profile posts")
            }
        }
    }
}

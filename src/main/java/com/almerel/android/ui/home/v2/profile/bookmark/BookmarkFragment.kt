/*
 * Shows a user's bookmarks in a two-column paged grid and serves as the view half of an MVP pair.
 * initViews builds the grid from the presenter's bookmark list. It connects scroll paging,
 * pull-to-refresh and the retry button to presenter.fetchBookmarks. The on… callbacks tell the
 * adapter which positions changed, and the show… callbacks switch between the list, empty, error
 * and no-internet states, each clearing the refresh spinner. newInstance writes the user id and
 * back-button flag that initViews later reads from the arguments.
 */
package com.almerel.android.ui.home.v2.profile.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentBookmarkV2Binding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.network.model.bookmark.BookmarkType
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaGridLayoutManager
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.adapter.BookmarkAdapter
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.mvp.BookmarkMvp
import com.almerel.android.util.activityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class BookmarkFragment :
    BaseFragment<BookmarkMvp.View, BookmarkMvp.Presenter, HomeActivityListener, FragmentBookmarkV2Binding>(),
    BookmarkMvp.View {

    /**
     * Injection needs an attached activity that has a component; otherwise nothing is injected.
     */
    override fun initDagger() {
        activity?.activityComponent?.inject(this)
    }

    /**
     * Reveals the list and hides the empty text, then reports both an insertion and a change for
     * the same range; for example, start 10 and count 10 cover positions 10 to 19.
     */
    override fun onBookmarksFetched(start: Int, count: Int): Unit = with(binding) {
        emptyTextView.makeGone()
        bookmarkRV.makeVisible()
        collectionsRefresh.isRefreshing = false
        bookmarkRV.adapter?.notifyItemRangeInserted(start, count)
        bookmarkRV.adapter?.notifyItemRangeChanged(start, count)
    }

    override fun onItemAdded(position: Int): Unit = with(binding) {
        bookmarkRV.adapter?.notifyItemInserted(position)
        bookmarkRV.adapter?.notifyItemChanged(position)
    }

    override fun onItemRemoved(position: Int): Unit = with(binding) {
        bookmarkRV.adapter?.notifyItemRemoved(position)
        bookmarkRV.adapter?.notifyItemChanged(position)
    }

    /**
     * After the ranged removal and change, a full data-set change makes every visible row rebind.
     */
    override fun onItemRangeRemoved(start: Int, count: Int): Unit = with(binding) {
        bookmarkRV.adapter?.notifyItemRangeRemoved(start, count)
        bookmarkRV.adapter?.notifyItemRangeChanged(start, count)
        bookmarkRV.adapter?.notifyDataSetChanged()
    }

    override fun initViews() = with(binding) {
        // The chevron is shown when there are no arguments or the stored BUNDLE_HIDE_BACK flag is
        // true; only an explicit false removes the navigation icon.
        if (arguments != null && arguments?.getBoolean(BUNDLE_HIDE_BACK) != true) {
            toolbar.navigationIcon = null
        } else {
            toolbar.apply {
                setContentInsetsRelative(0, 0)
                setContentInsetStartWithNavigation(0)
                setNavigationIcon(com.almerel.android.dls.R.drawable.ic_chevron_left_24)
            }
        }

        // The presenter receives null when newInstance got a null or blank id, because the key is
        // then never written.
        presenter.setUserId(arguments?.getString(BUNDLE_ID))
        // Each row has two spans, so two ordinary bookmarks sit side by side.
        val layoutManager = NpaGridLayoutManager(context, 2)

        // Loader items span the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions outside presenter.getBookmarks() take one span, so the adapter is never
                // asked for a view type it may not have.
                return if (position < 0 || position >= presenter.getBookmarks().size) 1
                else if (bookmarkRV.adapter?.getItemViewType(position) == BookmarkType.LOADER.ordinal) 2 else 1
            }
        }

        // Null items from the adapter's click callback are dropped before they reach the
        // presenter.
        bookmarkRV.adapter = BookmarkAdapter(presenter.getBookmarks(), {
            it?.let { presenter.onBookmarkClick(it) }
        })
        bookmarkRV.layoutManager = layoutManager

        // With no item animator, the paired insert-and-change notifications in the callbacks apply
        // without animation.
        bookmarkRV.itemAnimator = null

        // Load the next page once the last item is fully visible
        bookmarkRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each scroll event checks the last fully visible position against the list's end.
            // With 10 bookmarks, position 9 being fully visible triggers a fetch, and every such
            // event calls the presenter again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager?
                if (gridLayoutManager?.findLastCompletelyVisibleItemPosition() == presenter.getBookmarks().size - 1) {
                    presenter.fetchBookmarks()
                }
            }
        })

        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Pull-to-refresh and retry pass true, while scrolling uses fetchBookmarks' default
        // argument.
        collectionsRefresh.setOnRefreshListener {
            presenter.fetchBookmarks(true)
        }
        layoutNoInternetError.retryButton.setOnClickListener {
            layoutNoInternetError.root.makeGone()
            presenter.fetchBookmarks(true)
        }
    }

    /**
     * Stops the spinner and shows a centred snackbar while the list stays as it was.
     */
    override fun showErrorScreen(): Unit = with(binding) {
        binding.collectionsRefresh.isRefreshing = false
        view?.getSnackbarCenterText(com.almerel.android.R.string.something_went_wrong, 0)?.show()
    }

    /**
     * Hides the list and the collection count so that only the empty text remains.
     */
    override fun showEmptyScreen() = with(binding) {
        binding.collectionsRefresh.isRefreshing = false
        binding.emptyTextView.makeVisible()
        binding.bookmarkRV.makeGone()
        binding.collectionCount.makeGone()
    }

    /**
     * Only PostActivity and HomeActivity hosts act on the click; any other host ignores it.
     */
    override fun onBookmarkClicked(url: Url) {
        when (activity) {
            is PostActivity -> {
                (activity as PostActivityListener).goToAllBookmark(url)
            }
            is HomeActivity -> {
                (activity as HomeActivityListener).goToPostActivity(url)
            }
        }
    }

    /**
     * The no-internet layout stays visible until the retry button hides it and refetches.
     */
    override fun showNoInternetScreen() = with(binding) {
        binding.collectionsRefresh.isRefreshing = false
        binding.layoutNoInternetError.root.makeVisible()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentBookmarkV2Binding.inflate(inflater, container, false)

    companion object {
        private const val BUNDLE_ID = "bundle_userId"
        private const val BUNDLE_HIDE_BACK = "bundle_hide_back"

        // BUNDLE_HIDE_BACK always receives showBackButton, so instances made here never have null
        // arguments.
        fun newInstance(userId: String?, showBackButton: Boolean = true): BookmarkFragment {
            val bookmarkFragment = BookmarkFragment()
            val bundle = Bundle()
            if (userId.isNullOrBlank().not())
                bundle.putString(BUNDLE_ID, userId)

            bundle.putBoolean(BUNDLE_HIDE_BACK, showBackButton)
            bookmarkFragment.arguments = bundle
            return bookmarkFragment
        }
    }

}

/*
 * Shows a user's bookmarks in a two-column grid and turns presenter callbacks into RecyclerView
 * change notifications. initViews gives the presenter the optional user id from the arguments. It
 * then hands the adapter the presenter's own bookmark list, so the two share one data source that
 * the notify calls keep in step. Another page is fetched when the last item becomes fully visible,
 * or when a parent ProfileFragment signals swipe-to-refresh. Clicks go through the presenter back
 * to onBookmarkClicked, which navigates according to the hosting activity.
 */
package com.almerel.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentBookmarkBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.network.model.bookmark.BookmarkType
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaGridLayoutManager
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.adapter.BookmarkAdapter
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.mvp.BookmarkMvp
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class BookmarkFragment : BaseFragment<BookmarkMvp.View, BookmarkMvp.Presenter,
        HomeActivityListener, FragmentBookmarkBinding>(), BookmarkMvp.View {

    companion object {
        /**
         * The user id is stored only when it is non-blank, so null, "" and "  " all leave the key
         * absent and initViews passes null to the presenter.
         */
        fun newInstance(userId: String?): BookmarkFragment {
            val frag = BookmarkFragment()
            val bundle = Bundle()
            if (!userId.isNullOrBlank()) {
                bundle.putString("bundle_userId", userId)
            }
            frag.arguments = bundle
            return frag
        }
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * start and count index into the presenter's list that the adapter shares; the empty text is
     * hidden so a previously empty screen shows the new rows.
     */
    override fun onBookmarksFetched(start: Int, count: Int) {
        binding.emptyTextView.makeGone()
        binding.bookmarkRV.makeVisible()
        binding.bookmarkRV.adapter?.notifyItemRangeInserted(start, count)
        binding.bookmarkRV.adapter?.notifyItemRangeChanged(start, count)
    }

    override fun onItemAdded(position: Int) {
        binding.bookmarkRV.adapter?.notifyItemInserted(position)
        binding.bookmarkRV.adapter?.notifyItemChanged(position)
    }

    override fun onItemRemoved(position: Int) {
        binding.bookmarkRV.adapter?.notifyItemRemoved(position)
        binding.bookmarkRV.adapter?.notifyItemChanged(position)
    }

    override fun onItemRangeRemoved(start: Int, count: Int) {
        binding.bookmarkRV.adapter?.notifyItemRangeRemoved(start, count)
        binding.bookmarkRV.adapter?.notifyItemRangeChanged(start, count)
        // The full notifyDataSetChanged after the range calls redraws every row, so positions
        // after the removed range are rebound too.
        binding.bookmarkRV.adapter?.notifyDataSetChanged()
    }

    override fun initViews() {
        // The user id must reach the presenter before the scroll listener or the refresh observer
        // can call fetchBookmarks.
        presenter.setUserId(arguments?.getString("bundle_userId"))
        val gridLayoutManager = NpaGridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Only a LOADER item inside the list's bounds spans both columns. With 10 bookmarks
            // and a loader at 9, position 9 gets 2; position 10 is out of range and gets 1.
            override fun getSpanSize(position: Int): Int {
                return if (position < 0 || position >= presenter.getBookmarks()
                                .size || binding.bookmarkRV.adapter?.getItemViewType(position) != BookmarkType.LOADER.ordinal) {
                    1
                } else {
                    2
                }
            }
        }
        // The adapter receives the presenter's list object itself, not a copy made here, and null
        // click items are dropped before reaching the presenter.
        binding.bookmarkRV.adapter = BookmarkAdapter(presenter.getBookmarks(),
                { it?.let { presenter.onBookmarkClick(it) } })
        binding.bookmarkRV.layoutManager = gridLayoutManager
        // Disable item animations on updates
        binding.bookmarkRV.itemAnimator = null
        binding.bookmarkRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as GridLayoutManager?)
                        ?.apply {
                            // With 20 bookmarks this fires once position 19 is fully visible, and
                            // again on every onScrolled call while it stays fully visible.
                            if (findLastCompletelyVisibleItemPosition() == presenter.getBookmarks().size - 1) {
                                presenter.fetchBookmarks()
                            }
                        }
            }
        })
        // Only a ProfileFragment parent drives refresh; its LiveData is observed with this
        // fragment as lifecycle owner, and only a true value triggers fetchBookmarks(true), unlike
        // the scroll path's no-argument call.
        if (parentFragment is ProfileFragment)
            (parentFragment as ProfileFragment).presenter.getSwipeToRefresh().observe(this,
                    { refresh ->
                        if (refresh == true) {
                            presenter.fetchBookmarks(true)
                        }

                    })

        fragmentLifeCycleHandler.disableTracking()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentBookmarkBinding = FragmentBookmarkBinding.inflate(inflater, container, false)

    override fun showNoInternetScreen() {
    }

    override fun showErrorScreen() {
        // If the view is already gone, view is null and no snackbar is shown.
        view?.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_LONG)?.show()
    }

    override fun showEmptyScreen() {
        // The reverse of onBookmarksFetched, which hides this text and shows the grid again.
        binding.emptyTextView.makeVisible()
        binding.bookmarkRV.makeGone()
    }

    override fun onBookmarkClicked(url: Url) {
        // PostActivity is checked first; any other host gets no navigation.
        if (activity is PostActivity) {
            (activity as PostActivity).goToAllBookmark(url)
        } else if (activity is HomeActivity) {
            (activity as HomeActivityListener).goToPostActivity(url)
        }
    }
}

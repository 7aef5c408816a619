/*
 * Fills a horizontal RecyclerView with a post's links, or hides the list when there are none. The
 * constructor reads the spacing and screen width once from the view's context. It captures the
 * layout manager right away if the view is already laid out, or after its next layout pass
 * otherwise. setPostLinksList reuses one adapter and sets a new horizontal layout manager and the
 * divider decoration before it submits items and shows the list.
 */
package com.almerel.android.ui.home.v2.feed.component

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.dls.R
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.common.adapter.PostLinksListAdapter
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.home.v2.feed.mixed.data.LinksListItem
import com.almerel.android.util.getScreenWidth
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.resetItemDecoration
import com.almerel.android.widget.drawable.LoadingMediaDrawable

class PostLinksUiHandler(private val linksList: RecyclerView) {

    private val spacing8x: Int = linksList.context
        .getDimension(attr = R.attr.spacing_8x)
        .toInt()
    /**
     * Uses the same 8x spacing for the gap between items and for the padding before the first item
     * and after the last.
     */
    private val itemDecoration =
        LinearDividerItemDecoration(
            spacing8x,
            horizontal = true,
            start = spacing8x,
            end = spacing8x,
        )

    private val loadingMedia: LoadingMediaDrawable = LoadingMediaDrawable(linksList.context)

    /**
     * With more than one link, each item takes this width so the next item shows at the edge. On a
     * 1080px-wide screen that is 900px.
     */
    private val horizontalWidth = (getScreenWidth(linksList.context) / 1.2).toInt()

    private var layoutManager: LinearLayoutManager? = null

    private var listAdapter: PostLinksListAdapter? = null

    init {
        // A view that is not laid out yet, or has a layout pending, may still change its layout
        // manager, so the capture waits for the next layout change.
        if (ViewCompat.isLaidOut(linksList) && !linksList.isLayoutRequested) {
            layoutManager = linksList.layoutManager as? LinearLayoutManager
        } else {
            linksList.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing the listener first makes the capture run only once.
                        v.removeOnLayoutChangeListener(this)
                        layoutManager = linksList.layoutManager as? LinearLayoutManager
                    }
                }
            )
        }
    }

    fun setPostLinksList(
        list: List<LinksListItem>,
        onClickItem: (id: Int?) -> Unit,
    ) {
        if (list.isEmpty()) {
            linksList.makeGone()
            return
        }
        ensureAdapter()

        listAdapter?.apply {
            // A single link fills the row instead.
            setItemWidth(if (list.size > 1) horizontalWidth else ViewGroup.LayoutParams.MATCH_PARENT)
            submitList(list)
            setOnClickListener(onClickItem)
        }
        linksList.makeVisible()
    }

    private fun ensureAdapter() {
        if (listAdapter == null) {
            listAdapter = PostLinksListAdapter(loadingMedia)
        }
        // A list that already has an adapter keeps it.
        if (linksList.adapter == null) {
            linksList.adapter = listAdapter
        }
        linksList.layoutManager =
            LinearLayoutManager(linksList.context, RecyclerView.HORIZONTAL, false)
        linksList.resetItemDecoration(itemDecoration)
    }
}

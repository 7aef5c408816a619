package com.almerel.android.ui.customeviews.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told by AgileRecyclerView which item is current. currentItemHolder is null when that position has
 * no laid-out view.
 */
public interface AgileRecyclerItemChangedListener {
    /**
     * The item under the middle of the list changed, also while a scroll is still settling.
     */
    void onVisibleItemChanged(RecyclerView.ViewHolder currentItemHolder, int adapterPosition);

    /**
     * The list came to rest on a new page.
     */
    void onPageChanged(RecyclerView.ViewHolder currentItemHolder, int adapterPosition);
}

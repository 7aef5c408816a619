/*
 * Holds a loading row view, binding no data and keeping no state.
 */
package com.almerel.android.ui.comment.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * Lists plain option labels for creating a post and reports taps to CreatePostOptionListener. Rows
 * carry only text, and the list is read on every bind but never changed here.
 */
package com.almerel.android.ui.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.ui.home.listener.CreatePostOptionListener

class PostOptionsAdapter(
    private val context: Context,
    private val options: List<String>,
    private val createPostOptionListener: CreatePostOptionListener
): RecyclerView.Adapter<PostOptionsAdapter.CreatePostOptionViewHolder>() {
    class CreatePostOptionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val option: TextView = itemView.findViewById(R.id.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostOptionsAdapter.CreatePostOptionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_post_type_item, parent, false)
        return CreatePostOptionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: PostOptionsAdapter.CreatePostOptionViewHolder, position: Int) {
        holder.option.text = options[position]
        holder.itemView.setOnClickListener {
            // The bound position is passed as both arguments, so the listener gets the index of
            // the tapped label twice. The lambda keeps the position from this bind.
            createPostOptionListener.onPostCreationOptionSelected(position, position)
        }
    }
}

/*
 * Shows a fixed list of strings as one text row each and passes the tapped row's adapter position
 * to the listener lambda.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.ServiceItemBinding

class ServiceTypeListAdapter(val list : List<String>, val listener: (Int) -> Unit): RecyclerView.Adapter<ServiceTypeListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ServiceItemBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                // The click handler is set once per holder. adapterPosition is read at click time,
                // so it reflects where the holder currently sits.
                listener.invoke(adapterPosition)
            }
        }

        fun bind(){
            // The text is looked up by the holder's adapterPosition, not by the position passed to
            // onBindViewHolder.
            binding.serviceTextView.text = list[adapterPosition]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ServiceItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

/*
 * Shows a list of Value entries as text rows and marks the row whose index equals selected with a
 * light blue background and a check icon at the end. Tapping a row reports its Value and index to
 * onClick.
 */
package com.almerel.android.ui.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.ItemLayoutDaysBinding
import com.almerel.android.network.model.Value

import java.util.ArrayList

class DaysAdapter(
    private var selected: Int,
    private val daysList: ArrayList<Value>,
    private val onClick: (Value, Int) -> Unit
) :
    RecyclerView.Adapter<DaysAdapter.DaysViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysViewHolder {
        return DaysViewHolder(
            ItemLayoutDaysBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DaysViewHolder, position: Int) {
        // Both branches set the background and the drawable because a recycled holder keeps
        // whatever the last bind put on it.
        if (selected == position) {
            holder.binding.text.setBackgroundColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    R.color.light_blue
                )
            )


            // The arguments are start, top, end and bottom, and 0 means no drawable. The check
            // therefore sits at the end side, which is the right side in left-to-right layouts.
            holder.binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_blue_check, 0
            )
        } else {
            holder.binding.text.setBackgroundColor(Color.TRANSPARENT)
            holder.binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.binding.text.text = daysList[position].text
        // Each bind replaces the previous listener, so a tap reports the position captured at the
        // most recent bind.
        holder.binding.text.setOnClickListener {
            onClick(daysList[position], position)
        }
    }

    override fun getItemCount(): Int = daysList.size

    class DaysViewHolder(val binding: ItemLayoutDaysBinding) :
        RecyclerView.ViewHolder(binding.root)


}

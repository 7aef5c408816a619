/*
 * Lists text-background colours as tinted swatches, marks entries whose isActive is set and
 * reports taps to IColorSectionListener. The adapter never changes isActive itself, so the
 * selection mark moves only after the flags change and the rows are rebound.
 */
package com.almerel.android.ui.home.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.network.model.post.PostTextBackground
import com.almerel.android.ui.home.listener.IColorSectionListener

class ColorChooserAdapter(
    private val context: Context,
    private val colors: List<PostTextBackground>,
    private val colorSelectionListener: IColorSectionListener
): RecyclerView.Adapter<ColorChooserAdapter.ColorViewHolder> () {
    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorChooser: ImageView = itemView.findViewById(R.id.im_chooser)
        val selected: ImageView = itemView.findViewById(R.id.im_selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_color_chooser_item, parent, false)
        return ColorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        if (colors[position].isActive) {
            holder.selected.visibility = View.VISIBLE
        } else {
            holder.selected.visibility = View.GONE
        }
        // Color.parseColor throws IllegalArgumentException when backgroundColor is not a colour
        // string it understands, so each entry needs a parseable value.
        holder.colorChooser.setColorFilter(Color.parseColor(colors[position].backgroundColor))
        holder.itemView.setOnClickListener {
            // The lambda keeps the position from this bind and reports that entry of colors.
            colorSelectionListener.onColorSelected(colors[position])
        }
    }
}

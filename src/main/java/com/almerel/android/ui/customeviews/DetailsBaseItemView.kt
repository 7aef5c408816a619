/*
 * Base for detail rows that show a header text and one swappable content view below it. The
 * constructor inflates the shared header layout into this view. Subclasses build content in
 * addViews, bind its widgets in initView and pass it to addDynamicLayout, which pins it under the
 * header. Their refreshViews removes child index 1 before rebuilding, so one content view sits
 * beside the header at a time.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.almerel.android.databinding.LayoutDetailsItemBinding

abstract class DetailsBaseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    protected lateinit var constraintLayout: ConstraintLayout
    protected abstract fun addViews(mode: Mode, viewType: ViewType = ViewType.DEFAULT)
    protected lateinit var headerTextView: TextView
    protected abstract fun initView(view: View, mode: Mode)

    init {
        val binding = LayoutDetailsItemBinding.inflate(LayoutInflater.from(context), this)
        // The layout itself is the container every subclass adds to and removes from.
        constraintLayout = this
        headerTextView = binding.viewTypeTextView
    }

    fun addDynamicLayout(view: View) {
        constraintLayout.addView(view)

        // ConstraintSet works by view id, so the added view and the header need ids; cloning keeps
        // the existing constraints before the two new links are added.
        val set = ConstraintSet()
        set.clone(constraintLayout)

        // Place the new view below the header, aligned to the start of the layout
        set.connect(view.id, ConstraintSet.TOP, headerTextView.id, ConstraintSet.BOTTOM)
        set.connect(view.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START)

        set.applyTo(constraintLayout)
    }

    fun setHeaderText(text: String) {
        headerTextView.text = text
    }

    fun handleVisibility(visible: Boolean, view: View) {
        if (visible) {
            view.visibility = View.VISIBLE
            // Fresh params carry no constraints, so in both branches any links that
            // addDynamicLayout set for this view are replaced.
            view.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        } else {
            view.visibility = View.GONE
            view.layoutParams = ConstraintLayout.LayoutParams(
                0,
                0
            )
        }
    }

    abstract fun refreshViews(mode: Mode, viewType: ViewType = ViewType.DEFAULT)
}

/*
 * Binds the profile's edit row. Outside edit mode it reports a click on its edit text to the
 * listener as an EDIT_TYPE section click. bind ignores the item and sets no header text.
 */
package com.almerel.android.ui.home.adapter.viewholders

import com.almerel.android.ui.customeviews.DetailsEditItemView
import com.almerel.android.ui.customeviews.Mode
import com.almerel.android.ui.customeviews.ProfileDetailClickListener
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail

class EditViewHolder(
    val editView: DetailsEditItemView,
    private val clickListener: ProfileDetailClickListener,
) : ProfileDetailBaseViewHolder(editView) {

    override fun bind(
        item: ProfileDetail,
        mode: Mode,
    ) {
        // The view is refreshed only when the mode differs from the last one bound, and
        // previousMode is updated first.
        if (mode != previousMode) {
            previousMode = mode
            editView.refreshViews(mode)
            if (mode != Mode.EDIT_MODE) {
                editView.binding.editTextView.setOnClickListener {
                    clickListener.onSectionClicked(DetailType.EDIT_TYPE)
                }
            }
        }
    }
}

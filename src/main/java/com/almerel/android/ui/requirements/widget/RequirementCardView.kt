/*
 * Hosts one requirement card whose layout is inflated off the main thread, so a bind can be
 * requested before the views exist. The public bindData wraps the bind in a pending Runnable. If
 * the binding is already set, it runs at once; otherwise the inflation callback runs it after
 * attaching the view and creating the binding. The private bindData runs and then clears that
 * Runnable, so each request is applied once, and only the latest request made before inflation
 * survives. Tag clicks open bottom sheets in the hosting activity.
 */
package com.almerel.android.ui.requirements.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.almerel.android.R
import com.almerel.android.databinding.RequirementCardV2Binding
import com.almerel.android.ui.requirements.adapter.bindRequirement
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.listener.RequirementCardListener
import com.almerel.android.ui.requirements.tags.getDetailTagsBottomSheet
import com.almerel.android.ui.requirements.tags.getWorkTagsBottomSheet
import com.almerel.android.util.extensions.getActivity
import com.almerel.android.util.getRootView
import com.almerel.android.util.ui.showBottomSheet

class RequirementCardView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {
    /**
     * Stays null until the async inflation callback has attached the layout and bound it.
     */
    private var binding: RequirementCardV2Binding? = null
    /**
     * Holds the most recent bind request that has not yet been applied; it is reset to null after
     * it runs.
     */
    private var bindRequirements: Runnable? = null

    init {
        addRequirementLayout()
    }

    private fun addRequirementLayout() {
        val inflater = AsyncLayoutInflater(context)
        // AsyncLayoutInflater uses this view only as the parent for layout params and does not
        // attach the result, so the callback adds it explicitly before binding.
        inflater.inflate(R.layout.requirement_card_v2, this) { view, _, _ ->
            this.addView(view)
            binding = RequirementCardV2Binding.bind(view)

            // Run a bind that was requested before the layout finished inflating
            if (bindRequirements != null)
                bindData()
        }
    }

    fun bindData(requirement: Requirement, moreEnabled: Boolean) {
        // Each call replaces any pending request: with two calls before inflation finishes, only
        // the second is rendered.
        bindRequirements = Runnable {
            // Returns without doing anything when the layout is not inflated yet; the inflation
            // callback runs the request later.
            val binding = binding ?: return@Runnable
            // The position is passed as 0 because this card stands alone rather than in a list.
            bindRequirement(binding, requirement, moreEnabled, 0, object : RequirementCardListener {
                override fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {
                    // The activity is looked up through the card's root view at click time; if
                    // none is found, no sheet is shown.
                    this@RequirementCardView.binding?.root?.getActivity()?.let {
                        showBottomSheet(
                            it,
                            getWorkTagsBottomSheet(
                                it.getRootView(),
                                requirement.systemTags
                            )
                        )
                    }
                }

                override fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {
                    this@RequirementCardView.binding?.root?.getActivity()?.let {
                        showBottomSheet(
                            it,
                            getDetailTagsBottomSheet(
                                it.getRootView(),
                                requirement.detailTags
                            )
                        )
                    }
                }

                override fun onClickWebLink(link: String, position: Int) {

                }

                override fun onClickReadMore(requirement: Requirement, position: Int) {

                }

                override fun onClickRequirement(requirement: Requirement, position: Int) {

                }

                override fun onClickChangeStatus(requirement: Requirement, position: Int) {

                }

                override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {

                }

                override fun onClickCall(requirement: Requirement, position: Int) {

                }
            })
        }

        // If inflation has already finished, the request is applied now instead of waiting for the
        // callback.
        if (binding != null)
            bindData()
    }

    private fun bindData() {
        bindRequirements?.run()
        bindRequirements = null
    }
}

/*
 * Fills one requirement card's views from a Requirement and wires its taps to a
 * RequirementCardListener. bindRequirement is the entry point: bindRequirementBasicInfo fills
 * text, tags, call button and lead params, bindRequirementState draws the state badge and status
 * row, and handleReqActionClick sets the button click handlers. Most show/hide steps set the view
 * visible on one path and gone on the other, so a binding filled earlier for another requirement
 * keeps no stale visibility. Click lambdas capture the requirement and position passed in, so they
 * are set again on each bind.
 */
package com.almerel.android.ui.requirements.adapter

import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import com.almerel.android.databinding.RequirementCardV2Binding
import com.almerel.android.dls.motion.ScaleAnimator
import com.almerel.android.dls.util.getColor
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.requirements.data.HiredState
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementActionData
import com.almerel.android.ui.requirements.data.RequirementInfoItem
import com.almerel.android.ui.requirements.listener.RequirementCardListener
import com.almerel.android.util.dpToPx
import com.almerel.android.util.enableKoloLinks
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

fun bindRequirement(
    binding: RequirementCardV2Binding,
    requirement: Requirement,
    moreEnabled: Boolean,
    position: Int,
    listener: RequirementCardListener
) {
    bindRequirementBasicInfo(
        binding = binding,
        requirement = requirement,
        moreEnabled = moreEnabled,
        position = position,
        listener = listener
    )

    binding.root.setOnClickListener {
        listener.onClickRequirement(requirement, position)
    }
    // Status views are bound before their click handlers are set; the handlers are attached even
    // when those views end up gone.
    bindRequirementState(binding, requirement.actionData)
    handleReqActionClick(binding, requirement, position, listener)
}

fun bindRequirementBasicInfo(
    binding: RequirementCardV2Binding,
    requirement: Requirement,
    moreEnabled: Boolean,
    position: Int,
    listener: RequirementCardListener
) {
    // A null leadSource hides the tag; any non-null value shows it with that text.
    requirement.leadSource?.let {
        binding.leadSourceTag.setTagText(it)
        binding.leadSourceTag.makeVisible()
    } ?: binding.leadSourceTag.makeGone()
    binding.title.apply {
        text = requirement.title
        // The text is assigned before the check, so a blank title is still set but the view is
        // gone.
        visibility = if (requirement.title.isNotNullOrBlank()) VISIBLE else GONE
    }
    binding.description.apply {
        makeVisible()
        // Links found by enableKoloLinks report taps to the listener together with this card's
        // position.
        setTextResizable(
            enableKoloLinks(
                context,
                requirement.description
            ) { listener.onClickWebLink(it, position) }
        )
        // With moreEnabled the text's own click action does nothing; otherwise a tap on the text
        // opens the requirement just as a card tap does.
        onClickAction =
            if (moreEnabled) {
                {}
            } else {
                { listener.onClickRequirement(requirement, position) }
            }
        setExpandability(
            expandable = moreEnabled,
            customClick = { listener.onClickRequirement(requirement, position) }
        )
        // The this. prefix targets the view's listener property, because the bare name inside
        // apply resolves to the function's RequirementCardListener parameter, which the callback
        // below calls.
        this.listener = object : TruncatingTextView.Listener {
            override fun onExpanded() {
                listener.onClickReadMore(requirement, position)
            }
        }
    }

    binding.detailsTagsList.apply {
        // Taps on any pill report only the requirement and position, not which pill was tapped.
        visibility = if (requirement.detailTags.isNotEmpty()) VISIBLE else GONE
        setPillList(requirement.detailTags.map { it.title }) {
            listener.onClickRequirementDetailsTag(requirement, position)
        }
    }
    binding.systemTagsList.apply {
        visibility = if (requirement.systemTags.isNotEmpty()) VISIBLE else GONE
        setPillList(requirement.systemTags.map { it.title }) {
            listener.onClickRequirementSystemTag(requirement, position)
        }
    }
    binding.postedBy.apply {
        visibility = if (requirement.postedByText.isNotNullOrBlank()) VISIBLE else GONE
        text = requirement.postedByText
    }
    // The dot shares postedBy's condition, so the separator appears only when there is posted-by
    // text; dot2 below follows location the same way.
    binding.dot1.visibility = if (requirement.postedByText.isNotNullOrBlank()) VISIBLE else GONE
    binding.userType.text = requirement.creator.profession
    binding.dot2.visibility = if (requirement.location.isNotEmpty()) VISIBLE else GONE
    binding.locationText.text = requirement.location
    binding.postedAt.apply {
        // Only null hides the timestamp; an empty string still leaves the view visible.
        visibility = if (requirement.postedAtText == null) GONE else VISIBLE
        text = requirement.postedAtText
    }

    handleCallButton(binding, requirement)
    handleLeadParams(binding, requirement.customInfoItems)
}

/**
 * The button is shown only when leadCallStatus is non-null and its callVisibility is true; it then
 * takes that status's color and icon.
 */
fun handleCallButton(binding: RequirementCardV2Binding, requirement: Requirement) {
    requirement.leadCallStatus?.let {
        if (!it.callVisibility) {
            binding.callBtn.makeGone()
            // return@let leaves only the lambda; let then yields Unit, which is non-null, so the
            // elvis branch does not also run.
            return@let
        }
        binding.callBtn.makeVisible()
        binding.callBtn.setBackgroundColor(getColor(binding.callBtn.context, it.color))
        binding.callIcon.setIcon(it.icon)
    } ?: binding.callBtn.makeGone()
}

/**
 * Shows at most three params and ignores the rest. Example: a two-item list shows the first and
 * second containers and hides the third; an empty list hides the whole leadParams block.
 */
fun handleLeadParams(binding: RequirementCardV2Binding, params: List<RequirementInfoItem>) {
    if (params.isNotEmpty()) {
        binding.leadParams.makeVisible()
        // The first container is never hidden here; when the list is empty it is covered by
        // leadParams being gone.
        binding.firstParamContainer.makeVisible()
        binding.firstParamTitle.text = params[0].title
        binding.firstParamValue.apply {
            text = params[0].text
            setTextColor(getColor(context, params[0].textColour))
        }

        params.getOrNull(1)?.let {
            binding.secondParamContainer.makeVisible()
            binding.secondParamTitle.text = it.title
            binding.secondParamValue.apply {
                text = it.text
                setTextColor(getColor(context, it.textColour))
            }
        } ?: binding.secondParamContainer.makeGone()

        params.getOrNull(2)?.let {
            binding.thirdParamContainer.makeVisible()
            binding.thirdParamTitle.text = it.title
            binding.thirdParamValue.apply {
                text = it.text
                setTextColor(getColor(context, it.textColour))
            }
        } ?: binding.thirdParamContainer.makeGone()
    } else {
        binding.leadParams.makeGone()
    }
}

fun bindRequirementState(
    binding: RequirementCardV2Binding,
    actionData: RequirementActionData
) {
    bindSpRequirementStatus(binding, actionData)
}

fun bindSpRequirementStatus(
    binding: RequirementCardV2Binding,
    actionData: RequirementActionData
) {
    // The badge uses textColor for the icon tint, the text and a 1dp stroke, over bgColor; a null
    // stateInfo hides it.
    actionData.stateInfo?.let {
        binding.leadStateIcon.apply {
            setIcon(it.stateIcon)
            setColorFilter(getColor(context, it.textColor))
        }
        binding.leadStateText.apply {
            text = it.text
            setTextColor(getColor(context, it.textColor))
        }
        binding.leadState.apply {
            setBackgroundColor(getColor(context, it.bgColor))
            setStroke(1f.dpToPx(resources), getColor(context, it.textColor))
            makeVisible()
        }
    } ?: binding.leadState.makeGone()
    actionData.spLeadStatus?.let {
        binding.status.text = it.title
        // One color string tints both the status text and the flag.
        it.color?.let {
            binding.status.setTextColor(Color.parseColor(it))
            binding.flag.setColorFilter(Color.parseColor(it))
        }
        binding.statusContainer.apply {
            // Any state other than HiredState.OPEN dims the row to half opacity, e.g. 0.5 instead
            // of 1.
            alpha = if (actionData.state != HiredState.OPEN) {
                0.5f
            } else {
                1f
            }
            makeVisible()
        }
        // The history button is shown and hidden together with the status row, both keyed on
        // spLeadStatus.
        binding.historyBtn.makeVisible()
    } ?: run {
        binding.statusContainer.makeGone()
        binding.historyBtn.makeGone()
    }
}

fun handleReqActionClick(
    binding: RequirementCardV2Binding,
    requirement: Requirement,
    position: Int,
    listener: RequirementCardListener
) {
    binding.statusContainer.setOnClickListener {
        listener.onClickChangeStatus(requirement, position)
    }
    binding.historyBtn.setOnClickListener {
        listener.onClickCheckStatusHistory(requirement, position)
    }
    binding.callBtn.setOnClickListener {
        // The animator is created on the button on each tap, before the call is reported to the
        // listener.
        ScaleAnimator(binding.callBtn)
        listener.onClickCall(requirement, position)
    }
}

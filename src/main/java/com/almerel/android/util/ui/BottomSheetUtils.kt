/*
 * Builds ready-made bottom sheets for the app's common prompts. Most functions inflate a
 * view-binding layout, fill its texts, images and lists, wire the caller's click listeners, and
 * wrap the root view in a DialogBottomSheet or a NotchBottomSheet, which they return without
 * showing. Resource-id overloads resolve strings through the activity's or container's context and
 * hand them to a String or CharSequence overload, so each layout is wired in one place. Callers
 * show a sheet themselves, typically through showBottomSheet, which installs back handling on the
 * activity before calling show. Several builders capture the sheet inside their own click lambdas
 * so that a tap can dismiss it, and the receiver-style functions at the end only forward to the
 * top-level ones.
 */
package com.almerel.android.util.ui

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.AfterActionAnimatedSheetLayoutBinding
import com.almerel.android.databinding.EditDeleteBottomSheetLayoutBinding
import com.almerel.android.databinding.ErrorBottomsheetLayoutBinding
import com.almerel.android.databinding.ErrorMessageLayoutBinding
import com.almerel.android.databinding.LayoutAnimatedActionSheetBinding
import com.almerel.android.databinding.LayoutDoubleActionConfirmationSheetBinding
import com.almerel.android.databinding.LayoutFeatureIntroContentSheetBinding
import com.almerel.android.databinding.LayoutHowToGetHiredBottomSheetBinding
import com.almerel.android.databinding.LayoutSingleActionConfirmationSheetBinding
import com.almerel.android.databinding.OptionsListSheetLayoutBinding
import com.almerel.android.databinding.PositiveNegativeActionBottomSheetDialogLayoutBinding
import com.almerel.android.databinding.ProfileAnalyticsDaysBottomSheetBinding
import com.almerel.android.databinding.ProfileMenuBottomSheetLayoutBinding
import com.almerel.android.databinding.TertiaryDialogBottomsheetLayoutBinding
import com.almerel.android.databinding.UserConfirmationPromptLayoutBinding
import com.almerel.android.databinding.UserConfirmationPromptTertiaryStyleLayoutBinding
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.v2.button.ButtonColor
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig.DialogBottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig.NotchBottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.home.adapter.DaysAdapter
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.v2.community.ShowMoreConfig
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadAsDrawable
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.adapter.FeatureIntroContentAdapter
import com.almerel.android.util.ui.adapter.OptionListAdapter
import com.almerel.android.util.ui.adapter.OptionListWithIconResAdapter
import com.almerel.android.util.ui.data.IntroContentSheetData
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.ui.data.OptionListItemWithIconRes

/**
 * Builds a dialog sheet from an illustration, a title, a description and two actions. The caller's
 * listeners are attached unchanged, so nothing here closes the sheet after a tap; that is left to
 * the listeners.
 */
fun getPositiveNegativeActionDialogBottomSheet(
    activity: Activity,
    @DrawableRes illustrationResId: Int,
    titleText: String,
    descriptionText: CharSequence,
    positiveActionText: String,
    negativeActionText: String,
    positiveActionListener: View.OnClickListener,
    negativeActionListener: View.OnClickListener
): DialogBottomSheet {
    val view = PositiveNegativeActionBottomSheetDialogLayoutBinding.inflate(
        LayoutInflater.from(activity)
    ).apply {
        illustration.setImageResource(illustrationResId)
        title.text = titleText
        description.apply {
            text = descriptionText
            // LinkMovementMethod makes link spans inside descriptionText respond to taps. Without
            // it, a Spanned description carrying URLSpans would still render its links, but
            // tapping them would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        positiveAction.apply {
            text = positiveActionText
            setOnClickListener(positiveActionListener)
        }
        negativeAction.apply {
            text = negativeActionText
            setOnClickListener(negativeActionListener)
        }
    }.root

    // The config passes dismissible = false, while the profile and edit/delete menus below pass
    // true.
    return DialogBottomSheet(activity, view, DialogBottomSheetConfig(dismissible = false))
}

/**
 * Resource-id form: each id is resolved with activity.getString and passed to the text overload
 * above. getString returns a plain String, so any styling spans in the resource are dropped before
 * the description reaches the CharSequence parameter.
 */
fun getPositiveNegativeActionDialogBottomSheet(
    activity: Activity,
    @DrawableRes illustrationResId: Int,
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    @StringRes positiveActionResId: Int,
    @StringRes negativeActionResId: Int,
    positiveActionListener: View.OnClickListener,
    negativeActionListener: View.OnClickListener
) = getPositiveNegativeActionDialogBottomSheet(
    activity,
    illustrationResId,
    activity.getString(titleResId),
    activity.getString(descriptionResId),
    activity.getString(positiveActionResId),
    activity.getString(negativeActionResId),
    positiveActionListener,
    negativeActionListener
)

/**
 * Builds the profile menu sheet. isSelf decides which of the two menu layouts is visible and sets
 * the other to GONE. Every listener is attached whichever layout is showing, so entries in the
 * hidden layout simply receive no taps. isHO matters only for the analytics row.
 */
fun profileMenuActionBottomSheet(
    activity: Activity,
    reportActionListener: View.OnClickListener,
    muteUnmuteActionListener: View.OnClickListener,
    profileViewsActionListener: View.OnClickListener,
    inviteActionListener: View.OnClickListener,
    rateUsActionListener: View.OnClickListener,
    changeLanguageActionListener: View.OnClickListener,
    contactActionListener: View.OnClickListener,
    privacyActionListener: View.OnClickListener,
    logoutActionListener: View.OnClickListener,
    blockActionListener: View.OnClickListener,
    videoSettingsClickListener: View.OnClickListener,
    isSelf: Boolean,
    isMuted: Boolean,
    isHO: Boolean,
    isProfileAnalyticsEnabled: Boolean = false
): DialogBottomSheet {
    val view = ProfileMenuBottomSheetLayoutBinding.inflate(LayoutInflater.from(activity)).apply {
        if (isSelf) {
            otherProfileMenuLayout.visibility = View.GONE
            selfProfileMenuLayout.visibility = View.VISIBLE
        } else {
            otherProfileMenuLayout.visibility = View.VISIBLE
            selfProfileMenuLayout.visibility = View.GONE
            // Mute state is shown only on another user's profile. isMuted = true shows the unmute
            // text with the open-eye icon; false shows the mute text with the closed-eye icon.
            with(muteUnmuteTextView) {
                if (isMuted) {
                    setText(R.string.unmute_user)
                    eye.setImageResource(R.drawable.ic_open_eye)
                } else {
                    setText(R.string.mute_user)
                    eye.setImageResource(R.drawable.ic_close_eye)
                }
            }
        }

        // The analytics row needs all three conditions: the flag on, the user's own profile, and
        // isHO false. For example, enabled = true, isSelf = true and isHO = true hides the row.
        // The profileViews listener is attached only when the row is shown, and with the default
        // flag (false) the row is always gone.
        if (isProfileAnalyticsEnabled && isSelf && !isHO) {
            profileAnalytics.makeVisible()
            profileViews.setOnClickListener(profileViewsActionListener)
        } else {
            profileAnalytics.makeGone()
        }

        reportText.setOnClickListener(reportActionListener)
        muteUnmuteTextView.setOnClickListener(muteUnmuteActionListener)
        inviteText.setOnClickListener(inviteActionListener)
        rateUs.setOnClickListener(rateUsActionListener)
        languageText.setOnClickListener(changeLanguageActionListener)
        contactText.setOnClickListener(contactActionListener)
        privacyText.setOnClickListener(privacyActionListener)
        logoutText.setOnClickListener(logoutActionListener)
        // Block and settings each have an icon view and a text view. Both views get the same
        // listener, so tapping either one triggers the same action.
        blockIcon.setOnClickListener(blockActionListener)
        blockText.setOnClickListener(blockActionListener)
        settingsText.setOnClickListener(videoSettingsClickListener)
        settingsIcon.setOnClickListener(videoSettingsClickListener)
    }.root

    return DialogBottomSheet(
        activity, view, DialogBottomSheetConfig(
            dismissible = true
        )
    )
}

/**
 * Edit and delete are always wired. The help row is shown and wired only when
 * showMoreConfig.enableGetHelp is true; otherwise it is GONE and getHelpActionListener is never
 * attached.
 */
fun getEditDeleteActionDialogBottomSheet(
    activity: Activity,
    showMoreConfig: ShowMoreConfig,
    editActionListener: View.OnClickListener,
    deleteActionListener: View.OnClickListener,
    getHelpActionListener: View.OnClickListener
): DialogBottomSheet {
    val view = EditDeleteBottomSheetLayoutBinding.inflate(LayoutInflater.from(activity)).apply {
        editView.setOnClickListener(editActionListener)
        deleteView.setOnClickListener(deleteActionListener)
        getHelpView.run {
            if (showMoreConfig.enableGetHelp) {
                makeVisible()
                setOnClickListener(getHelpActionListener)
            } else {
                makeGone()
            }
        }
    }.root

    return DialogBottomSheet(
        activity, view, DialogBottomSheetConfig(
            dismissible = true
        )
    )
}

/**
 * Shows the caller's DaysAdapter in a vertical list. The layout manager is built from the separate
 * context argument, while the layout itself is inflated from activity.
 */
fun profileAnalyticsDaysActionBottomSheet(
    activity: Activity, daysAdapter: DaysAdapter, context: Context?
): DialogBottomSheet {
    val view = ProfileAnalyticsDaysBottomSheetBinding.inflate(LayoutInflater.from(activity)).apply {
        daysRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = daysAdapter
        }
    }.root

    return DialogBottomSheet(
        activity, view, DialogBottomSheetConfig(
            dismissible = true
        )
    )
}

/**
 * String-resource form: the ids are resolved through container.context and passed by name as
 * Strings. That makes Kotlin pick the CharSequence/String overload below rather than call this Int
 * overload again.
 */
fun getUserConfirmationPromptBottomSheet(
    container: ViewGroup,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes negativeCTA: Int,
    @StringRes positiveCTA: Int,
    negativeAction: () -> Unit,
    positiveAction: () -> Unit,
    touchOutsideToDismiss: Boolean = false
): DialogBottomSheet {
    val context = container.context
    return getUserConfirmationPromptBottomSheet(
        container,
        title = context.getString(title),
        description = context.getString(description),
        negativeCTA = context.getString(negativeCTA),
        positiveCTA = context.getString(positiveCTA),
        negativeAction = negativeAction,
        positiveAction = positiveAction,
        touchOutsideToDismiss = touchOutsideToDismiss
    )
}

/**
 * Resolves the ids the same way as the overload above, then forwards to the text overload of the
 * tertiary-style layout.
 */
fun getUserConfirmationPromptTertiaryStyleBottomSheet(
    container: ViewGroup,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes negativeCTA: Int,
    @StringRes positiveCTA: Int,
    negativeAction: () -> Unit,
    positiveAction: () -> Unit,
    touchOutsideToDismiss: Boolean = false
): DialogBottomSheet {
    val context = container.context
    return getUserConfirmationPromptTertiaryStyleBottomSheet(
        container,
        title = context.getString(title),
        description = context.getString(description),
        negativeCTA = context.getString(negativeCTA),
        positiveCTA = context.getString(positiveCTA),
        negativeAction = negativeAction,
        positiveAction = positiveAction,
        touchOutsideToDismiss = touchOutsideToDismiss
    )
}

/**
 * Inflates from the container's context and builds the sheet with rootContainer = container, so it
 * is tied to that view group and not to an activity. Each lambda runs only on its own button's
 * tap, and neither one dismisses the sheet. touchOutsideToDismiss is the value passed to the
 * config's dismissible flag, and it defaults to false.
 */
fun getUserConfirmationPromptBottomSheet(
    container: ViewGroup,
    title: CharSequence,
    description: CharSequence,
    negativeCTA: String,
    positiveCTA: String,
    negativeAction: () -> Unit,
    positiveAction: () -> Unit,
    touchOutsideToDismiss: Boolean = false
): DialogBottomSheet {
    val view = UserConfirmationPromptLayoutBinding.inflate(LayoutInflater.from(container.context))
        .apply {
            promptTitle.text = title
            promptDesc.text = description
            cancel.text = negativeCTA
            confirm.text = positiveCTA

            cancel.setOnClickListener { negativeAction.invoke() }
            confirm.setOnClickListener { positiveAction.invoke() }
        }.root

    return DialogBottomSheet(
        rootContainer = container,
        contentView = view,
        config = DialogBottomSheetConfig(
            dismissible = touchOutsideToDismiss,
        )
    )
}

/**
 * Same wiring as getUserConfirmationPromptBottomSheet, but it inflates the tertiary-style prompt
 * layout, which exposes views with the same names.
 */
fun getUserConfirmationPromptTertiaryStyleBottomSheet(
    container: ViewGroup,
    title: CharSequence,
    description: CharSequence,
    negativeCTA: String,
    positiveCTA: String,
    negativeAction: () -> Unit,
    positiveAction: () -> Unit,
    touchOutsideToDismiss: Boolean = false
): DialogBottomSheet {
    val view =
        UserConfirmationPromptTertiaryStyleLayoutBinding.inflate(LayoutInflater.from(container.context))
            .apply {
                promptTitle.text = title
                promptDesc.text = description
                cancel.text = negativeCTA
                confirm.text = positiveCTA

                cancel.setOnClickListener { negativeAction.invoke() }
                confirm.setOnClickListener { positiveAction.invoke() }
            }.root

    return DialogBottomSheet(
        rootContainer = container,
        contentView = view,
        config = DialogBottomSheetConfig(
            dismissible = touchOutsideToDismiss,
        )
    )
}

/**
 * Resolves the three string ids through container.context and forwards them by position. The order
 * must match the text overload's parameters, because title, desc and button are all Strings there
 * and a swapped order would still compile.
 */
fun getErrorMessageBottomSheet(
    container: ViewGroup,
    @DrawableRes imageRes: Int,
    @StringRes title: Int,
    @StringRes desc: Int,
    @StringRes button: Int,
    dismissible: Boolean = false,
    clickListener: View.OnClickListener
): BottomSheet {
    val context = container.context
    return getErrorMessageBottomSheet(
        container,
        imageRes,
        context.getString(title),
        context.getString(desc),
        context.getString(button),
        dismissible,
        clickListener
    )
}

/**
 * Error sheet with a single button. The image, texts and click listener are set on the binding,
 * and dismissible goes straight into the dialog config, false unless the caller passes true. The
 * declared return type is BottomSheet, so callers see only the base type.
 */
fun getErrorMessageBottomSheet(
    container: ViewGroup,
    @DrawableRes imageRes: Int,
    titleText: String,
    descText: String,
    buttonText: String,
    dismissible: Boolean = false,
    clickListener: View.OnClickListener
): BottomSheet {
    val view = ErrorMessageLayoutBinding.inflate(LayoutInflater.from(container.context)).apply {
        this.image.setImageResource(imageRes)
        this.title.text = titleText
        this.desc.text = descText
        this.button.text = buttonText
        this.button.setOnClickListener(clickListener)
    }.root

    return DialogBottomSheet(
        rootContainer = container,
        contentView = view,
        config = DialogBottomSheetConfig(
            dismissible = dismissible,
        )
    )
}

/**
 * Forwards by position in the same way as the error-message overload, here into the text overload
 * of the tertiary layout.
 */
fun getTertiaryDialogBottomSheet(
    container: ViewGroup,
    @DrawableRes imageRes: Int,
    @StringRes title: Int,
    @StringRes desc: Int,
    @StringRes button: Int,
    dismissible: Boolean = false,
    clickListener: View.OnClickListener
): BottomSheet {
    val context = container.context
    return getTertiaryDialogBottomSheet(
        container,
        imageRes,
        context.getString(title),
        context.getString(desc),
        context.getString(button),
        dismissible,
        clickListener
    )
}

/**
 * Sets the same fields and wiring as getErrorMessageBottomSheet, using the tertiary dialog layout
 * instead.
 */
fun getTertiaryDialogBottomSheet(
    container: ViewGroup,
    @DrawableRes imageRes: Int,
    titleText: String,
    descText: String,
    buttonText: String,
    dismissible: Boolean = false,
    clickListener: View.OnClickListener
): BottomSheet {
    val view =
        TertiaryDialogBottomsheetLayoutBinding.inflate(LayoutInflater.from(container.context)).apply {
            this.image.setImageResource(imageRes)
            this.title.text = titleText
            this.desc.text = descText
            this.button.text = buttonText
            this.button.setOnClickListener(clickListener)
        }.root

    return DialogBottomSheet(
        rootContainer = container,
        contentView = view,
        config = DialogBottomSheetConfig(
            dismissible = dismissible,
        )
    )
}

/**
 * Notch sheet that lists options. Picking an option first dismisses the sheet, then passes the
 * chosen item to listener.
 */
fun getOptionListBottomSheet(
    container: ViewGroup, options: List<OptionListItem>, listener: (OptionListItem) -> Unit
): BottomSheet {
    // Set once the sheet is created so that picking an option can dismiss it
    var bottomSheet: BottomSheet? = null

    // The lambda reads bottomSheet when a row is tapped, not when the lambda is built, so it sees
    // the sheet assigned in also below. If a tap came before that assignment, the safe call would
    // skip the dismiss but still invoke listener.
    val view = getOptionsListBinding(container.context, options) {
        bottomSheet?.dismiss()
        listener.invoke(it)
    }.root

    // The config turns on the logo flag and the cross button and leaves fullScreen false. Every
    // notch sheet in this file uses this same combination.
    return NotchBottomSheet(
        container, view,
        NotchBottomSheetConfig(
            showKoloLogo = true,
            addCrossButton = true,
            fullScreen = false
        )
    ).also {
        // From this assignment on, a row tap can dismiss the sheet.
        bottomSheet = it
    }
}

/**
 * Same dismiss-then-notify flow as getOptionListBottomSheet, for items that carry an icon
 * resource, rendered through OptionListWithIconResAdapter.
 */
fun getOptionListWithIconResBottomSheet(
    container: ViewGroup,
    options: List<OptionListItemWithIconRes>,
    listener: (OptionListItemWithIconRes) -> Unit
): BottomSheet {
    // Set once the sheet is created so that picking an option can dismiss it
    var bottomSheet: BottomSheet? = null

    val view = getOptionsListWithIconResBinding(container.context, options) {
        bottomSheet?.dismiss()
        listener.invoke(it)
    }.root

    return NotchBottomSheet(
        container, view,
        NotchBottomSheetConfig(
            showKoloLogo = true,
            addCrossButton = true,
            fullScreen = false
        )
    ).also {
        bottomSheet = it
    }
}

/**
 * Shared by the option-list builders: inflates the list layout and attaches an OptionListAdapter
 * over the given list, with a vertical, non-reversed layout manager. It returns the binding rather
 * than its root, so callers such as the stats sheet can reach other views like title.
 */
private fun getOptionsListBinding(
    context: Context,
    list: List<OptionListItem>,
    listener: (OptionListItem) -> Unit
): OptionsListSheetLayoutBinding {
    return OptionsListSheetLayoutBinding.inflate(LayoutInflater.from(context)).apply {
        val adapter = OptionListAdapter(list, listener)
        optionList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }
}

/**
 * Same as getOptionsListBinding but uses OptionListWithIconResAdapter. Both helpers inflate the
 * same layout.
 */
private fun getOptionsListWithIconResBinding(
    context: Context,
    list: List<OptionListItemWithIconRes>,
    listener: (OptionListItemWithIconRes) -> Unit
): OptionsListSheetLayoutBinding {
    return OptionsListSheetLayoutBinding.inflate(LayoutInflater.from(context)).apply {
        val adapter = OptionListWithIconResAdapter(list, listener)
        optionList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }
}

/**
 * Installs a BottomSheetBackHandling window callback on the activity for this sheet, then shows
 * the sheet, so the callback is already in place when the sheet appears. None of the builders in
 * this file show their sheets, so this function or a direct show call is always needed.
 */
fun showBottomSheet(activity: Activity, bottomsheet: BottomSheet) {
    BottomSheetBackHandling().setWindowCallback(activity, bottomsheet)
    bottomsheet.show()
}

/**
 * Single-button animated sheet: the second action is hidden and the first shows the resolved
 * button text. The animation is not set at inflate time; it is applied by name only inside the
 * listener given to setExpandedListener.
 */
fun getAnimatedSingleActionBottomSheet(
    container: ViewGroup,
    animationName: String,
    title: String,
    desc: String,
    @StringRes button: Int,
    actionListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null
): BottomSheet {
    val binding = LayoutAnimatedActionSheetBinding.inflate(LayoutInflater.from(container.context))
        .apply {
            secondAction.makeGone()
            this.title.text = title
            description.text = desc

            firstAction.apply {
                text = context.getString(button)
                setOnClickListener(actionListener)
            }
        }
    val view = binding.root

    return NotchBottomSheet(
        rootContainer = container,
        contentView = view,
        config = NotchBottomSheetConfig(
            showKoloLogo = true,
            addCrossButton = true,
            fullScreen = false
        )
    ).apply {
        // animationName is applied each time the expanded listener fires. The dismiss listener is
        // set only when one was provided.
        setExpandedListener {
            binding.animatedView.setAnimation(animationName)
        }
        dismissListener?.let { setDismissListener(it) }
    }
}

/**
 * Dialog sheet with an action button and a close button. closeListener only receives the tap and
 * nothing here dismisses the sheet on close, so that is up to the listener. dismissListener is
 * nullable but has no default value, so callers must pass null explicitly.
 */
fun getHowToGetHiredBottomSheet(
    container: ViewGroup,
    actionListener: View.OnClickListener,
    closeListener: View.OnClickListener,
    dismissListener: (() -> Unit)?
): BottomSheet {
    val view = LayoutHowToGetHiredBottomSheetBinding.inflate(LayoutInflater.from(container.context))
        .apply {
            button.setOnClickListener(actionListener)
            close.setOnClickListener(closeListener)
        }.root

    val sheet = DialogBottomSheet(
        rootContainer = container,
        contentView = view,
        config = DialogBottomSheetConfig(
            dismissible = true,
        )
    )

    // This builder uses setDismissListener, while the later builders use registerDismissLister.
    // When no listener is given, neither method is called.
    dismissListener?.let {
        sheet.setDismissListener(it)
    }

    return sheet
}


/**
 * Two-button animated sheet: the second action is made visible, and both buttons get a 4dp corner
 * radius, converted to pixels and truncated by toInt. The animation is set once while building and
 * again each time the expanded listener fires.
 */
fun getAnimatedDoubleActionBottomSheet(
    container: ViewGroup,
    animationName: String,
    title: String,
    desc: String,
    @StringRes firstButton: Int,
    @StringRes secondButton: Int,
    firstActionListener: View.OnClickListener,
    secondActionListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null
): BottomSheet {
    val binding = LayoutAnimatedActionSheetBinding.inflate(LayoutInflater.from(container.context))
        .apply {
            firstAction.apply {
                text = context.getString(firstButton)
                cornerRadius = 4f.dpToPx(context.resources).toInt()
                setOnClickListener(firstActionListener)
            }

            secondAction.apply {
                makeVisible()
                text = context.getString(secondButton)
                cornerRadius = 4f.dpToPx(context.resources).toInt()
                setOnClickListener(secondActionListener)
            }

            animatedView.setAnimation(animationName)
            this.title.text = title
            description.text = desc
        }
    val view = binding.root

    return NotchBottomSheet(
        rootContainer = container,
        contentView = view,
        config = NotchBottomSheetConfig(
            showKoloLogo = true,
            addCrossButton = true,
            fullScreen = false
        )
    ).apply {
        setExpandedListener {
            binding.animatedView.setAnimation(animationName)
        }
        dismissListener?.let { setDismissListener(it) }
    }
}

/**
 * Dialog sheet with a title, a description and two buttons that share one colour, tertiary by
 * default. The button texts are given as resource ids through textResId. The config is built
 * positionally with true, and dismissListener is registered only when it is non-null.
 */
fun getDoubleActionConfirmationSheet(
    container: ViewGroup,
    @StringRes title: Int,
    @StringRes desc: Int,
    @StringRes positiveButton: Int,
    @StringRes negativeButton: Int,
    koloBtnColor: ButtonColor = ButtonColor.TERTIARY,
    positiveActionListener: View.OnClickListener,
    negativeActionListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null
): BottomSheet {
    val view =
        LayoutDoubleActionConfirmationSheetBinding.inflate(LayoutInflater.from(container.context))
            .apply {
                titleTv.setText(title)
                descriptionTv.setText(desc)
                positiveAction.apply {
                    color = koloBtnColor
                    textResId = positiveButton
                }
                negativeAction.apply {
                    color = koloBtnColor
                    textResId = negativeButton
                }
                positiveAction.setOnClickListener(positiveActionListener)
                negativeAction.setOnClickListener(negativeActionListener)
            }.root

    val sheet = DialogBottomSheet(
        rootContainer = container,
        contentView = view,
        config = DialogBottomSheetConfig(true)
    )

    dismissListener?.let { sheet.registerDismissLister(it) }

    return sheet
}

/**
 * Notch sheet with a title, a vertical list of IntroContentSheetData rendered by
 * FeatureIntroContentAdapter, and one action whose text is resolved from actionText.
 * actionListener only receives the tap; it is not wrapped to dismiss the sheet.
 */
fun getFeatureIntroContentSheet(
    container: ViewGroup,
    title: String,
    data: List<IntroContentSheetData>,
    @StringRes actionText: Int,
    actionListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null
): BottomSheet {
    val view =
        LayoutFeatureIntroContentSheetBinding.inflate(LayoutInflater.from(container.context))
            .apply {
                val adapter = FeatureIntroContentAdapter(data)
                this.title.text = title
                actionCta.apply {
                    text = context.getString(actionText)
                    setOnClickListener(actionListener)
                }
                contentList.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    this.adapter = adapter
                }

            }.root

    val sheet = NotchBottomSheet(
        rootContainer = container,
        contentView = view,
        config = NotchBottomSheetConfig(showKoloLogo = true, addCrossButton = true, fullScreen = false)
    )

    dismissListener?.let {
        sheet.registerDismissLister(it)
    }

    return sheet
}

/**
 * Two-stage sheet: the content is shown first. Tapping the action hides the content, reveals the
 * animation container and plays the animation. actionListener runs when the animation ends, not at
 * the moment of the tap.
 */
fun getAfterActionAnimatedBottomSheet(
    container: ViewGroup,
    animationName: String,
    title: String,
    desc: String?,
    @StringRes button: Int,
    actionListener: () -> Unit,
    dismissListener: (() -> Unit)? = null
): BottomSheet {
    val view = AfterActionAnimatedSheetLayoutBinding.inflate(LayoutInflater.from(container.context))
        .apply {
            this.title.text = title
            // A null desc leaves the description view as it was inflated. Only a non-null desc
            // gets its text set and is made visible.
            desc?.let {
                this.desc.apply {
                    text = it
                    makeVisible()
                }
            }
            actionCta.apply {
                text = context.getString(button)
                // Every tap sets animationName again and restarts playback. After the first tap
                // the content stays GONE.
                setOnClickListener {
                    contentContainer.makeGone()
                    animationContainer.makeVisible()
                    animatedView.run {
                        setAnimation(animationName)
                        playAnimation()
                    }
                }
            }

            // The listener is added once at build time, so each run that reaches its end calls
            // actionListener again. The start, cancel and repeat callbacks are left empty.
            animatedView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    actionListener.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

        }.root

    return NotchBottomSheet(
        rootContainer = container,
        contentView = view,
        config = NotchBottomSheetConfig(showKoloLogo = true, addCrossButton = true, fullScreen = false)
    ).apply {
        dismissListener?.let { registerDismissLister(it) }
    }
}

/**
 * Fixed too-many-requests error sheet. The image and all texts come from resources, and the only
 * inputs are the container and an optional dismiss listener.
 */
fun getTooManyRequestsErrorBottomSheet(
    container: ViewGroup,
    dismissListener: (() -> Unit)?
): BottomSheet {
    val view = ErrorBottomsheetLayoutBinding.inflate(LayoutInflater.from(container.context))
    // The sheet is created before its views are filled, so the button's click lambda can capture
    // sheet and dismiss it directly.
    val sheet = DialogBottomSheet(
        rootContainer = container,
        contentView = view.root,
        config = DialogBottomSheetConfig()
    )
    dismissListener?.let { sheet.registerDismissLister(it) }
    view.apply {
        // topView is shown here, while getErrorBottomSheet hides it, even though both use the same
        // error layout.
        topView.makeVisible()
        errorImage.setImageResource(R.drawable.illustration_too_many_requests_error)
        errorTitle.setText(R.string.oops_something_went_wrong)
        errorDesc.setText(R.string.too_many_request_desc)
        errorButton.apply {
            setTextResId(R.string.okay_complete)
            setOnClickListener { sheet.dismiss() }
        }
    }

    return sheet
}

/**
 * Option list with a visible title. Unlike getOptionListBottomSheet, a pick is only forwarded to
 * listener, and the sheet is not dismissed here.
 */
fun getStatsOptionListBottomSheet(
    container: ViewGroup,
    title: String,
    options: List<OptionListItem>,
    listener: (OptionListItem) -> Unit
): BottomSheet {
    val view = getOptionsListBinding(container.context, options) {
        listener.invoke(it)
    }
    // Because getOptionsListBinding returns the binding, this title view can be shown and filled
    // after inflation.
    view.title.apply {
        makeVisible()
        setText(title)
    }

    return NotchBottomSheet(
        rootContainer = container,
        contentView = view.root,
        config = NotchBottomSheetConfig(
            showKoloLogo = true,
            addCrossButton = true,
            fullScreen = false
        )
    )
}

/**
 * Error sheet built from optional values. Each of the image, title, description and button is
 * visible only when its value is non-null and not blank, so any missing field collapses its view.
 * For example, a set title with desc "   " shows the title and hides the description.
 */
fun getErrorBottomSheet(
    container: ViewGroup,
    icon: String?,
    title: String?,
    desc: String?,
    ctaText: String?,
    deeplink: String?,
    actionListener: (String?) -> Unit,
    dismissListener: (() -> Unit)? = null
): BottomSheet {
    val view = ErrorBottomsheetLayoutBinding.inflate(LayoutInflater.from(container.context))
    view.apply {
        topView.makeGone()
        errorImage.run {
            visibility = if (icon.isNotNullOrBlank()) View.VISIBLE else View.GONE
            // loadAsDrawable is called even when the image is hidden. A null icon is replaced by
            // "", and R.drawable.illustration_too_many_requests_error is passed as its third
            // argument.
            loadAsDrawable(this, icon ?: "", R.drawable.illustration_too_many_requests_error)
        }
        errorTitle.apply {
            visibility = if (title.isNotNullOrBlank()) View.VISIBLE else View.GONE
            text = title ?: ""
        }
        errorDesc.apply {
            visibility = if (desc.isNotNullOrBlank()) View.VISIBLE else View.GONE
            text = desc ?: ""
        }
        errorButton.apply {
            visibility = if (ctaText.isNotNullOrBlank()) View.VISIBLE else View.GONE
            text = ctaText ?: ""
            // A tap passes deeplink, which may be null, to actionListener. The sheet itself is not
            // dismissed here.
            setOnClickListener {
                actionListener.invoke(deeplink)
            }
        }
    }

    return NotchBottomSheet(
        rootContainer = container,
        contentView = view.root,
        config = NotchBottomSheetConfig(
            showKoloLogo = true,
            addCrossButton = true,
            fullScreen = false,
        )
    ).apply {
        dismissListener?.let { registerDismissLister(it) }
    }
}

/**
 * One-button confirmation in a dialog sheet. The button colour defaults to primary, and the button
 * text is given as a resource id through textResId.
 */
fun getSingleActionConfirmationSheet(
    container: ViewGroup,
    @StringRes title: Int,
    @StringRes desc: Int,
    @StringRes confirmButton: Int,
    koloBtnColor: ButtonColor = ButtonColor.PRIMARY,
    actionListener: View.OnClickListener,
    dismissListener: (() -> Unit)? = null
): BottomSheet {
    val view =
        LayoutSingleActionConfirmationSheetBinding.inflate(LayoutInflater.from(container.context))
            .apply {
                titleTv.setText(title)
                descriptionTv.setText(desc)
                confirmBtn.apply {
                    color = koloBtnColor
                    textResId = confirmButton
                    setOnClickListener(actionListener)
                }
            }.root

    val sheet = DialogBottomSheet(
        rootContainer = container,
        contentView = view,
        config = DialogBottomSheetConfig(true)
    )

    dismissListener?.let { sheet.registerDismissLister(it) }
    return sheet
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("getAnimatedDoubleActionBottomSheetOf")
fun ViewGroup.getAnimatedDoubleActionBottomSheet(
    animationName: String,
    title: String,
    desc: String,
    action1StringResId: Int,
    action2StringResId: Int,
    onAction1: View.OnClickListener,
    onAction2: View.OnClickListener,
    onDismiss: (() -> Unit)? = null,
): BottomSheet =
    getAnimatedDoubleActionBottomSheet(
        this,
        animationName,
        title,
        desc,
        action1StringResId,
        action2StringResId,
        onAction1,
        onAction2,
        onDismiss,
    )

@JvmName("getAnimatedSingleActionBottomSheetOf")
fun ViewGroup.getAnimatedSingleActionBottomSheet(
    animationPath: String,
    title: String,
    body: String,
    buttonText: Int,
    onActionClick: View.OnClickListener,
    onDismiss: (() -> Unit)? = null,
): BottomSheet =
    getAnimatedSingleActionBottomSheet(
        this,
        animationPath,
        title,
        body,
        buttonText,
        onActionClick,
        onDismiss,
    )

/**
 * Receiver form of the string-id prompt. It shares its JVM name with the CharSequence form below,
 * and their different parameter types keep the two JVM signatures apart.
 */
@JvmName("getUserConfirmationPromptBottomSheetOf")
fun ViewGroup.getUserConfirmationPromptBottomSheet(
    title: Int,
    description: Int,
    negativeCTA: Int,
    positiveCTA: Int,
    negativeAction: () -> Unit, positiveAction: () -> Unit, touchOutsideToDismiss: Boolean = false,
): DialogBottomSheet =
    getUserConfirmationPromptBottomSheet(
        this,
        title,
        description,
        negativeCTA,
        positiveCTA,
        negativeAction,
        positiveAction,
        touchOutsideToDismiss,
    )

/**
 * Receiver form of the text prompt. The positional call resolves to the top-level overload that
 * takes a ViewGroup first.
 */
@JvmName("getUserConfirmationPromptBottomSheetOf")
fun ViewGroup.getUserConfirmationPromptBottomSheet(
    title: CharSequence,
    description: CharSequence,
    negativeCTA: String,
    positiveCTA: String,
    negativeAction: () -> Unit, positiveAction: () -> Unit, touchOutsideToDismiss: Boolean = false,
): DialogBottomSheet =
    getUserConfirmationPromptBottomSheet(
        this,
        title,
        description,
        negativeCTA,
        positiveCTA,
        negativeAction,
        positiveAction,
        touchOutsideToDismiss,
    )

/**
 * The call inside passes two arguments, so it resolves to the top-level showBottomSheet(Activity,
 * BottomSheet) rather than back to this one-argument extension.
 */
@JvmName("showBottomSheetOf")
fun Activity.showBottomSheet(bottomsheet: BottomSheet) = showBottomSheet(this, bottomsheet)

/**
 * Receiver form of getSingleActionConfirmationSheet, with the same default colour and an optional
 * dismiss listener.
 */
@JvmName("getSingleActionConfirmationSheetOf")
fun ViewGroup.getSingleActionConfirmationSheet(
    @StringRes titleStringId: Int,
    @StringRes bodyStringId: Int,
    @StringRes btnStringId: Int,
    koloBtnColor: ButtonColor = ButtonColor.PRIMARY,
    onClick: View.OnClickListener,
    dismissListener: (() -> Unit)? = null
): BottomSheet = getSingleActionConfirmationSheet(
    this,
    titleStringId,
    bodyStringId,
    btnStringId,
    koloBtnColor,
    onClick,
    dismissListener
)

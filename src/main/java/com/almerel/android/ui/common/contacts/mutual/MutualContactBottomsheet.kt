/*
 * Builds and shows notch bottom sheets for the mutual contacts feature: a contact permission
 * explanation with two button-label variants, a signup info sheet, and a list of mutual contacts
 * with a call action. Each sheet inflates a binding, wires its buttons, then wraps the root view
 * with getNotchBottomSheet. Button handlers capture a nullable sheet variable that is assigned
 * after the listener is set, so the sheet already exists by the time a click can arrive.
 */
package com.almerel.android.ui.common.contacts.mutual

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.almerel.android.R
import com.almerel.android.databinding.MutualContactListBottomsheetLayoutBinding
import com.almerel.android.databinding.MutualContactPermissionExplanationBinding
import com.almerel.android.databinding.MutualSignupInfoLayoutBinding
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.util.ui.showBottomSheet

/**
 * bottom sheet asking for permission to access user's contact list
 *
 * @param dismissListener - function to execute on bottom sheet dismiss
 */
fun Activity.showContactPermissionDisclaimerBottomsheet(
    descRes: Int,
    allowHandler: () -> Unit,
    dismissListener: (() -> Unit)? = null
) {
    // Uses the allow_contact_permission label and passes the optional dismiss listener through.
    this.showContactPermissionBottomsheet(
        descRes, R.string.allow_contact_permission, allowHandler, dismissListener
    )
}

/**
 * bottom sheet asking for permission to access user's contacts from settings
 */
fun Activity.showContactPermissionFromSettingsBottomsheet(descRes: Int, allowHandler: () -> Unit) {
    // Registers no dismiss listener; only the button label differs from the disclaimer variant.
    this.showContactPermissionBottomsheet(
        descRes, R.string.enable_contact_access_from_settings, allowHandler
    )
}

/**
 * Shared builder for both permission sheets; ctaRes sets the button label and descRes the
 * explanation text.
 */
private fun Activity.showContactPermissionBottomsheet(
    descRes: Int,
    ctaRes: Int = R.string.allow_contact_permission,
    allowHandler: () -> Unit,
    dismissListener: (() -> Unit)? = null
) {
    var bottomsheet: BottomSheet? = null
    MutualContactPermissionExplanationBinding.inflate(LayoutInflater.from(this)).run {
        desc.setText(descRes)
        allow.setTextResId(ctaRes)
        allow.setOnClickListener {
            bottomsheet?.apply {
                // The dismiss listener is unregistered before dismissing, so tapping allow runs
                // allowHandler without also firing the dismiss callback.
                dismissListener?.let { unregisterDismissLister(it) }
                dismiss()
            }
            allowHandler()
        }

        bottomsheet = this@showContactPermissionBottomsheet.getNotchBottomSheet(root).apply {
            if (dismissListener != null) {
                registerDismissLister(dismissListener)
            }
        }
    }
    // bottomsheet is assigned inside run above, so the non-null assertion holds here.
    this.showBottomSheet(bottomsheet!!)
}

/**
 * shows pop-up with information regarding signup feature for mutual contacts
 *
 * @param clickListener - called when user clicks on continue button
 */
fun Activity.showMutualContactFeatureSignup(
    showContactPermission: Boolean,
    clickListener: () -> Unit
) {
    MutualSignupInfoLayoutBinding.inflate(LayoutInflater.from(this)).let {
        var bottomsheet: BottomSheet? = null
        it.continueBtn.setOnClickListener {
            // The sheet is dismissed before clickListener runs.
            bottomsheet?.dismiss()
            clickListener()
        }

        bottomsheet = this.getNotchBottomSheet(it.root)
        this.showBottomSheet(bottomsheet)
    }
}

/**
 * Returns the sheet without showing it, leaving display to the caller; onCallListener receives the
 * adapter position of the tapped row.
 */
fun Activity.getMutualContactsListBottomsheet(contacts: List<MutualContact>, onCallListener: (Int) -> Unit): BottomSheet {
    // Both checks compare with equals, so any changed field makes DiffUtil treat the contact as a
    // different item rather than an updated one.
    val callback = object : DiffUtil.ItemCallback<MutualContact>() {
        override fun areItemsTheSame(
            oldItem: MutualContact, newItem: MutualContact
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MutualContact, newItem: MutualContact
        ) = oldItem == newItem
    }

    val adapter = MutualContactListAdapter(onCallListener, callback);

    MutualContactListBottomsheetLayoutBinding.inflate(LayoutInflater.from(this)).run {
        contactsList.layoutManager =
            LinearLayoutManager(this@getMutualContactsListBottomsheet, LinearLayoutManager.VERTICAL, false)
        contactsList.adapter = adapter
        adapter.submitList(contacts)

        // This return exits the whole function from inside run, handing back the wrapped sheet.
        return this@getMutualContactsListBottomsheet.getNotchBottomSheet(root)
    }
}

// notch bottom sheet wrapping the given content view
private fun Activity.getNotchBottomSheet(view: View): BottomSheet =
    NotchBottomSheet(this, view, BottomSheetConfig.NotchBottomSheetConfig(true, fullscreen = false))

/*
 * A dialog with one button that tries to open a WhatsApp chat with the support number. Either way,
 * the dialog closes afterward.
 */
package com.almerel.android.ui.feeds.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.almerel.android.databinding.DialogUnverifiedBinding
import com.almerel.android.util.WHATSAPP_NUMBER
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showBottomSheet

/**
 * Shown when the server refuses an action (403) because the user is not verified yet. Its button
 * opens a WhatsApp chat with support to get verified, as the feed's "contact now" does.
 */
class UnverifiedErrorDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogUnverifiedBinding.inflate(inflater, container, false)
        binding.dialogButtonVerify.setOnClickListener {
            val activity = requireActivity()
            // If no app can take the intent, startActivity throws. A not-installed bottom sheet is
            // then shown over the activity's content view instead.
            try {
                startActivity(getWhatsAppIntent(WHATSAPP_NUMBER))
            } catch (e: Exception) {
                activity.showBottomSheet(getWhatsAppNotInstalledBottomSheet(activity.findViewById(android.R.id.content)))
            }
            // Runs after both branches, so the dialog never stays open after the button is tapped.
            dismiss()
        }
        return binding.root
    }
}

/*
 * Shows a bottom sheet of mutual contacts and handles a tap on one. A tap records the call through
 * the presenter, opens the dialer with that contact's number and logs an analytics event. The
 * presenter and analytics helper are injected in init from the activity's component. The events
 * helper is built on first use from the analytics helper and the source string.
 */
package com.almerel.android.ui.common.contacts.mutual.list

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.component.MutualContactEventsHelper
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.ui.common.contacts.mutual.getMutualContactsListBottomsheet
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.ui.showBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

class MutualContactListDisplayHelper(
    private val activity: FragmentActivity,
    private val source: String
) {
    @Inject
    lateinit var presenter: MutualContactListDisplayPresenter

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private var mutualContactEventsHelper: MutualContactEventsHelper? = null

    init {
        // If no component is returned, nothing is injected, and reading either lateinit field then
        // throws.
        getActivityComponent(activity)?.inject(this)
    }

    fun showMutualContactList(
        contacts: List<MutualContact>,
        userId: String,
        profession: String?
    ) {
        // The sheet hands back a position that indexes the same contacts list, so the list must
        // not change while the sheet is open.
        activity.showBottomSheet(
            activity.getMutualContactsListBottomsheet(contacts) { position ->
                onClickCall(contacts[position], userId)
            }
        )

        getMutualContactEventsHelper()?.onMutualContactsListShown(
            contacts.size,
            userId,
            profession
        )
    }

    private fun onClickCall(mutualContact: MutualContact, userId: String) {
        // The lead is marked in a coroutine tied to the activity's lifecycle, so the dialer opens
        // without waiting for the network call, and the call is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            presenter.onClickCall(userId)
        }

        // ACTION_DIAL only pre-fills the number in the dialer; the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${mutualContact.phone}")
        }
        activity.startActivity(intent)
        getMutualContactEventsHelper()?.onMutualContactsCallClicked(mutualContact.phone)
    }

    /**
     * Builds the events helper on first use and reuses it afterwards, so every event from this
     * instance carries the same source.
     */
    private fun getMutualContactEventsHelper(): MutualContactEventsHelper? {
        if (mutualContactEventsHelper == null)
            mutualContactEventsHelper = MutualContactEventsHelper(analyticsHelper, source)
        return mutualContactEventsHelper
    }
}

/*
 * Picks which mutual-contacts state a profile view shows, from four constructor inputs: whether
 * the profile is the viewer's own, the profile's guest status, the mutual contacts list and
 * whether contact permission was given. Checks run in a fixed order, and the first match wins.
 */
package com.almerel.android.ui.common.contacts.mutual

import com.almerel.android.R
import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.ui.common.contacts.data.MutualDisplayState
import com.almerel.android.ui.common.contacts.data.ShowMutualContacts
import com.almerel.android.ui.common.contacts.data.ShowNoMutualContact
import com.almerel.android.ui.common.contacts.data.ShowNothing
import com.almerel.android.ui.common.contacts.data.ShowPermissionNudge
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.util.isGuestUser

class MutualContactStateHelper(
    private val profile: User,
    private val contacts: List<MutualContact>?,
    private val isSelf: Boolean,
    private val isPermissionGiven: Boolean
) {

    /**
     * The own-profile check comes before the guest check, so one's own profile yields ShowNothing
     * even when isGuestUser() is true.
     */
    suspend fun getDisplayState(): MutualDisplayState {
        if (isSelf) {
            return ShowNothing
        }
        if (profile.isGuestUser()) {
            return ShowPermissionNudge
        }

        contacts?.let {
            // An empty list and a null list end the same way: ShowNoMutualContact once permission
            // is given, otherwise the permission nudge.
            if (it.isEmpty()) return if (isPermissionGiven) ShowNoMutualContact else ShowPermissionNudge
            // Only the first contact is named; for example, three contacts with the first named "X
            // Y" give the arguments "X" and 2.
            val string = if (it.size > 1) {
                StringResWithArgsData(
                    R.string.mutual_contacts_multiple, getName(it[0].name), it.size - 1
                )
            } else {
                StringResWithArgsData(R.string.mutual_contacts_single, getName(it[0].name))
            }
            // The avatar data all comes from the first contact: its phone, the first character of
            // its full name, and its image.
            return ShowMutualContacts(
                string,
                it[0].phone,
                it[0].name.take(1),
                it[0].image
            )
        }
        return if (isPermissionGiven) ShowNoMutualContact else ShowPermissionNudge
    }

    private fun getName(name: String): String {
        // Splits on a single space only, so a name without a space is returned whole and a name
        // with a leading space gives an empty string.
        return name.split(" ")[0]
    }

}

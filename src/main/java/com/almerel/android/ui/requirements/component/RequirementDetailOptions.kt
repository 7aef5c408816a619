/*
 * Lists, as a sealed hierarchy, the actions the requirement detail code can request. Each subclass
 * carries just the data its action needs: ids, messages, phone numbers, tags, badges, contacts or
 * option lists. Cases without data are singleton objects. Because the hierarchy is sealed, a when
 * over it can be exhaustive without an else branch.
 */
package com.almerel.android.ui.requirements.component

import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.util.ui.data.OptionListItem

sealed class RequirementDetailOptions {
    class ShowLeadStatusHistorySheet(val leadId: String) : RequirementDetailOptions()
    class ShowErrorMessage(val message: StringData) : RequirementDetailOptions()
    class Share(val message: String) : RequirementDetailOptions()
    object DismissCallPurchaseSheet : RequirementDetailOptions()
    object ShakeButton : RequirementDetailOptions()
    object ShowNotificationPermissionSheet : RequirementDetailOptions()
    object ShowCallClientSheet : RequirementDetailOptions()
    object CloseFlow : RequirementDetailOptions()
    class ShowSharedInterestBottomSheet(val name: String) : RequirementDetailOptions()
    class ShowInterestShareOptions(val requirement: Requirement) : RequirementDetailOptions()
    /**
     * OpenWA needs both a message and a number; OpenWAWithoutNumber is the case to use when only
     * the message is known.
     */
    class OpenWA(val message: String, val number: String) : RequirementDetailOptions()
    class OpenWAWithoutNumber(val message: String) : RequirementDetailOptions()
    class ShowChooseLeadStatusSheet(val leadId: String) : RequirementDetailOptions()
    class ShowConfirmSpendCreditsSheet(
        val title: StringData,
        val btnText: StringData
    ) : RequirementDetailOptions()

    class ShowConfirmShareInterestSheet(
        val creditsNeeded: Int,
        val interestsCount: Int
    ) : RequirementDetailOptions()

    class ShowDetailsTags(val tags: List<RequirementTag>) : RequirementDetailOptions()
    class ShowWorkTags(val tags: List<RequirementTag>) : RequirementDetailOptions()

    /**
     * Only ShowMoreOptions is a data class, so two instances with equal item lists are equal and
     * it gets copy and a generated toString; every other class here compares by identity.
     */
    data class ShowMoreOptions(val items: List<OptionListItem>) : RequirementDetailOptions()
    object ShowDeactivateConfirmation : RequirementDetailOptions()
    class ContactSupport(val message: String) : RequirementDetailOptions()
    object ShowHowToGetHiredBottomSheet : RequirementDetailOptions()
    /**
     * profession is the only nullable field among all these cases, so code reading it must handle
     * null.
     */
    class  ShowMutualContacts(val contacts: List<MutualContact>,val userId: String, val profession: String?) : RequirementDetailOptions()
    class ShowBadgeBottomSheet (val badges: List<UserBadge>, val userName: String, val userId: String) : RequirementDetailOptions()
    class HireDone(val name: String) : RequirementDetailOptions()
    /**
     * ShowStatsOption pairs a display name with its own option list, separate from the list
     * carried by ShowMoreOptions.
     */
    class ShowStatsOption(val name: String, val option: List<OptionListItem>) : RequirementDetailOptions()
}

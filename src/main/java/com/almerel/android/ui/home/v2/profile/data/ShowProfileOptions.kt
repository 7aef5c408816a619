/*
 * Represents each profile-screen action, such as a sheet, prompt, tooltip or flow to show, as one
 * closed set of values. Cases that need no data are singleton objects, and cases that need input
 * are classes that carry it in their constructor values.
 */
package com.almerel.android.ui.home.v2.profile.data

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem

/**
 * Because the class is sealed, every subtype is declared here, so a when expression over it needs
 * no else branch, and adding a case makes each such when handle it.
 */
sealed class ShowProfileOptions{
    object ExpandBottomSheet : ShowProfileOptions()
    class SettingsOption(val options : List<ProfileOptionItem>) : ShowProfileOptions()
    object ShowFollowFriends: ShowProfileOptions()
    object ShowCreditsTooltip : ShowProfileOptions()
    object DeleteAccount : ShowProfileOptions()
    class ShowContactOptions(val contactInfo : List<ContactInfo>) : ShowProfileOptions()
    object StartMutualContactsFlow : ShowProfileOptions()
    class ShowMutualContactsSignUp(
        val askContactPermission : Boolean
    ) : ShowProfileOptions()
    class ShowMutualContactList(
        val list : List<MutualContact>,
        val userId : String,
        val profession : String?,
    ) : ShowProfileOptions()
    class ShowUseCreditsNudgeSheet(val videoData : IntroVideoData) : ShowProfileOptions()
    object ShowMuteUserPrompt : ShowProfileOptions()
    class ShowUnfollowPrompt(val name : String) : ShowProfileOptions()
    /**
     * Address and pincode default to null, so a value built from a description alone leaves both
     * unset.
     */
    class ProfileDescriptionOption(
        val description: String,
        val address: String? = null,
        val pincode: String? = null
    ) : ShowProfileOptions()
    /**
     * Besides plain data, this case carries helper instances, so whoever handles it gets them from
     * the value itself.
     */
    class ShowInviteUser(
        val source: String,
        val user: User,
        val networkInfo: NetworkInfo,
        val analyticsHelper: AnalyticsHelper,
        val frcHelper: FrcHelper,
    ) : ShowProfileOptions()

}

/*
 * Converts network User data into profile UI models: header data, follow counts, badges, contact
 * links, completion level and CTA buttons. toProfileUiData builds the header and calls
 * getContentLocation, getProfileCTAs and getContactInfo. The other functions are standalone
 * mappers, called with values their callers supply. Stored values are read only in
 * getContentLocation, through the KVStorage passed down from toProfileUiData.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.R
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.ProfileCTA
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.user.ProfileCompletionResponseData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.string.AlreadyStringData
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.customeviews.user.profile.data.ProfileCTAData
import com.almerel.android.ui.home.v2.profile.data.CompletionType
import com.almerel.android.ui.home.v2.profile.data.ContactDetails
import com.almerel.android.ui.home.v2.profile.data.ContactInfo
import com.almerel.android.ui.home.v2.profile.data.FollowUiData
import com.almerel.android.ui.home.v2.profile.data.ProfileAction
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.home.v2.profile.data.ProfileUiData
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.checkVerified
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isValidFacebookUrl
import com.almerel.android.util.isValidInstagramUrl
import com.almerel.android.util.isValidYoutubeUrl
import com.almerel.android.util.name

/**
 * Null fields get fallbacks: address falls back to locationStr, and featured falls back to false.
 * The content location is looked up only when fetchContentLocation is set and is null otherwise.
 * Contact details keep at most three entries, and getContactInfo yields at most one per platform
 * anyway.
 */
fun User.toProfileUiData(
    kvStorage: KVStorage,
    frcHelper: FrcHelper,
    fetchContentLocation: Boolean
) = ProfileUiData(
    profileName = name(),
    description = about?.trim(),
    location = this.address ?: locationStr.toString(),
    profession = profession.toString(),
    experience = experience,
    organization = company,
    profilePictureUrl = profileImageUrl,
    isVerified = checkVerified(),
    contentLocation = if (fetchContentLocation) getContentLocation(
        kvStorage,
        this
    ) else null,
    badges = this.badges,
    ctas = getProfileCTAs(
        ctaData = tags?.profileCta,
        isSelf = isSelfPost,
        isFollowing = followingUser
    ),
    featured = featured ?: false,
    contactDetails = ContactDetails(
        getContactInfo(this).toMutableList().take(3)
    )
)

/**
 * Active badges come first, in input order, followed by every inactive badge as a locked generic
 * badge with no URL. A deep link that resolves to the self-review tab, the answers tab, or a user
 * profile with a blank id becomes an OpenTab action for REVIEWS, ANSWERS or POSTS. Anything else,
 * including every badge when urlResolver is null, stays an unlocked generic badge carrying the
 * resolved url. Example: one review-tab badge plus two inactive badges gives
 * [ProfileTabBadge(REVIEWS), locked, locked].
 */
fun getProfileBadges(
    badges: List<UserBadge>,
    inactiveBadges: List<UserBadge>?,
    urlResolver: UrlResolver?
): List<ProfileBadge> {
    val items = mutableListOf<ProfileBadge>()
    badges.forEach {
        val url = urlResolver?.process(it.deeplink)
        // Badges deep-linking into a profile tab open that tab instead of the url
        var tab: ProfileFragmentType? = null
        if (url?.type == UrlType.SELF_REVIEW_TAB) tab =
            ProfileFragmentType.REVIEWS
        else if (url?.type == UrlType.ANSWERS_TAB) tab =
            ProfileFragmentType.ANSWERS
        else if (url?.type == UrlType.USER_PROFILE || url?.type == UrlType.USER_PROFILE_HANDLE) {
            // Only a blank id maps to POSTS. A profile link that carries an id stays a generic
            // badge with its url.
            val id = url?.id
            if (id.isNullOrBlank()) tab = ProfileFragmentType.POSTS
        }
        val badge = if (tab != null) ProfileBadge.ProfileTabBadge(
            title = it.title,
            description = it.description,
            actionText = it.action,
            link = it.badgeUrl,
            action = ProfileAction.OpenTab(tab)
        ) else ProfileBadge.ProfileGenericBadge(
            title = it.title,
            description = it.description,
            actionText = it.action,
            link = it.badgeUrl,
            url = url,
            isUnlocked = true
        )
        items.add(badge)
    }
    // A null list and an empty list of inactive badges both add nothing.
    items.addAll(inactiveBadges?.let {
        if (it.isNotEmpty()) {
            it.map { pb ->
                ProfileBadge.ProfileGenericBadge(
                    title = pb.title,
                    description = pb.description,
                    actionText = pb.action,
                    link = pb.badgeUrl,
                    url = null,
                    isUnlocked = false
                )
            }
        } else emptyList()
    } ?: emptyList())
    return items
}

/**
 * Picks the first link that matches each of Facebook, Instagram and YouTube, in that order, so the
 * result holds zero to three entries. A null link list gives an empty result.
 */
fun getContactInfo(user: User): List<ContactInfo> {
    val contacts = mutableListOf<ContactInfo>()
    user.socialMediaLinks?.find { isValidFacebookUrl(it) }?.let {
        contacts.add(
            ContactInfo.SocialMedia(
                icon = R.drawable.ic_facebook_logo,
                url = it
            )
        )
    }
    user.socialMediaLinks?.find { isValidInstagramUrl(it) }?.let {
        contacts.add(
            ContactInfo.SocialMedia(
                icon = R.drawable.ic_instagram_logo,
                url = it
            )
        )
    }
    user.socialMediaLinks?.find { isValidYoutubeUrl(it) }?.let {
        contacts.add(
            ContactInfo.SocialMedia(
                icon = R.drawable.ic_youtube_logo,
                url = it
            )
        )
    }
    return contacts
}

/**
 * Missing follower, following and hire counts are shown as 0.
 */
fun User.toFollowUiData() = FollowUiData(
    followers = this.followers ?: 0,
    following = this.following ?: 0,
    isFollowing = followingUser,
    timesHired = this.tabStats?.hires ?: 0
)

fun getContentLocation(
    kvStorage: KVStorage,
    user: User
): String? {
    // When the stored area code is above 0, the stored content-location string is used, falling
    // back to the user's area if that string is missing. A code of 0 or below uses user.area
    // directly.
    return if (kvStorage.getLong("content_location_area_code") > 0)
        kvStorage.getString(
            "content_location_area_str"
        ) ?: user.area else user.area
}

fun getProfileCompletionData(
    savedUserType: String?,
    profileCompletionResponseData: ProfileCompletionResponseData?
): ProfileCompletionData? {
    // Returns null for the saved user type "ho" or when there is no response data.
    if (savedUserType == "ho" || profileCompletionResponseData == null) return null
    // Exactly 100 is Complete, 51 to 99 is Average, and 50 or below is Poor; for example, 50 gives
    // Poor and 51 gives Average.
    val completionType = when {
        profileCompletionResponseData.completionPercent == 100 -> CompletionType.Complete
        profileCompletionResponseData.completionPercent > 50 -> CompletionType.Average
        else -> CompletionType.Poor
    }
    return ProfileCompletionData(
        percent = profileCompletionResponseData.completionPercent,
        completionType = completionType
    )
}

/**
 * Builds the CTAs in list order with fixed ids. For the user's own profile: dashboard 1, the
 * optional server CTA 0, share 3 and edit 5. For another user: the optional server CTA 0, contact
 * 4, and then follow or following 2 depending on isFollowing. The server CTA is added only when
 * ctaData is non-null, so the list holds three or four items.
 */
fun getProfileCTAs(ctaData: ProfileCTA?, isSelf: Boolean, isFollowing: Boolean) =
    mutableListOf<ProfileCTAData>().apply {
        if (isSelf) {
            add(
                ProfileCTAData(
                    text = StringResData(R.string.your_dashboard),
                    id = 1
                )
            )
            ctaData?.let {
                add(
                    ProfileCTAData(
                        text = AlreadyStringData(it.text),
                        id = 0
                    )
                )
            }
            add(
                ProfileCTAData(
                    text = StringResData(R.string.share_profile),
                    id = 3
                )
            )
            add(
                ProfileCTAData(
                    text = StringResData(R.string.edit),
                    id = 5
                )
            )
        } else {
            ctaData?.let {
                add(
                    ProfileCTAData(
                        text = AlreadyStringData(it.text),
                        id = 0
                    )
                )
            }

            add(
                ProfileCTAData(
                    text = StringResData(R.string.contact),
                    id = 4
                )
            )
            add(
                ProfileCTAData(
                    text = StringResData(if (isFollowing) R.string.following else R.string.follow),
                    id = 2
                ),
            )
        }
    }

/*
 * Converts user records between the network User, the UI Creator and the mixed-feed professional
 * data, in both directions. Client contact data is renamed through the paired getClientContacts
 * and getClientConnects helpers. Null optional flags default to false, and the mobile number is
 * cleared whenever a User is built.
 */
package com.almerel.android.domain.dto.user

import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.ClientConnects
import com.almerel.android.ui.common.model.feed.ClientContacts
import com.almerel.android.ui.common.model.feed.Creator
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.util.checkVerified
import com.almerel.android.util.isNotNullOrBlank

/**
 * Null name and profession become empty strings, and a null featured flag becomes false.
 */
internal fun User.toCreator(): Creator {
    val user = this
    // isBadgePresent is true only when at least one badge has a minBadgeUrl, and it is false when
    // badges is null or empty.
    return Creator(
        id = user.id,
        name = user.name.orEmpty(),
        profession = user.profession.orEmpty(),
        location = user.locationStr.toString(),
        address = user.address,
        verified = user.checkVerified(),
        isChatEnabled = user.isChatEnabled,
        isMuted = user.isMuted,
        isSelf = user.isSelfPost,
        profilePicUrl = user.profileImageUrl,
        profilePicUrlLg = user.profileImageUrlLg,
        badges = user.badges,
        isBadgePresent = user.badges?.any { it.minBadgeUrl != null } ?: false,
        isFollowed = user.followingUser,
        mobile = user.mobile,
        professionId = user.professionId,
        clientContacts = user.clientConnects.getClientContacts(),
        featured = user.featured ?: false,
    )
}

/**
 * Only the listed fields are copied back, so values such as isMuted, followingUser and mobile do
 * not survive a round trip through Creator.
 */
internal fun Creator.toUser(): User {
    val creator = this
    return User(
        id = creator.id,
        profession = creator.profession,
        name = creator.name,
        mobile = "",
        profileImageUrl = creator.profilePicUrl,
        area = creator.location,
        isSelfPost = creator.isSelf,
        professionId = creator.professionId,
        badges = creator.badges,
        clientConnects = getClientConnects(creator.clientContacts),
        address = creator.address,
        profileImageUrlLg = creator.profilePicUrlLg,
        isChatEnabled = creator.isChatEnabled,
        featured = creator.featured
    )
}

/**
 * The isSelf argument supplied by the caller sets isSelfPost, because the professional data does
 * not carry it.
 */
internal fun toUser(data: MixedFeedProfessionalData, isSelf: Boolean): User {
    return User(
        id = data.id,
        profession = data.profession,
        name = data.name,
        mobile = "",
        profileImageUrl = data.profileImageUrl,
        area = data.area,
        isSelfPost = isSelf,
        professionId = data.professionId,
        badges = data.badges,
        clientConnects = getClientConnects(data.clientContacts),
        address = data.address,
        featured = data.featured,
        isChatEnabled = data.isChatEnabled,
    )
}

/**
 * A null receiver gives null; otherwise clientsExist becomes haveClients and mutualContacts is
 * copied unchanged.
 */
internal fun ClientConnects?.getClientContacts(): ClientContacts? {
    return this?.let {
        ClientContacts(
            haveClients = it.clientsExist,
            mutualContacts = it.mutualContacts
        )
    }
}

/**
 * This is the inverse of getClientContacts, so null in gives null out.
 */
private fun getClientConnects(connects: ClientContacts?): ClientConnects? {
    return connects?.let {
        ClientConnects(
            clientsExist = it.haveClients,
            mutualContacts = it.mutualContacts
        )
    }
}

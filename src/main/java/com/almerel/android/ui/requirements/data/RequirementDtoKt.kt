/*
 * Turns network feed models (PostV2, DynamicFeedDataItem, SPProfile) into the requirement screens'
 * domain models, and chooses the bottom action for a requirement's detail screen. Both post types
 * go through the same field mapping. The raw lead status string becomes a HiredState, and that
 * single value then drives the status badge, the action data and the call button. Header text,
 * interested and hired service-provider lists and mutual-contact enrichment are built separately
 * from lists the caller already holds. Strings come from ResourcesProvider, the current user's id
 * from KVStorage and local contact names from DBService's contact DAO.
 */
package com.almerel.android.ui.requirements.data

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.almerel.android.R
import com.almerel.android.config.AppConfig
import com.almerel.android.dls.R as DlsR
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.dto.feed.getMixedFeedProfessionalData
import com.almerel.android.domain.dto.media.toMediaList
import com.almerel.android.exception.CreatorDataNotPresentException
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.feeds.LeadParamValues
import com.almerel.android.network.model.feeds.PostV2
import com.almerel.android.network.model.feeds.SpLeadStatusResponse
import com.almerel.android.network.model.feeds.SystemTag
import com.almerel.android.network.model.requirement.LeadsStatusData
import com.almerel.android.network.model.requirement.SPProfile
import com.almerel.android.network.model.requirement.ValidateReviewData
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.badge.getBadges
import com.almerel.android.ui.common.dto.toMutualContactData
import com.almerel.android.ui.home.model.MixedFeedRequirementData
import com.almerel.android.util.getCountStringWithBracket
import com.almerel.android.util.getOnDateFormat
import com.almerel.android.util.getTimeAgo
import com.almerel.android.util.instantToLong
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.extensions.isGuestUser
import com.almerel.android.util.extensions.isNotHomeOwner
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.text.truncate

/**
 * The first three are keys looked up in the params and leadParams maps, and getIcon and
 * getParamKey also compare against them exactly; the last three are the trend values read by
 * getInfoTextColour.
 */
private const val BUDGET = "budget"
private const val LOCATION = "location"
private const val TIMELINE = "timeline"
private const val POSITIVE = "positive"
private const val NEGATIVE = "negative"
private const val NEUTRAL = "neutral"

/**
 * A null list gives an empty list. Otherwise each post maps one-to-one, and a single post without
 * a user throws CreatorDataNotPresentException out of the whole call.
 */
fun getDomainRequirementsListFromPostV2(
    posts: List<PostV2>?,
    resourcesProvider: ResourcesProvider,
): List<RequirementListItem> {
    return posts?.map { it.getDomainRequirementInfoFromPostV2(resourcesProvider) }.orEmpty()
}

/**
 * Same contract as the PostV2 variant, but each item goes through getRequirement, so a null
 * content or a null user aborts the whole list.
 */
fun getDomainRequirementsListFromDynamicFeedDataItem(
    posts: List<DynamicFeedDataItem>?,
    resourcesProvider: ResourcesProvider,
): List<RequirementListItem> {
    return posts?.map { it.getDomainRequirementInfoFromDynamicFeedDataItem(resourcesProvider) }.orEmpty()
}

/**
 * Builds one Requirement from a feed item. A null content throws NullPointerException and a null
 * user throws CreatorDataNotPresentException, so callers must either guarantee both fields or
 * catch these exceptions.
 */
fun getRequirement(data: DynamicFeedDataItem, resourcesProvider: ResourcesProvider): Requirement {
    val contentData = data.content ?: throw NullPointerException("")
    val media = contentData.data.toMediaList()
    // A non-blank caption wins; otherwise the text of the first content data entry is used, or
    // empty. For example, caption "  " with a first entry text "Fix tap" gives "Fix tap".
    val desc =
        if(!contentData?.caption.isNullOrBlank())
            contentData?.caption
        else contentData?.data?.getOrNull(0)?.text.orEmpty()
    // Content with no data entries counts as text-only. Otherwise the post is text-only only when
    // the first entry's type is 2, and this flag is stored as hasNoThumbnail.
    val isTextPost =  if(contentData.data.isNotEmpty()) {
        contentData?.data?.getOrNull(0)?.type == 2
    } else {
        true
    }

    // Computed once because hireState, actionData and leadCallStatus all depend on it and must
    // agree with each other.
    val hireState = data.leadStatus.getHiredState()

    // Budget prefers the params "budget" entry over the content price info. Missing counts default
    // to 0, and leadUnlocked defaults to false; getLeadCallStatus receives that same defaulted
    // value.
    return Requirement(
        id = data.id,
        deeplink = data.deeplink,
        shareMessage = data.shareMessage,
        title = data.title.orEmpty(),
        description = desc.orEmpty(),
        location = data.location?.address.orEmpty(),
        budget = data.params.getBudget(budget = contentData?.priceInfo),
        media = media,
        hasNoThumbnail = isTextPost,
        thumbnail = media.firstOrNull()?.imageThumbnail.orEmpty(),
        creator = data.user ?: throw CreatorDataNotPresentException,
        rate = contentData?.rate,
        postedByText = data.user.getPostedByText(resourcesProvider),
        postedAtText = resourcesProvider.getString(R.string.time_ago, getTimeAgo(data.createdAt.orEmpty().instantToLong()).orEmpty()),
        hireState = hireState,
        actionData = data.spLeadStatus.getRequirementActionData(hireState, resourcesProvider),
        interestCount = data.interestCount ?: 0,
        distributionId = data.distributionId,
        unlockedInterestsCount = data.unlockedInterestCount ?: 0,
        timeline = data.params.getTimeline(),
        systemTags = data.systemTags.getSystemTagsList(),
        detailTags = data.scopeTags.getDetailTagsList(),
        customInfoItems = data.leadParams.getInfoItems(resourcesProvider),
        leadId = data.leadId,
        leadSource = data.leadSource,
        leadUnlocked = data.leadUnlocked ?: false,
        leadCallStatus = getLeadCallStatus(data.leadUnlocked ?: false, hireState, data.user.isSelfPost)
    )
}

/**
 * Mirrors getRequirement field for field, but reads created_at for the time-ago text and passes
 * interestCount through without a default. A change to one mapping usually has to be made in the
 * other as well.
 */
private fun PostV2.getDomainRequirementInfoFromPostV2(
    resourcesProvider: ResourcesProvider,
): RequirementListItem {
    val contentData = this.content
    val media = contentData.data.toMediaList()
    // Same description rule as getRequirement: a non-blank caption first, then the first data
    // entry's text.
    val desc =
        if(!contentData?.caption.isNullOrBlank())
            contentData?.caption
    else contentData?.data?.getOrNull(0)?.text.orEmpty()
    val isTextPost =  if(contentData.data.isNotEmpty()) {
        contentData.data.getOrNull(0)?.type == 2
    } else {
        true
    }

    // Shared by hireState, actionData and leadCallStatus below, so all three agree.
    val hireState = this.leadStatus.getHiredState()

    return RequirementListItem(
        Requirement(
            id = this.id,
            deeplink = this.deeplink,
            shareMessage = this.shareMessage,
            title = this.title.orEmpty(),
            description = desc.orEmpty(),
            location = this.location?.address.orEmpty(),
            budget = this.params.getBudget(budget = contentData?.priceInfo),
            media = media,
            hasNoThumbnail = isTextPost,
            thumbnail = media.firstOrNull()?.imageThumbnail.orEmpty(),
            creator = this.user ?: throw CreatorDataNotPresentException,
            rate = contentData?.rate,
            postedByText = this.user.getPostedByText(resourcesProvider),
            postedAtText = resourcesProvider.getString(R.string.time_ago, getTimeAgo(this.created_at.instantToLong()).orEmpty()),
            hireState = hireState,
            actionData = this.spLeadStatus.getRequirementActionData(hireState, resourcesProvider),
            interestCount = this.interestCount,
            distributionId = this.distributionId,
            unlockedInterestsCount = this.unlockedInterestCount ?: 0,
            timeline = this.params.getTimeline(),
            systemTags = this.systemTags.getSystemTagsList(),
            detailTags = this.scopeTags.getDetailTagsList(),
            customInfoItems = this.leadParams.getInfoItems(resourcesProvider),
            leadId = this.leadId,
            leadSource = this.leadSource,
            leadUnlocked = this.leadUnlocked ?: false,
            leadCallStatus = getLeadCallStatus(this.leadUnlocked ?: false, hireState, this.user.isSelfPost)
        )
    )
}

/**
 * Thin wrapper so the DynamicFeedDataItem list can reuse getRequirement, including its exceptions.
 */
private fun DynamicFeedDataItem.getDomainRequirementInfoFromDynamicFeedDataItem(
    resourcesProvider: ResourcesProvider,
): RequirementListItem {
    return RequirementListItem(
        getRequirement(this, resourcesProvider)
    )
}

/**
 * Builds the header for a requirements list. The creator is taken from the first requirement whose
 * creator id equals userId, and that creator's isSelfPost flag can turn the header into the self
 * view even when isSelf is false.
 */
fun getRequirementHeaderInfo(
    count: Int,
    requirements: List<RequirementListItem>,
    userId: String?,
    resourcesProvider: ResourcesProvider,
    title: String?,
    description: String?,
    deeplink: String? = null,
    isSelf: Boolean = false
): RequirementHeaderData {
    val creator = requirements.firstOrNull { it.requirement.creator.id == userId }?.requirement?.creator
    val countString = getCountStringWithBracket(count, resourcesProvider).orEmpty()
    // The name is used only for a non-null userId, so a creator with a null id matched by a null
    // userId never yields a named header.
    val creatorName = if (userId == null) null else creator?.name
    val isSelfScreen = isSelf || (userId != null && creator?.isSelfPost == true)

    // A message exists only for an empty list, and the self view gets its own wording; a non-empty
    // list gives null.
    val emptyMessage = when {
        requirements.isEmpty() && isSelfScreen -> resourcesProvider.getString(R.string.no_requirements_self)
        requirements.isEmpty() -> resourcesProvider.getString(R.string.no_requirements_default)
        else -> null
    }
    // An explicit title overrides everything. Otherwise the header is the self heading, then the
    // named-user heading, then the generic work heading, each carrying the bracketed count string.
    val header = title ?: when {
        isSelfScreen -> resourcesProvider.getString(R.string.your_requirements, countString)
        creatorName != null -> resourcesProvider.getString(R.string.user_requirements, creatorName, countString)
        else -> resourcesProvider.getString(R.string.work_header, countString)
    }

    // showWidget is false only when the screen belongs to another known user who has no
    // requirements; for example, a non-null userId, not self, and an empty list.
    return RequirementHeaderData(
        totalCount = count,
        userId = userId,
        headerString = header,
        emptyString = emptyMessage,
        showWidget = isSelfScreen || userId == null || requirements.isNotEmpty(),
        description = description,
        isSelf = isSelfScreen,
        deeplink = deeplink
    )
}

fun toRequirement(data: MixedFeedRequirementData): Requirement {
    return data.requirementItem
}

/**
 * A null list gives an empty list; each profile maps one-to-one.
 */
fun toInterestedSPs(users: List<SPProfile>?, resourcesProvider: ResourcesProvider): List<SPUser> {
    return users?.map { it.toInterestedSP(resourcesProvider) }.orEmpty()
}

/**
 * interestedMessage wraps a non-blank caption with the with_quotes string; a blank or missing
 * caption gives an empty string.
 */
private fun SPProfile.toInterestedSP(resourcesProvider: ResourcesProvider): SPUser {
    return SPUser(
        basicUser = getMixedFeedProfessionalData(this.user, resourcesProvider),
        badgesList = getBadges(this.user.badges.orEmpty()),
        interestedMessage = this.content?.caption.takeIf { !it.isNullOrBlank() }?.let {
            resourcesProvider.getString(R.string.with_quotes, it)
        }.orEmpty()
    )
}

/**
 * hiredOnMessage is null when hiredAt is missing, because dateText is then null. isSelfHired
 * compares the provider's id with the stored profile.
 */
fun toHiredSP(
    spProfile: SPProfile,
    requirement: Requirement,
    resourcesProvider: ResourcesProvider,
    kvStorage: KVStorage,
): SPHiredUser {
    val dateText = spProfile.hiredAt?.instantToLong()?.let { getOnDateFormat(it) }
    return SPHiredUser(
        basicUser = getMixedFeedProfessionalData(spProfile.user, resourcesProvider),
        badgesList = getBadges(spProfile.user.badges.orEmpty()),
        hiredMessage = resourcesProvider.getString(
            R.string.hired_status_message,
            spProfile.user.name.orEmpty(),
            requirement.creator.name.orEmpty()
        ),
        hiredOnMessage = dateText?.let { resourcesProvider.getString(R.string.hired_on, it) },
        isSelfHired = isSelfUser(spProfile.user.id, kvStorage)
    )
}

/**
 * Reads the "user_profile" model from KVStorage on every call. With no stored profile,
 * currentUserId is null, so a provider whose id is also null counts as self.
 */
private fun isSelfUser(spUserId: String?, kvStorage: KVStorage): Boolean {
    val currentUserId = kvStorage.getModel("user_profile", User::class.java)?.id
    return spUserId == currentUserId
}

/**
 * Requirements posted by the current user take the self path, other requirements take the
 * service-provider path, and a null requirement hides the action.
 */
fun getRequirementAction(
    requirement: Requirement?,
    currentUser: User?,
    hiredUser: SPHiredUser?,
    interestStatus: LeadsStatusData?,
    reviewData: ValidateReviewData?,
    balanceCredits: Int,
    resourcesProvider: ResourcesProvider
): RequirementDetailBottomAction {
    return when {
        requirement?.creator?.isSelfPost == true ->
            getRequirementActionSelf(requirement, reviewData, resourcesProvider)

        requirement != null ->
            getRequirementActionOthers(
                requirement,
                currentUser,
                hiredUser,
                interestStatus,
                reviewData,
                balanceCredits,
                resourcesProvider
            )

        else ->
            RequirementDetailBottomAction(RequirementDetailBottomActionState.HIDDEN)
    }
}

/**
 * A hired requirement with reviews enabled offers ADD_REVIEW. A deactivated one shows
 * DEACTIVATED_REQ. Open requirements, and hired ones without reviews, stay HIDDEN.
 */
private fun getRequirementActionSelf(
    requirement: Requirement,
    reviewData: ValidateReviewData?,
    resourcesProvider: ResourcesProvider
): RequirementDetailBottomAction {
    return when {
        requirement.hireState == HiredState.HIRED -> {
            if (reviewData?.reviewEnabled==true) {
                RequirementDetailBottomAction(
                    state = RequirementDetailBottomActionState.ADD_REVIEW,
                    actionText = resourcesProvider.getString(R.string.give_review)
                )
            } else {
                RequirementDetailBottomAction(RequirementDetailBottomActionState.HIDDEN)
            }
        }
        requirement.hireState == HiredState.DEACTIVATED -> {
            RequirementDetailBottomAction(RequirementDetailBottomActionState.DEACTIVATED_REQ)
        }
        else -> {
            RequirementDetailBottomAction(RequirementDetailBottomActionState.HIDDEN)
        }
    }
}

/**
 * The branches are checked in order and the first match wins, so adding a new case above an
 * existing one changes which state some inputs get.
 */
private fun getRequirementActionOthers(
    requirement: Requirement,
    currentUser: User?,
    hiredUser: SPHiredUser?,
    interestStatus: LeadsStatusData?,
    reviewData: ValidateReviewData?,
    balanceCredits: Int,
    resourcesProvider: ResourcesProvider
): RequirementDetailBottomAction {
    // Both flags come straight from the User extensions and are used below exactly as these names
    // hold them.
    val isHomeOwner = currentUser.isNotHomeOwner()
    val onboardingVerified = currentUser.isGuestUser()
    val regularPrice = interestStatus?.regularPrice
    return when {
        // Only the hired provider whose id equals the current user's id, with reviews enabled, can
        // request a review. In every hired or deactivated branch the lead status is shown but with
        // spLeadStatusEnabled false.
        requirement.hireState == HiredState.HIRED &&
            hiredUser?.basicUser?.id == currentUser?.id && reviewData?.reviewEnabled==true -> {
            RequirementDetailBottomAction(
                state = RequirementDetailBottomActionState.REQUEST_REVIEW,
                actionText = resourcesProvider.getString(R.string.request_a_review),
                spLeadStatus = interestStatus?.spLeadStatus.getSpRequirementStatus(),
                spLeadStatusEnabled = false
            )
        }

        // Any other viewer of a hired requirement gets no action, though the lead status is still
        // passed along.
        requirement.hireState == HiredState.HIRED ->
            RequirementDetailBottomAction(
                state = RequirementDetailBottomActionState.HIDDEN,
                spLeadStatus = interestStatus?.spLeadStatus.getSpRequirementStatus(),
                spLeadStatusEnabled = false
            )

        // A deactivated requirement keeps the unlocked variant only when interest was shown, the
        // lead was unlocked and clientData is present; every other combination gets
        // DEACTIVATED_REQ.
        requirement.hireState == HiredState.DEACTIVATED ->
            when {
                interestStatus?.interestShown == true &&
                    interestStatus.leadUnlocked == true &&
                    interestStatus.clientData != null ->
                    RequirementDetailBottomAction(
                        state = RequirementDetailBottomActionState.UNLOCKED_DEACTIVATED_REQ,
                        spLeadStatus = interestStatus.spLeadStatus.getSpRequirementStatus(),
                        spLeadStatusEnabled = false
                    )
                else ->
                    RequirementDetailBottomAction(
                        state = RequirementDetailBottomActionState.DEACTIVATED_REQ,
                        spLeadStatus = interestStatus?.spLeadStatus.getSpRequirementStatus(),
                        spLeadStatusEnabled = false
                    )
            }

        // By this point hireState can only be OPEN, so the != HIRED checks here and below always
        // hold. A true guest flag asks the user to sign up before sharing interest.
        requirement.hireState != HiredState.HIRED && onboardingVerified ->
            RequirementDetailBottomAction(
                state = RequirementDetailBottomActionState.SIGNUP_TO_CONTINUE,
                actionText = resourcesProvider.getString(R.string.share_interest)
            )

        // A null interestStatus never matches, because null == false is false; that case falls
        // through to HIDDEN.
        requirement.hireState != HiredState.HIRED &&
            isHomeOwner &&
            interestStatus?.interestShown == false ->
            RequirementDetailBottomAction(
                state = RequirementDetailBottomActionState.SEND_INTEREST_OR_CALL,
                actionText = resourcesProvider.getString(R.string.share_interest),
                creditsBalance = balanceCredits,
                spLeadStatus = interestStatus.spLeadStatus.getSpRequirementStatus()
            )

        // Interest was already sent but the lead is still locked, so the client's details need
        // unlocking; the credits balance is passed for that step.
        requirement.hireState != HiredState.HIRED &&
            isHomeOwner &&
            interestStatus?.interestShown == true &&
            interestStatus.leadUnlocked == false ->
            RequirementDetailBottomAction(
                state = RequirementDetailBottomActionState.LOCKED_CLIENT_DETAILS,
                actionText = resourcesProvider.getString(R.string.call_client),
                creditsBalance = balanceCredits,
                spLeadStatus = interestStatus.spLeadStatus.getSpRequirementStatus()
            )

        // An unlocked lead without clientData does not match here and ends in HIDDEN.
        requirement.hireState != HiredState.HIRED &&
            isHomeOwner &&
            interestStatus?.interestShown == true &&
            interestStatus.leadUnlocked == true &&
            interestStatus.clientData != null ->
            RequirementDetailBottomAction(
                state = RequirementDetailBottomActionState.UNLOCKED_CLIENT_DETAILS,
                spLeadStatus = interestStatus.spLeadStatus.getSpRequirementStatus()
            )

        else ->
            RequirementDetailBottomAction(RequirementDetailBottomActionState.HIDDEN)
    }
}

/**
 * Self posts get a fixed, unstyled string. For anyone else the name is cut with truncate(20)
 * before formatting, and a missing name becomes empty.
 */
private fun User.getPostedByText(resourcesProvider: ResourcesProvider): CharSequence {
    return if (this.isSelfPost) {
        resourcesProvider.getString(R.string.requirement_posted_by_you)
    } else {
        val postedByNameText = resourcesProvider.getString(
            R.string.posted_by_with_name, this.name?.truncate(20).orEmpty()
        )
        // Everything from index 10 onwards (the creator name) is shown in bold
        SpannableString(postedByNameText).apply {
            setSpan(StyleSpan(Typeface.BOLD), 10, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Only deactivated and hired states get a badge (icon, theme colour attributes, text); OPEN gives
 * a null stateInfo. spLeadStatus is copied in every state.
 */
private fun SpLeadStatusResponse?.getRequirementActionData(
    hiredState: HiredState,
    resourcesProvider: ResourcesProvider,
): RequirementActionData {
    val info = when (hiredState) {
        HiredState.DEACTIVATED -> LeadStateInfo(
            stateIcon = KoloIcon.IC_DEACTIVATE,
            bgColor = DlsR.attr.fill_error_10,
            textColor = DlsR.attr.typography_error,
            text = resourcesProvider.getString(R.string.deactivated)
        )

        HiredState.HIRED -> LeadStateInfo(
            stateIcon = KoloIcon.IC_HIRED_TINY,
            bgColor = DlsR.attr.fill_success_10,
            textColor = DlsR.attr.typography_success,
            text = resourcesProvider.getString(R.string.hired)
        )

        else -> null
    }
    return RequirementActionData(
        state = hiredState,
        stateInfo = info,
        spLeadStatus = this.getSpRequirementStatus()
    )
}

/**
 * Matching is exact and case-sensitive: "completed" becomes HIRED, "closed" becomes DEACTIVATED,
 * and null or any other value becomes OPEN.
 */
private fun String?.getHiredState(): HiredState {
    return when {
        this == "completed" -> HiredState.HIRED
        this == "closed" -> HiredState.DEACTIVATED
        else -> HiredState.OPEN
    }
}

/**
 * Null input gives null; otherwise statusId, title and color are copied unchanged.
 */
private fun SpLeadStatusResponse?.getSpRequirementStatus(): SpRequirementStatus? {
    return this?.let {
        SpRequirementStatus(
            statusId = it.statusId,
            title = it.title,
            color = it.color
        )
    }
}

/**
 * Items without clientContacts are returned unchanged. For the others, both the haveClients flag
 * and the mutual contact entries are rewritten.
 */
fun getMutualContactStage(
    data: List<SPUser>,
    isGuestUser: Boolean,
    resourcesProvider: ResourcesProvider,
    dbService: DBService,
): List<SPUser> {
    return data.map { item ->
        val clientContacts = item.basicUser.clientContacts
        if (clientContacts != null) {
            // If haveClients is false the result stays false. Guests, or users who have not given
            // contact permission, keep true. Otherwise the result is true only when mutual
            // contacts exist; for example, haveClients true, permission given and no mutuals gives
            // false.
            val isClientAvailable = clientContacts.haveClients.let {
                if (!it) false
                else if (isGuestUser || !AppConfig.isContactPermissionGiven) true
                else {
                    clientContacts.mutualContacts.isNotNullOrEmpty()
                }
            }
            // Runs one contact DAO lookup per mutual contact by phone. A local match replaces the
            // name and image; otherwise the server's contact is kept.
            val mutualContactsItem = clientContacts.mutualContacts?.map { contact ->
                val mutualContact = dbService.getContactDao().getContact(contact.phone)
                if (mutualContact != null) {
                    contact.copy(
                        name = mutualContact.name, image = mutualContact.image
                    )
                } else contact
            }
            val clientContactsItem = item.basicUser.clientContacts?.copy(
                haveClients = isClientAvailable, mutualContacts = mutualContactsItem
            )
            // mutualContactsInfo is built only when the enriched list is non-empty; otherwise it
            // is set to null.
            item.copy(
                basicUser = item.basicUser.copy(clientContacts = clientContactsItem),
                mutualContactsInfo = if (clientContactsItem != null && clientContactsItem.mutualContacts.isNotNullOrEmpty()) {
                    clientContactsItem.toMutualContactData(resourcesProvider)
                } else null
            )
        } else item
    }
}

/**
 * Scope tags carry only a title, so the description is an empty string.
 */
private fun List<String>?.getDetailTagsList(): List<RequirementTag> {
    return orEmpty().map { RequirementTag(title = it, description = "") }
}

private fun List<SystemTag>?.getSystemTagsList(): List<RequirementTag> {
    return orEmpty().map {
        RequirementTag(
            title = it.title,
            description = it.description
        )
    }
}

/**
 * A null map or a missing key gives an empty string.
 */
private fun Map<String, String>?.getTimeline(): String {
    return this?.get(TIMELINE).orEmpty()
}

/**
 * Only a missing key falls back to the price info; a budget entry that is present but empty still
 * wins.
 */
private fun Map<String, String>?.getBudget(budget: String?): String {
    return this?.get(BUDGET) ?: budget.orEmpty()
}

private fun Map<String, String>?.getLocation(address: String?): String {
    return this?.get(LOCATION) ?: address.orEmpty()
}

/**
 * Every lead param except location becomes an info item, in the map's iteration order; a null map
 * gives an empty list.
 */
private fun Map<String, LeadParamValues>?.getInfoItems(
    resourcesProvider: ResourcesProvider,
): List<RequirementInfoItem> {
    return mutableListOf<RequirementInfoItem>().apply {
        this@getInfoItems?.let {
            for ((key, value) in it) {
                // This skip ignores case, but getIcon and getParamKey match exact case. So a key
                // such as "Budget" gets the divider-dot icon and the capitalised raw key as its
                // title.
                if (!key.equals(LOCATION, true)) {
                    add(
                        RequirementInfoItem(
                            icon = key.getIcon(),
                            title = key.getParamKey(resourcesProvider),
                            text = value.value,
                            textColour = value.trend.getInfoTextColour()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Any key other than the three known ones gets the divider-dot icon.
 */
private fun String.getIcon(): KoloIcon {
    return when (this) {
        TIMELINE -> KoloIcon.IC_TIMELINE
        BUDGET -> KoloIcon.IC_BUDGET
        LOCATION -> KoloIcon.IC_LOCATION_PIN
        else -> KoloIcon.IC_DIVIDER_DOT
    }
}

/**
 * Known keys use localised titles. Any other key only has its first character uppercased, for
 * example "floor area" becomes "Floor area"; an empty key stays empty.
 */
private fun String.getParamKey(resourcesProvider: ResourcesProvider): String {
    return when (this) {
        LOCATION -> resourcesProvider.getString(R.string.location)
        BUDGET -> resourcesProvider.getString(R.string.budget)
        TIMELINE -> resourcesProvider.getString(R.string.timeline)
        else -> {
            if(this.isNotEmpty()) {
                val firstCharCapitalised = this[0].toString().uppercase()
                val remainingString = this.substring(1)
                "$firstCharCapitalised$remainingString"
            } else this
        }
    }
}

/**
 * A null or unrecognised trend falls back to the caption colour attribute.
 */
private fun String?.getInfoTextColour(): Int {
    return when (this) {
        POSITIVE -> DlsR.attr.typography_success
        NEGATIVE -> DlsR.attr.typography_error
        NEUTRAL -> DlsR.attr.typography_secondary
        else -> DlsR.attr.typography_caption
    }
}

/**
 * The call button shows on other people's posts when the requirement is open or the lead is
 * unlocked. For example, hired and unlocked gives a visible IC_CALL, while deactivated and locked
 * is hidden. The icon and colour depend only on leadUnlocked.
 */
fun getLeadCallStatus(leadUnlocked: Boolean, hiredState: HiredState, selfPost: Boolean): LeadCallStatus {
    return LeadCallStatus(
        callVisibility = (hiredState == HiredState.OPEN || leadUnlocked) && !selfPost,
        icon = if(leadUnlocked) KoloIcon.IC_CALL else KoloIcon.IC_CALL_MESSAGE,
        color =  if(leadUnlocked) DlsR.attr.icon_primary else DlsR.attr.icon_secondary
    )
}

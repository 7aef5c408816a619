/*
 * Converts between a User, the ProfileDetail rows of a profile screen and the UserDetailData
 * request body. getTransformedData builds the rows, and private helpers turn languages into
 * display text and social links into one field per site. The list overload of getRequestData reads
 * the rows back into fields, while the User overload copies fields with empty defaults. Social
 * sites are matched by a case-insensitive substring of the host.
 */
package com.almerel.android.network.transformers

import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserDetailData
import com.almerel.android.network.model.UserPrivacySettings
import com.almerel.android.ui.home.adapter.model.Address
import com.almerel.android.ui.home.adapter.model.Company
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.Email
import com.almerel.android.ui.home.adapter.model.Languages
import com.almerel.android.ui.home.adapter.model.Mobile
import com.almerel.android.ui.home.adapter.model.Pincode
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.adapter.model.Services
import com.almerel.android.ui.home.adapter.model.SocialMedia

class ProfileDetailTransformer {
    companion object {
        /**
         * Row order is: EDIT_TYPE header when isEdit, then Company. Services follows only for
         * another user or when savedUserType is "sp". Then come Languages, Address, Pincode when
         * non-null, Mobile, Email and SocialMedia.
         */
        fun getTransformedData(user: User, isEdit: Boolean, isSelf: Boolean = true): List<ProfileDetail> {
            val profileDetailList = mutableListOf<ProfileDetail>()
            if(isEdit) {
                profileDetailList.add(ProfileDetail(null, DetailType.EDIT_TYPE))
            }

            with(user) {
                profileDetailList.run {
                    add(Company(company))
                    if(!isSelf || savedUserType == "sp") {
                        add(Services(services?.toMutableList() ?: mutableListOf(), mutableListOf()))
                    }
                    add(prepareLanguageObject(languages))
                    add(Address(address))
                    pincode?.let { add(Pincode(it)) }
                    add(Mobile(mobile))
                    add(Email(email))
                    add(prepareSocialMediaObject(user))
                }
            }
            return profileDetailList
        }

        /**
         * Keeps the list plus a ", "-joined string; ["English", "Hindi"] gives "English, Hindi",
         * and null gives an empty string.
         */
        private fun prepareLanguageObject(user: List<String>?): Languages {
            return Languages(user, user?.joinToString() ?: "")
        }

        /**
         * Inserts the header into the given list and returns that instance, so a second call adds
         * a second header.
         */
        fun mapDetailList(list: MutableList<ProfileDetail>): MutableList<ProfileDetail> {
            list.add(0, ProfileDetail(null, DetailType.EDIT_TYPE))
            return list
        }

        /**
         * Nulls become empty strings or lists, detailStatus becomes false and privacySettings
         * becomes UserPrivacySettings(false); pincode is set only when present.
         */
        fun getRequestData(user: User): UserDetailData {
            val userDetailData = UserDetailData()
            userDetailData.run {
                company = user.company ?: ""
                jobType = user.jobType ?: ""
                status = user.detailStatus ?: false
                about = user.about ?: ""
                address = user.address ?: ""
                email = user.email ?: ""
                experience = user.experience?.toInt()
                firstName = user.firstName ?: ""
                id = user.id.toInt()
                languages = user.languages ?: listOf()
                lastName = user.lastName ?: ""
                mobile = user.mobile ?: ""
                user.pincode?.let {
                    pincode = it
                }
                profileImageUrl = user.profileImageUrl ?: ""
                profileUrl = user.profileUrl ?: ""
                services = user.services ?: listOf()
                socialMediaLinks = user.socialMediaLinks ?: listOf()
                privacySettings = user.privacySettings ?: UserPrivacySettings(false)
            }
            return userDetailData
        }

        /**
         * Each recognised row fills one field of a fresh UserDetailData. Rows of other types, such
         * as the EDIT_TYPE header, match no branch. A later row of the same type overwrites an
         * earlier one, and privacySettings is applied only when non-null.
         */
        fun getRequestData(list: List<ProfileDetail>, privacySettings: UserPrivacySettings?): UserDetailData {
            val userDetailData = UserDetailData()
            privacySettings?.run {
                userDetailData.privacySettings = this
            }
            // Languages text is split on commas and trimmed, reversing prepareLanguageObject:
            // "English, Hindi" gives ["English", "Hindi"].
            list.forEach { profile ->
                when(profile) {
                    is Company -> userDetailData.company = profile.value.orEmpty()
                    is Address -> userDetailData.address = profile.value.orEmpty()
                    is Pincode -> userDetailData.pincode = profile._value
                    is Mobile -> userDetailData.mobile = profile.value.orEmpty()
                    is Email -> userDetailData.email = profile.value.orEmpty()
                    is Services -> userDetailData.services = profile._value ?: listOf()
                    is Languages -> userDetailData.languages = profile.value?.split(",")?.map { it.trim() } ?: listOf()
                    is SocialMedia -> {
                        val socialMediaLinks = mutableListOf<String>()
                        with(profile) {
                            if(isValidSocialMediaLink("facebook.com", facebook)) {
                                socialMediaLinks.add(facebook.orEmpty())
                            }
                            if(isValidSocialMediaLink("instagram.com", instagram)) {
                                socialMediaLinks.add(instagram.orEmpty())
                            }
                            if(isValidSocialMediaLink("youtube.com", youtube)) {
                                socialMediaLinks.add(youtube.orEmpty())
                            }
                            _value = socialMediaLinks
                            userDetailData.socialMediaLinks = socialMediaLinks
                        }
                    }
                }
            }
            return userDetailData
        }

        /**
         * Each site takes the first link in _value containing its host. With ["youtube.com/a",
         * "facebook.com/b"], facebook gets the second link, youtube the first, and instagram stays
         * null.
         */
        private fun prepareSocialMediaObject(user: User): SocialMedia {
            val socialMedia = SocialMedia(
                user.socialMediaLinks,
                facebook = null,
                instagram = null,
                youtube = null
            )

            socialMedia.facebook = getPositionForHost("facebook.com", socialMedia).let {
                if(it != -1) socialMedia._value?.get(it) else null
            }
            socialMedia.instagram = getPositionForHost("instagram.com", socialMedia).let {
                if(it != -1) socialMedia._value?.get(it) else null
            }
            socialMedia.youtube = getPositionForHost("youtube.com", socialMedia).let {
                if(it != -1) socialMedia._value?.get(it) else null
            }
            return socialMedia
        }

        /**
         * Returns the first index whose link contains host, ignoring case, or -1 when nothing
         * matches or _value is null.
         */
        private fun getPositionForHost(host: String, socialMedia: SocialMedia): Int {
            socialMedia._value?.forEachIndexed { index, link ->
                if(link.contains(host, true)) {
                    return index
                }
            }
            return -1
        }

        /**
         * A substring test, so any text containing the host passes; null gives false.
         */
        fun isValidSocialMediaLink(host: String, link: String?): Boolean {
            return link?.contains(host, true) ?: false
        }
    }
}

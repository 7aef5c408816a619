@file:JvmName("SignUpKt")

package com.almerel.android.ui.onboard.model

import com.almerel.android.network.model.User

/**
 * Fields taken from user all become null when user is null; only areaCode falls back to this
 * request's value.
 */
fun SignUpRequest.copyUser(user: User?) = copy(
    about = user?.about,
    mobile = user?.mobile,
    email = email,
    password = password,
    organisationId = organisationId,
    pincode = pincode,
    firstName = user?.firstName,
    lastName = user?.lastName,
    professionId = user?.professionId,
    company = user?.company,
    about_prof = about_prof,
    profileImageUrl = user?.profileImageUrl,
    areaCode = user?.areaCode ?: areaCode,
    savedUserType = user?.savedUserType,
    townId = townId,
    savedUserId = savedUserId,
    privacySettings = user?.privacySettings,
    stageId = user?.stage?.id,
    lat = lat,
    lon = lon,
    isShowOnBoarding = isShowOnBoarding,
    savedProfileId = savedProfileId
)

/**
 * A null request is never a home owner; only exactly "ho" matches.
 */
fun SignUpRequest?.isHomeOwner() : Boolean {
    return (this != null && savedUserType == "ho")
}

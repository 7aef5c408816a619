/*
 * Extensions on SignUpRequest: copyUser lays a fetched User over a request, keeping the request's
 * pincode, and isHomeOwner reads the saved user type.
 */
package com.almerel.android.ui.onboard.model

import com.almerel.android.network.model.User

/**
 * Fields taken from user all become null when user is null; only areaCode falls back to this
 * request's value.
 */
fun SignUpRequest.copyUser(user: User?) = copy(
    about = user?.about,
    mobile = user?.mobile,
    pincode = pincode,
    first_name = user?.firstName,
    last_name = user?.lastName,
    profession_id = user?.professionId,
    organization = user?.company,
    profileImageUrl = user?.profileImageUrl,
    areaCode = user?.areaCode ?: areaCode,
    savedUserType = user?.savedUserType,
    privacySettings = user?.privacySettings,
    stageId = user?.stage?.id
)

/**
 * A null request is never a home owner; only exactly "ho" matches.
 */
fun SignUpRequest?.isHomeOwner() : Boolean {
    // The null check comes first, so savedUserType is only read on a real request, and a value
    // such as "HO" does not match.
    return (this != null && savedUserType == "ho")
}

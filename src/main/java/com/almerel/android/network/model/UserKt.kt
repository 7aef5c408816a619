/*
 * Flattens a User into a string-keyed map of profile values for event tracking, adding a guest
 * flag, an account age in days and work-location entries. getPropertiesMap builds the base map
 * from the user's fields, calls getUserAge for the age, then adds location keys depending on
 * isWorkLocationUpdated.
 */
@file:JvmName("UserKt")

package com.almerel.android.network.model

import com.almerel.android.util.extensions.isWorkLocationUpdated
import com.almerel.android.util.instantToLong
import com.almerel.android.util.isGuestUser
import java.util.concurrent.TimeUnit

fun User.getPropertiesMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>(
        "areaCode" to areaCode,
        "professionId" to professionId,
        "profession" to profession,
        "verified" to onboarded,
        "userId" to id,
        "first_name" to firstName,
        "last_name" to lastName,
        "phone" to mobile,
        "mobile" to mobile,
        "email" to email,
        "company" to company,
        "experience" to experience,
        "followers" to followers,
        "following" to following,
        "isChatEnabled" to isChatEnabled,
        "isUserStageUpdated" to isUserStageUpdated,
        "jobType" to jobType,
        "languages" to languages,
        "services" to services,
        "posts" to posts,
        "onboarded" to onboarded,
        "signedup" to onboarded,
        "isguest" to isGuestUser(),
        "onboarded" to onboarded,
        "userAge" to getUserAge(),
    )
    // When the location is not updated, only workLocationDone=false is added, so workLocationCode
    // and workLocationName are absent from the map rather than null.
    if (isWorkLocationUpdated()) {
        map["workLocationDone"] = true
        map["workLocationCode"] = areaCode
        map["workLocationName"] = locationStr
    } else {
        map["workLocationDone"] = false
    }
    return map
}

fun User.getUserAge(): Long {
    // A missing createdAt returns -1 instead of an age.
    if (createdAt == null) {
        return -1
    }
    val epochMillis = instantToLong(createdAt)
    val diff = System.currentTimeMillis() - epochMillis
    // toDays truncates, so 36 hours since creation gives 1.
    return TimeUnit.MILLISECONDS.toDays(diff)
}

package com.almerel.android.util.extensions

import com.almerel.android.network.model.User
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.SELLER_SUPPLIER_ID

/**
 * A null user is never a home owner; profession id 13 or saved type "ho" is enough.
 */
fun User?.isHomeOwner() =
    this?.professionId == HOME_OWNER_ID || this?.savedUserType == "ho"

/**
 * Null users and profession ids 13, 8 and 0 all give false.
 */
fun User?.isServiceProvider() =
    this != null && professionId != HOME_OWNER_ID && professionId != SELLER_SUPPLIER_ID && professionId != 0

fun User?.isNotHomeOwner() =
    this != null && professionId != HOME_OWNER_ID && professionId != 0

fun User?.isGuestUser() =
    this != null && mobile.isNullOrBlank()

/**
 * A null user is not a guest, so this returns true for null.
 */
fun User?.isNotGuestUser() = !this.isGuestUser()

fun User?.isWorkLocationUpdated(): Boolean = this?.tags?.isWorkLocationUpdated == true

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("isGuestUserOf")
fun isGuestUser(user: User?) = user.isGuestUser()

/*
 * Four reasons in declaration order, with UNSPECIFIED first, so its ordinal is zero.
 */
package com.almerel.android.ui.home.v2.profile.data

enum class ContactUsReason {
    UNSPECIFIED,
    BLOCK,
    REPORT,
    GET_CREDITS
}

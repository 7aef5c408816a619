/*
 * Lists the nine values a RequirementDetailBottomAction's state can hold, from HIDDEN to
 * UNLOCKED_DEACTIVATED_REQ.
 */
package com.almerel.android.ui.requirements.data

enum class RequirementDetailBottomActionState {
    HIDDEN,
    SEND_INTEREST_OR_CALL,
    SIGNUP_TO_CONTINUE,
    ADD_REVIEW,
    REQUEST_REVIEW,
    LOCKED_CLIENT_DETAILS,
    UNLOCKED_CLIENT_DETAILS,
    DEACTIVATED_REQ,
    UNLOCKED_DEACTIVATED_REQ
}

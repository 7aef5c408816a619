package com.almerel.android.ui.common.actions.message

/**
 * Represents that user not Verified
 */
data object UserNotVerified : MessagingError()

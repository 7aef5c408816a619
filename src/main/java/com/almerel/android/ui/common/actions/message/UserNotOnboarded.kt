package com.almerel.android.ui.common.actions.message

/**
 * Represents that user not onboarded
 */
data object UserNotOnboarded : MessagingError()

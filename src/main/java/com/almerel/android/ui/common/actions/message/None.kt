package com.almerel.android.ui.common.actions.message

/**
 * Represents no errors occurred
 */
data object None : MessagingError()

/*
 * Two user states, each a single object instance with no data.
 */
package com.almerel.android.ui.common.model.user

sealed class UserState {
    object NotOnboarded : UserState()
    object NotVerified : UserState()
}

/*
 * A two-constant enum whose ordinals follow declaration order, so SPInviteUserScreen is 0.
 */
package com.almerel.android.ui.flow.invite.model

enum class ParentFlow(){
    SPInviteUserScreen,
    InviteUserScreen
}

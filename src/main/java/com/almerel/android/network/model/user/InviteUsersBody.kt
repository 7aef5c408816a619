/*
 * Holds a list of strings serialized under the JSON key "invite_list".
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class InviteUsersBody(
    @SerializedName("invite_list")
    val inviteList: List<String>
)

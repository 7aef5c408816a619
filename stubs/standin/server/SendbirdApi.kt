// Stand-in for Sendbird's platform API (https://api-{app id}.sendbird.com/v3/..., the REST calls of
// SendBirdRepository), which cannot be had: block and unblock a user, a user's metadata and the
// application's reaction setting, over the in-memory chat of the Sendbird stand-in
// (com.sendbird.android.SendbirdChat): a block shows as the blocked member's isBlockedByMe in the
// blocker's channels. Point the app at it with the system property sendbird.api.base_url =
// StandInServer.baseUrl (read in SendBirdRepository). Replies are Sendbird's own JSON; each call
// carries the application's Api-Token header.
package standin.server

import com.sendbird.android.SendbirdChat

/** The chat user named by path parameter [key]; 400 (Sendbird's "user not found") when the chat has none. */
private fun Call.chatUser(key: String): String {
    // Any non-blank Api-Token header is accepted here, unlike Sendbird's platform API, which
    // rejects a token that does not belong to the application.
    if (header("Api-Token").isNullOrBlank()) throw HttpError(401, "Api-Token expected")
    return params.getValue(key).takeIf { SendbirdChat.knows(it) } ?: throw HttpError(400, "User not found: ${params[key]}")
}

fun Routes.sendbirdApi() {
    // { target_id } -> the blocked user.
    post("v3/users/{user_id}/block") { call ->
        val userId = call.chatUser("user_id")
        val target = call.bodyObject().str("target_id")?.takeIf { SendbirdChat.knows(it) } ?: throw HttpError(400, "User not found: target_id")
        SendbirdChat.block(userId, target)
        SendbirdChat.memberOf(target).let { obj("user_id" to it.userId, "nickname" to it.nickname, "profile_url" to it.profileUrl) }
    }

    delete("v3/users/{user_id}/block/{target_id}") { call ->
        if (!SendbirdChat.unblock(call.chatUser("user_id"), call.chatUser("target_id"))) throw HttpError(400, "The user is not blocked.")
        obj()
    }

    // The user's metadata: the in-memory chat keeps none.
    get("v3/users/{user_id}/metadata") { call ->
        call.chatUser("user_id")
        obj()
    }

    // { enabled } -> { reactions }.
    put("v3/applications/settings/reactions") { call ->
        if (call.header("Api-Token").isNullOrBlank()) throw HttpError(401, "Api-Token expected")
        SendbirdChat.reactionsEnabled = call.bodyObject().get("enabled")?.asBoolean ?: throw HttpError(400, "enabled expected")
        obj("reactions" to SendbirdChat.reactionsEnabled)
    }
}

// Stand-in for com.sendbird.android.user.User (Sendbird Chat SDK v4, not served): a chat user as
// the in-memory chat knows it (id, and the nickname and picture it was last given).
package com.sendbird.android.user

open class User internal constructor(
    val userId: String,
    val nickname: String,
    val profileUrl: String
)

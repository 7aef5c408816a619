// Stand-in for com.sendbird.android.user.Member (Sendbird Chat SDK v4, not served): a user as a
// member of a group channel. isBlockedByMe: whether the connected user has blocked this member
// (the app blocks through Sendbird's platform API, answered by standin.server.SendbirdApi).
package com.sendbird.android.user

class Member internal constructor(
    userId: String,
    nickname: String,
    profileUrl: String,
    val isBlockedByMe: Boolean
) : User(userId, nickname, profileUrl)

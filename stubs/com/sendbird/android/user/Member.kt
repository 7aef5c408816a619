// Stand-in for com.sendbird.android.user.Member (Sendbird Chat SDK v4, not served): a user as a
// member of a group channel. Nothing in the in-memory chat blocks users (the app blocks through
// its REST calls), so isBlockedByMe is what the channel was given: false.
package com.sendbird.android.user

class Member internal constructor(
    userId: String,
    nickname: String,
    profileUrl: String,
    val isBlockedByMe: Boolean
) : User(userId, nickname, profileUrl)

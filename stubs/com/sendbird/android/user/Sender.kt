// Stand-in for com.sendbird.android.user.Sender (Sendbird Chat SDK v4, not served): the user who
// sent a message, as they were when it was sent.
package com.sendbird.android.user

class Sender internal constructor(
    userId: String,
    nickname: String,
    profileUrl: String
) : User(userId, nickname, profileUrl)

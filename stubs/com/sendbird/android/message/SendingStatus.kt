// Stand-in for com.sendbird.android.message.SendingStatus (Sendbird Chat SDK v4, not served).
package com.sendbird.android.message

enum class SendingStatus {
    PENDING,
    FAILED,
    SUCCEEDED,
    CANCELED
}

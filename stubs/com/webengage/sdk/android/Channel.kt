// Stand-in for com.webengage.sdk.android.Channel (WebEngage Android SDK, not served): the
// communication channels a user opts in to.
package com.webengage.sdk.android

enum class Channel {
    WHATSAPP
}

// Stand-in for com.sendbird.uikit.model.ReadyStatus (Sendbird UIKit v3, not served): whether a
// screen's data loaded.
package com.sendbird.uikit.model

enum class ReadyStatus {
    READY,
    ERROR
}

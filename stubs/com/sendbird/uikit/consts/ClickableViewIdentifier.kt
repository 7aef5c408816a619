// Stand-in for com.sendbird.uikit.consts.ClickableViewIdentifier (Sendbird UIKit v3, not served):
// names the clickable parts of a message row (the bubble, the sender's picture).
package com.sendbird.uikit.consts

enum class ClickableViewIdentifier {
    Chat,
    Profile
}

/*
 * Groups string constants in a companion object, so they are read as Payloads.Name without an
 * instance; const val makes each one a compile-time constant that is inlined where it is used.
 */
package com.almerel.android.ui.common.actions

class Payloads {
    companion object {
        const val None = ""

        /**
         * Values don't follow one pattern: some end in Payload and others equal their constant's
         * name, so a value can't be derived from its name.
         */
        const val Reaction = "ReactionPayload"
        const val Comment = "CommentPayload"
        const val PageChange = "PageChangePayload"
        const val InfoUpdated = "InfoUpdated"

        const val CommentsChange = "CommentsChange"

        const val Save = "SavePayload"
        const val Delete = "DeletePayload"
        const val Follow = "FollowPayload"
        const val SaveTooltip = "SaveTooltip"
        const val SaveTooltipHide = "SaveTooltipHide"
        const val NudgeVisibleChange = "NudgeVisibleChange"

        const val UserInfoUpdated = "UserInfoUpdated"

        const val ImagePostVisibleChange = "ImagePostVisibleChange"

        const val WebLinkPreview = "WeblinkPreviewPayload"

        const val SearchAnnotationToggled = "SearchAnnotationToggled"

        const val SearchAnnotationDismissed = "SearchAnnotationDismissed"
    }
}

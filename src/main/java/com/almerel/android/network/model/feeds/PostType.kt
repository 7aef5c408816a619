/*
 * Gives post kinds as plain Int constants, the same type as Post.postType; code 6 has no constant
 * here, and PROMOTED stands apart at 200.
 */
package com.almerel.android.network.model.feeds

class PostType {
    companion object {
        const val GENERIC = 0
        const val DISCUSSION = 1
        const val POST_TYPE_PRODUCT = 2
        const val POST_TYPE_SERVICE = 3
        const val REQUIREMENTS_DISCUSSION = 4
        const val QNA_DISCUSSION = 5
        const val QNA_DISCUSSION_ANSWER = 7 //Answer to Qna discussion

        const val PROMOTED = 200
    }
}

/*
 * Declares the closed set of actions in this community package, each subclass carrying only the
 * data its handler needs. Because the class is sealed, a `when` over it can be exhaustive, so
 * adding a subclass makes every exhaustive `when` over it fail to compile until the new case is
 * handled.
 */
package com.almerel.android.ui.v2.community.component

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.util.ui.data.OptionListItem

sealed class CommunityAction {
    /**
     * The Int and String message variants are separate subclasses, so a handler picks the payload
     * type by matching the class rather than by checking a field.
     */
    data class ShowMessage(val message: Int) : CommunityAction()
    data class ShowMessageStr(val messageStr: String) : CommunityAction()
    data class ShareContent(val shareContent: String) : CommunityAction()
    data class ShowContentOption(val items: List<OptionListItem>) : CommunityAction()
    data class CopyComment(val text: String) : CommunityAction()
    data class SaveActionDone(val url: Url) : CommunityAction()
    /**
     * Objects carry no data and there is exactly one instance of each, so they compare equal to
     * themselves only.
     */
    object AnswerDeleted : CommunityAction()
    object QuestionDeleted : CommunityAction()
    object CommentDeleted : CommunityAction()
    /**
     * A plain class, not a data class, so equality is by identity: two instances with the same
     * answerId are not equal.
     */
    class DeleteAnswerConfirm(val answerId: String) : CommunityAction()
    class ShowConfirmMuteAnswer(val name: String, val answer: Answer) : CommunityAction()
    class ShowConfirmMuteQuestion(val name: String, val questionInfo: QuestionInfo) :
        CommunityAction()

    /**
     * postId is nullable, so handlers must cope with an outreach flow that has no post id.
     */
    class OpenOutReachFlow(val source: String, val data: ConnectWithUserData, val postId: String?) :
        CommunityAction()

    object ShowSignup : CommunityAction()
    object UnVerifiedError : CommunityAction()
    data class SaveAction(val saveFlowData: SaveFlowData) : CommunityAction()
    object GuestUserError : CommunityAction()
    object NonOnboardError : CommunityAction()
    object OpenGallery : CommunityAction()
    object OpenCamera : CommunityAction()
    object DeleteQuestionConfirm : CommunityAction()
    /**
     * Also a plain class with identity equality; parentCommentId may be null while answerId and
     * commentId are always required.
     */
    class DeleteCommentConfirm(val answerId: String, val parentCommentId: String?, val commentId: String) : CommunityAction()

    object ShowWANotInstalled : CommunityAction()
    class ChannelInitialised (val data: MessageChannelDetails): CommunityAction()

    data class WhatsappLink (val link: String): CommunityAction()
}

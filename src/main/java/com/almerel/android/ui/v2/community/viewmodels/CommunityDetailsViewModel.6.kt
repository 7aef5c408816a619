package com.almerel.android.ui.v2.community.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.model.User
import com.almerel.android.senbird.delegates.IFeedMessaging
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.model.report.Report
import com.almerel.android.ui.common.model.report.ReportPost
import com.almerel.android.ui.common.model.string.AppendStringData
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.ui.customeviews.widget.CreateCommentViewState
import com.almerel.android.ui.customeviews.widget.MinCharViewData
import com.almerel.android.ui.customeviews.widget.MinCharViewState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v2.community.WebLinkPreview
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.component.CommunityDetailsEventHelper
import com.almerel.android.ui.v2.community.model.Answer
import com.almerel.android.ui.v2.community.model.Comment
import com.almerel.android.ui.v2.community.model.ContentImage
import com.almerel.android.ui.v2.community.model.ContentImageState
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.ui.data.OptionListItem
import com.almerel.android.util.upload.image.ImageUploadListener
import com.almerel.android.util.upload.image.ImageUploader
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

/**
 * Screen state for one community question: its answers, the comment composer, the image attached
 * to a comment, menu actions and report/mute/unmute flows.
 */
class CommunityDetailsViewModel : BaseViewModel(), IFeedMessaging, WebLinkPreview {

    private val kvStorage = get<KVStorage>()
    private val apiServices = get<ApiServices>()
    private val imageUploader = get<ImageUploader>()
    private var currentInput: String? = null

    internal val _questionDetails = MutableLiveData<QuestionInfo>()
    private val _answers = MutableLiveData<List<Answer>>()
    private val _createCommentAction = SingleLiveEvent<CreateCommentViewState>()
    internal val _action = SingleLiveEvent<CommunityAction?>()
    private val _contentAddedImage = MutableLiveData<ContentImage>()
    private val report = SingleLiveEvent<Report>()
    internal val eventHelper = CommunityDetailsEventHelper()

    internal suspend fun uploadFile(localFile: File) {
        imageUploader.setImageUploadListener(object : ImageUploadListener {
            override fun onBeginUpload() {
                // While uploading, send stays disabled and the minimum-character hint is inactive
                // until the upload finishes or fails.
                _contentAddedImage.postValue(ContentImage(imagePath = localFile.path, imageState = ContentImageState.UPLOADING))
                // The composer state is only copied when one already exists, so an upload before
                // the composer is set up changes the image state but not the send button.
                _createCommentAction.value?.let {
                    _createCommentAction.postValue(
                        it.copy(enableSend = false, minCharViewData = MinCharViewData(MinCharViewState.INACTIVE, null))
                    )
                }
            }

            override fun onCompleteUpload(uploadedId: String, compressed: Boolean) {
                val state = ContentImage(imageId = uploadedId, imageState = ContentImageState.UPLOADED)
                _contentAddedImage.postValue(state)
                // Send is re-evaluated from the current text together with the uploaded image id.
                val minCharData = isSendForContentEnabled(currentInput, state, _createCommentAction.value)
                _createCommentAction.value?.let {
                    _createCommentAction.postValue(
                        it.copy(enableSend = minCharData.first, minCharViewData = minCharData.second)
                    )
                }
            }

            override fun onFailure(exception: Exception, flowSource: String, fileSize: Long) {
                // A failed upload clears the image, so send is re-evaluated as if no image were
                // attached.
                val state = ContentImage(imageId = null, imageState = ContentImageState.EMPTY)
                _contentAddedImage.postValue(state)
                val minCharData = isSendForContentEnabled(currentInput, state, _createCommentAction.value)
                _createCommentAction.value?.let {
                    _createCommentAction.postValue(
                        it.copy(enableSend = minCharData.first, minCharViewData = minCharData.second)
                    )
                }
            }

            override fun onCompleteCompression(timeSpent: Long) {
            }

            override fun onCompressionFailure(exception: Exception, flowSource: String) {
                // A compression failure resets the image the same way an upload failure does.
                val state = ContentImage(imageId = null, imageState = ContentImageState.EMPTY)
                _contentAddedImage.postValue(state)

                val minCharData = isSendForContentEnabled(currentInput, state, _createCommentAction.value)
                _createCommentAction.value?.let {
                    _createCommentAction.postValue(
                        it.copy(enableSend = minCharData.first, minCharViewData = minCharData.second)
                    )
                }
            }

            override fun onProgressUpload(progress: Int) {
            }
        })
        // The listener is set first so the callbacks of this upload reach it.
        imageUploader.compressAndUpload(localFile)
    }

    fun onReportFailure() {
        _action.value = CommunityAction.ShowWANotInstalled
    }

    fun onSelectMenuOption(option: OptionListItem) {
        when(option.id){
            1 -> {
                // A menu item without a Comment in extraData is ignored.
                val comment = option.extraData as? Comment ?: return
                eventHelper.logReportComment(comment.commentId, option.data, 7)
                report.value = ReportPost("910000000000",
                    data = StringResWithArgsData(R.string.report_comment_msg,  arrayOf(comment.commentId, option.data, comment.commentText)))
            }
            2 -> {
                showConfirmMute(option.data)
            }
            3 -> {
                unMuteUser(option.data, option.extraData)
            }
            4 -> {
                val question = _questionDetails.value ?: return
                // No report is raised when the question has no deeplink.
                report.value = ReportPost("910000000000", AppendStringData(R.string.report_post_content, question.deeplink ?: return))
            }
            5 -> {
                val answer =_answers.value?.find { it.answerId == option.data } ?: return
                report.value = ReportPost("910000000000", AppendStringData(R.string.report_post_content, answer.deeplink ?: return))
            }
            6 -> {
                // A null id posts a null action instead of a delete confirmation.
                _action.postValue(if(option.data != null) CommunityAction.DeleteAnswerConfirm(option.data) else null)
            }
            7 -> {
                // option.data packs comment ids separated by "/". "a/b/c" gives (a, b, c); "a/c"
                // gives (a, null, c); a single part or null data posts nothing.
                val ids = option.data?.split("/") ?: return
                if(ids.size > 2) {
                    _action.postValue(
                        CommunityAction.DeleteCommentConfirm(ids[0], ids[1], ids[2])
                    )
                }else if(ids.size > 1){
                    _action.postValue(
                        CommunityAction.DeleteCommentConfirm(ids[0], null, ids[1])
                    )
                }
            }
            8 -> {
                _action.postValue(CommunityAction.DeleteQuestionConfirm)
            }
        }
    }

    private fun unMuteUser(contentId: String?, content: Any?) {
        // A QuestionInfo in extraData picks the question path; anything else looks up the answer
        // by contentId.
        if (content is QuestionInfo) {
            val question = _questionDetails.value ?: return
            unMuteUserQuestion(question)
        } else {
            val answer = _answers.value?.find { it.answerId == contentId } ?: return
            unMuteUserAnswer(answer)
        }
    }

    private fun unMuteUserAnswer(answer: Answer) {
        viewModelScope.launch {
            try {
                // The local copy is updated only after the server call returns; on an exception
                // the lists stay unchanged and a generic error is shown.
                unMuteUser(answer.creator.id)
                val creator = answer.creator.copy(isMuted = false)
                val updatedAnswer = answer.copy(creator = creator)
                _answers.value?.let {
                    val list = it.toMutableList()
                    val index = list.indexOfFirst { it.answerId == answer.answerId }
                    list[index] = updatedAnswer
                    // A new list is posted so observers receive a fresh instance.
                    _answers.postValue(list.toImmutableList())
                    _action.postValue(
                        CommunityAction.ShowMessage(R.string.unmute_done)
                    )
                }
            }catch (e: Exception){
                _action.postValue(
                    CommunityAction.ShowMessage(R.string.something_wrong_on_our_side)
                )
            }
        }

    }

    private fun unMuteUserQuestion(question: QuestionInfo) {
        viewModelScope.launch {
            try {
                unMuteUser(question.creator.id)
                val creator = question.creator.copy(isMuted = false)
                val copyQuestion = question.copy(creator = creator)
                _questionDetails.postValue(copyQuestion)
                _action.postValue(
                    CommunityAction.ShowMessage(R.string.unmute_done)
                )
            }catch (e: Exception){
                _action.postValue(
                    CommunityAction.ShowMessage(R.string.something_wrong_on_our_side)
                )
            }
        }
    }

    private suspend fun unMuteUser(userId: String) {
        // A missing access key is sent as an empty string rather than skipping the call.
        apiServices.unmuteUserProfile(kvStorage.getString("user_access_key") ?: "", userId)
    }

    private fun showConfirmMute( answerId: String?) {
        // When the mute action is blocked, no confirmation is shown.
        if (isUserActionBlocked("mute")) {
            return
        }
        // An id that matches no answer, including null, falls back to muting the question's
        // creator.
        val answer = _answers.value?.find { it.answerId == answerId }
        if (answer != null) {
            _action.value = CommunityAction.ShowConfirmMuteAnswer(answer.creator.name ,answer)
            return
        }
        showConfirmMuteQuestion()
    }

    private fun showConfirmMuteQuestion() {
        val question = _questionDetails.value ?: return
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return
        // Guest users are sent to sign-up instead of the mute confirmation.
        if (user.isGuestUser()) {
            _action.value = CommunityAction.ShowSignup
            return
        }
        _action.value =
            CommunityAction.ShowConfirmMuteQuestion(question.creator.name, question)
    }
}

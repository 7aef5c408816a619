/*
 * Backs the screen where a user writes a message to share interest in a requirement post, with a
 * minimum message length read from FrcHelper. init must run first: it stores the requirement,
 * stages screen properties and publishes the starting validation state for an empty message. Each
 * text change refreshes messageErrorState, and onConfirmShareInterest reads that state to either
 * send the interest on the IO context or ask the UI to shake the button. Results reach the UI
 * through the options and navigationTo single-shot events.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.User
import com.almerel.android.network.model.requirement.CreateInterestRequest
import com.almerel.android.network.model.requirement.CreateInterestRequestContent
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.model.navigation.GotoHiredIntroScreen
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.component.RequirementDetailsEventHelper
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementEditList
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ConfirmHireInterestViewModel @Inject constructor(
  val apiServices: ApiServices,
  val kvStorage: KVStorage,
  val resourcesProvider: ResourcesProvider,
  val analyticsHelper: AnalyticsHelper,
  sendBirdHelper: SendBirdHelper,
  @Named("app_coroutine_scope") private val applicationCoroutineScope: CoroutineScope,
  @Named("IO") private val ioContext: CoroutineContext,
  private val frcHelper: FrcHelper,
  private val sessionStorage: SessionStorage
) : BaseViewModel() {

  private var requirement: Requirement? = null
  private val currentUser = kvStorage.getModel("user_profile", User::class.java)
  val navigationTo = SingleLiveEvent<NavigationTo>()

  private var message: String = ""

  val options = SingleLiveEvent<RequirementDetailOptions>()

  private val requirementsEventsHelper = RequirementDetailsEventHelper(analyticsHelper, null)

  /**
   * Read once at construction, so the minimum stays fixed for the life of this view model.
   */
  private val numCharsRequired = frcHelper.getInteger("REQUIREMENT_INTEREST_MESSAGE_MIN_CHARS")
  private val descMessage =
    resourcesProvider.getString(R.string.you_have_to_enter_min_x_chars, numCharsRequired)

  // Description text, current message length, and whether the minimum length is met
  val messageErrorState = SingleLiveEvent<Triple<String, Int, Boolean>>()

  /**
   * Calling onInterestMessageEntered with an empty string seeds the validation state; with a
   * minimum of 20 it publishes (desc, 0, false), so confirming before typing shakes the button.
   */
  fun init(requirement: Requirement) {
    this.requirement = requirement
    setScreenProperties()
    onInterestMessageEntered("")
  }

  fun onInterestMessageEntered(message: String) {
    this.message = message
    // Counts raw characters, including spaces, so a message of exactly numCharsRequired characters
    // passes.
    messageErrorState.value =
      Triple(descMessage, message.length, message.length >= numCharsRequired)
  }

  fun onConfirmShareInterest() {
    // Relies on the last published state rather than re-checking message; if init never ran the
    // value is null and the else branch shakes the button.
    if (messageErrorState.value?.third == true) {
      requirementsEventsHelper.onInterestSendClicked(message.isNotNullOrBlank())
      // Runs on ioContext, which is why the results below use postValue instead of setting value
      // directly.
      viewModelScope.launch(ioContext) {
        try {
          val createInterestRequest = CreateInterestRequest(
            CreateInterestRequestContent(message)
          )
          // Without a requirement id the coroutine ends quietly: no request is made and no event
          // is sent.
          val postId = requirement?.id ?: return@launch
          // A missing access key is sent as an empty string rather than stopping the call.
          apiServices.createInterestForPost(
            kvStorage.getString("user_access_key") ?: "",
            postId,
            createInterestRequest
          )
          // The request has already succeeded here; with no creator name the coroutine returns
          // before the bottom sheet or the snippet-shown analytics event.
          requirement?.creator?.name?.let { creatorName ->
            options.postValue(RequirementDetailOptions.ShowSharedInterestBottomSheet(creatorName))
          } ?: return@launch
          requirementsEventsHelper.onInterestSharedSnippetShown()
        } catch (e: Exception) {
          options.postValue(
            RequirementDetailOptions.ShowErrorMessage(StringResData(R.string.create_interest_failed))
          )
        }
      }


    } else {
      // Set directly because this branch runs on the caller's thread, not on the IO context.
      options.value = RequirementDetailOptions.ShakeButton
    }
  }

  fun onClickHowToGetHired() {
    navigationTo.postValue(GotoHiredIntroScreen("hire education snippet"))
  }

  fun trackBackClick() {
    requirement?.id?.let {
      requirementsEventsHelper.trackBackClick(
        it,
        "confirm requirement interest page"
      )
    }
  }

  /**
   * Reads the session's edited list, appends this requirement id, then writes the list back so the
   * change is stored in the session.
   */
  fun updateEditDone() {
    requirement?.id?.let {
      val requirementEditList = sessionStorage.getSessionData(
        "requirement_edited_list", RequirementEditList::class.java
      )
      requirementEditList.requirements.add(it)
      sessionStorage.putSessionData("requirement_edited_list", requirementEditList)
    }
  }

  private fun setScreenProperties() {
    val screenProperties = CommonScreenProperties(
      ScreenType.REQUIREMENT_INTEREST_MESSAGE,
      "requirement interest message",
      requirement?.id
    )
    // Staged through a shared handler rather than this view model, so it runs once, when init is
    // called.
    NavigationStateHandler.stageScreenProperties(screenProperties.toMap())
  }
}

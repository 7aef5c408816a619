/*
 * Backs the screen that asks whether a user connected on a requirement. It loads the requirement
 * on the IO context and publishes it with its third action cleared. It turns the two answer clicks
 * into feedback URLs sent through launchFeedback. init must run first: the click handlers do
 * nothing until requirement holds a value, and analytics calls do nothing until eventsHelper is
 * built. The feedback result and skip state come back through onFeedbackResult and isSkippable.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.PostType
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.components.ScreenStateHandler
import com.almerel.android.ui.common.components.ScreenStateHandlerImpl
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.component.RequirementFeedbackEventsHelper
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.getRequirement
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.url.FeedbackUrlGenerator
import com.almerel.android.util.userjourney.UserJourney
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RequirementFeedbackConfirmationViewModel @Inject constructor(
	val apiServices: ApiServices,
	val kvStorage: KVStorage,
	val resourcesProvider: ResourcesProvider,
	val analyticsHelper: AnalyticsHelper,
	@Named("IO") private val ioContext: CoroutineContext,
	frcHelper: FrcHelper,
	networkStateMonitor: NetworkStateMonitor,
	private val userJourney: UserJourney
) : BaseViewModel(), ScreenStateHandler by ScreenStateHandlerImpl(networkStateMonitor) {
	/**
	 * Built only after a successful load of a discussion requirement; while it is null, every log
	 * call in this class is skipped.
	 */
	private var eventsHelper: RequirementFeedbackEventsHelper? = null
	private var requirementId: String? = null
	/**
	 * Set by onFeedbackResult; a later false result turns it back off.
	 */
	private var isFeedbackDone = false

	private val _requirement = MutableLiveData<Requirement>()
	val requirement: LiveData<Requirement> = _requirement
	/**
	 * Remote flag read once at construction, so a change takes effect only for a new view model.
	 */
	private val isSkipEnabled = frcHelper.getBoolean("ENABLE_CONTACT_FEEDBACK_SKIP")

	val launchFeedback = SingleLiveEvent<Pair<Url, String>>()
	val completeFeedback = SingleLiveEvent<Boolean>()

	fun init(requirementId: String) {
		this.requirementId = requirementId
		viewModelScope.launch(ioContext) {
			try {
				val user = kvStorage.getModel("user_profile", User::class.java)
				val userId = user?.id
				// A missing access key is sent as an empty string rather than stopping the
				// request.
				val accessKey = kvStorage.getString("user_access_key") ?: ""

				val result =  apiServices.getRequirementById(accessKey, requirementId)

				// first() throws on an empty item list, and the catch below hands that to
				// handleError, so nothing is published.
				val requirementObject = result.data.items.first()
				// Any other post type shows the invalid page and returns before eventsHelper is
				// built, so no screen visit is logged.
				if (requirementObject.postType != PostType.REQUIREMENTS_DISCUSSION) {
					getCurrentScreenState().postValue(ScreenUIState.InvalidPage)
					return@launch
				}
				val newRequirement = getRequirement(requirementObject, resourcesProvider)
				// Keep the first two action fields, clear the third one
				val (firstAction, secondAction) = newRequirement.actionData
				val newActionData = newRequirement.actionData.copy(firstAction, secondAction, null)
				val newRequirementObject = newRequirement.copy(actionData = newActionData)
				// postValue is used because this runs on the IO context, not the main thread.
				_requirement.postValue(newRequirementObject)
				eventsHelper = RequirementFeedbackEventsHelper(
					analyticsHelper,
					newRequirementObject,
					userId
				)
				eventsHelper?.logScreenVisited()
			} catch (e: Exception) {
				handleError(e)
			}
		}
	}

	fun onClickConnected() {
		// Until init's load has published a requirement, the click is ignored and nothing is
		// logged.
		val req = requirement.value ?:  return
		// The final true marks a connected answer; onClickNotConnected builds the same URL with
		// false.
		val url = Url(
			FeedbackUrlGenerator.getUserFeedbackUrl(
				req.creator.id,
				"requirement",
				req.id,
				true
			),
			UrlType.CONNECTION_FEEDBACK
		)
		launchFeedback.value = Pair(
			url,
			"connection feedback screen"
		)
		eventsHelper?.logConnectOptionClicked()
	}

	fun onClickNotConnected() {
		val req = requirement.value ?:  return
		val url = Url(
			FeedbackUrlGenerator.getUserFeedbackUrl(
				req.creator.id,
				"requirement",
				req.id,
				false
			),
			UrlType.CONNECTION_FEEDBACK
		)
		launchFeedback.value = Pair(
			url,
			"connection feedback screen"
		)
		eventsHelper?.logDidNotConnectOptionClicked()
	}

	fun onRequirementFeedbackSkipped() {
		// If init never ran there is no id, and the user journey is not told.
		requirementId?.also {
			userJourney.onRequirementFeedbackDone(it, false)
		}
	}

	fun onScreenClosed() {
		eventsHelper?.logScreenClosed()
	}

	/**
	 * Skip is offered after a successful feedback, or at any time when the remote flag is on.
	 */
	fun isSkippable() = isFeedbackDone || isSkipEnabled

	fun onFeedbackResult(success: Boolean) {
		isFeedbackDone = success
		// postValue lets the result be reported from any thread.
		completeFeedback.postValue(success)
	}
}

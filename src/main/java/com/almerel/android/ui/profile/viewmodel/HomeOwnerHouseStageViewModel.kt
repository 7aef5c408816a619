/*
 * Drives a screen where the user picks one house stage and any number of wanted intents, backed by
 * repository data and reporting choices to analytics. Settings come from repository data when both
 * lists are non-empty, otherwise from a network fetch; either path fills the two recycler lists,
 * restores earlier selections and publishes titles. Selection state lives on the Stage and
 * UserIntent models themselves plus the selectedRequirements id list, so both must be kept in
 * step. The submitStage flag picks the mode: when true, every change is persisted and Done posts
 * to the server; otherwise Done only publishes the stage through stageSet.
 */
package com.almerel.android.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.Resource
import com.almerel.android.network.model.occupation.Stage
import com.almerel.android.network.model.occupation.UserIntent
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.recyclerView.RecyclerItem
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.util.addItem
import com.almerel.android.util.clear
import com.almerel.android.util.removeItem
import com.almerel.android.util.update
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeOwnerHouseStageViewModel @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") internal val ioContext: CoroutineContext,
    internal val repository: OnboardMainRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val kvStorage: KVStorage
) : BaseViewModel(), IHomeOwnerHouseStageViewModel {
    /**
     * Rows wrap Stage models; the lazy list starts empty, so getStages never sees null unless a
     * null is posted.
     */
    internal val stagesLiveData by lazy { MutableLiveData<MutableList<RecyclerItem>>(ArrayList()) }
    internal val userIntentsLiveData by lazy { MutableLiveData<MutableList<RecyclerItem>>(ArrayList()) }
    /**
     * The fallback list is fresh and not stored, so edits to it are lost when the LiveData holds
     * null.
     */
    override fun getStages(): MutableList<RecyclerItem> = stagesLiveData.value ?: mutableListOf()
    override fun getRequirements(): MutableList<RecyclerItem> = userIntentsLiveData.value ?: mutableListOf()
    val stageTitle by lazy { MutableLiveData<String>() }
    val intentTitle by lazy { MutableLiveData<String>() }

    val intentListUpdateLiveData by lazy { MutableLiveData<ListUpdateData>() }

    /**
     * When set, this stage overrides the repository's stored selection in presetStageList.
     */
    val stageSet = MutableLiveData<Stage>()
    val closeStagePage = MutableLiveData(false)
    val dismissBottomSheet = MutableLiveData(false)

    /**
     * True means selections are persisted as they change and Done submits them to the server;
     * false means Done only hands the stage back through stageSet.
     */
    val submitStage = MutableLiveData(false)

    val showRetryView = MutableLiveData(false)

    companion object {

        // Intent id that excludes all others: choosing it clears every other want, and choosing
        // any other want drops it.
        const val NONE_OF_THE_ABOVE = 5

    }


    /**
     * Uses repository data only when both stages and intents are non-empty; if either is null or
     * empty it falls through to a network download.
     */
    override fun fetchSettings() {
        error.value = -1
        isLoading.value = true
        val stage = repository.getStages()
        val userIntent = repository.getUserIntent()
        if (!stage?.stages.isNullOrEmpty() && !userIntent?.userIntents.isNullOrEmpty()) {
            isLoading.value = false
            stagesLiveData.update(stage!!.stages!!.toRecyclerItems())
            presetStageList()
            presetUserIntents()
            listUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.NOTIFY)
            userIntentsLiveData.update(userIntent!!.userIntents!!.toRecyclerItems())
            stageTitle.value = stage.title
            intentTitle.value = userIntent.title
            return
        }
        downloadSettings()
    }

    /**
     * Ids of the checked intents, kept alongside the isSelected flags on the UserIntent rows.
     */
    val selectedRequirements by lazy { MutableLiveData<MutableList<Int>>(ArrayList()) }

    internal fun presetUserIntents() {
        // Fills from the current user's intents only when nothing is selected yet and the screen
        // is in submit mode, so an existing choice is never overwritten.
        if (selectedRequirements.value.isNullOrEmpty() && submitStage.value == true) {
            selectedRequirements.value =
                repository.getUser().value?.userIntents?.map { it.id }?.toMutableList()
        }
    }

    internal fun presetStageList() {
        when {
            // A stage already chosen in this session wins over stored data; rows are matched by
            // id, not position.
            stageSet.value != null -> {
                stagesLiveData.value?.forEach {
                    val stage = it.data as Stage
                    stage.isSelected = stage.id == stageSet.value?.id
                }
            }
            else -> {
                // The flag passed is true when not in submit mode.
                val selectedStage = repository.getSelectedStage(submitStage.value != true)
                if (selectedStage != null) {
                    stagesLiveData.value?.forEachIndexed { index, item ->
                        val stage = item.data as Stage
                        stage.isSelected = selectedStage.id == stage.id
                        if (selectedStage.id == stage.id)
                            // Recording the index means tapping the restored stage again is
                            // treated as no change and keeps its intents.
                            previousPos = index
                    }
                }

                val selectedUserIntent = repository.getSelectedUserIntent(submitStage.value != true)
                if (selectedUserIntent != null) {
                    selectedRequirements.value = selectedUserIntent.map { it.id }.toMutableList()
                }

            }
        }
    }

    private var previousPos = -1
    /**
     * previousPos starts at -1, so the first tap always counts; repeat taps on the same row do
     * nothing but still clear dismissBottomSheet.
     */
    override fun onStageClicked(pos: Int) {
        dismissBottomSheet.value = false
        if (previousPos != pos) {
            // Changing stage clears all chosen intents, since wants are picked per stage.
            resetUserIntent()
            var selectedStage: Stage? = null
            stagesLiveData.value?.forEachIndexed { index, item ->
                (item.data as Stage).isSelected = index == pos
                if (index == pos) selectedStage = item.data as Stage
            }

            listUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.NOTIFY)
            saveStageState(selectedStage)

            analyticsHelper.logEvent(
                "Stage selected", mutableMapOf(
                    "stageName" to selectedStage?.name,
                    "stageId" to selectedStage?.id
                )
            )
            analyticsHelper.setUserProperty("stage", selectedStage?.name)

            analyticsHelper.logEvent(
                "Want screen shown"
            )
        }

        // Updated even when unchanged, so the next tap compares against the latest position.
        previousPos = pos
    }

    /**
     * Persists only in submit mode, on the IO context.
     */
    private fun saveStageState(selectedStage: Stage?) {
        if (submitStage.value == true) {
            viewModelScope.launch(ioContext) {
                repository.saveStageSelection(selectedStage!!)
            }
        }
    }

    /**
     * Only ids are kept, so each saved UserIntent gets an empty name and is marked selected; a
     * null selection saves an empty list.
     */
    private fun saveUserIntent() {
        if (submitStage.value == true) {
            viewModelScope.launch(ioContext) {
                repository.saveUserIntent(selectedRequirements.value?.map {
                    UserIntent(it, "", true)
                } ?: emptyList())
            }
        }
    }

    private fun resetUserIntent() {
        selectedRequirements.clear()
        saveUserIntent()
        userIntentsLiveData.value?.forEach {
            (it.data as UserIntent).isSelected = false
        }
    }


    override fun onRequirementSelected(pos: Int, isChecked: Boolean) {
        val item = getRequirements()[pos].data as? UserIntent
        // Skips repeated events that would not change the row, such as rebinding a checkbox to its
        // current state.
        if (item != null && item.isSelected == isChecked) return
        if (isChecked) {

            analyticsHelper.logEvent(
                "Want selected", mutableMapOf(
                    "stageName" to item?.name,
                    "stageId" to item?.id
                )
            )

            // Example: with [2, 3] selected, checking id 5 clears the list and all rows, then adds
            // 5, giving [5]; checking 2 afterwards removes 5, giving [2].
            if (item?.id == NONE_OF_THE_ABOVE) {
                selectedRequirements.clear()
                userIntentsLiveData.value?.forEach { list ->
                    (list.data as UserIntent).isSelected = false
                }
            } else {
                selectedRequirements.removeItem(NONE_OF_THE_ABOVE)
                userIntentsLiveData.value?.forEach { list ->
                    if ((list.data as UserIntent).id == NONE_OF_THE_ABOVE)
                        (list.data as UserIntent).isSelected = false
                }
            }
            // A row whose data is not a UserIntent contributes id 0.
            selectedRequirements.addItem(item?.id ?: 0)
        } else {
            selectedRequirements.removeItem(item?.id ?: 0)
        }
        item?.isSelected = isChecked
        // Notifies the intent list as a whole, because checking one row can uncheck others.
        intentListUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.NOTIFY)
        saveUserIntent()
    }

    override fun onDoneClick() {
        dismissBottomSheet.value = true
        analyticsHelper.logEvent(
            "Click on next"
        )
        var stage: Stage? = null
        val requirements = ArrayList<Any>()
        isLoading.value = true
        var stageId = 0
        // the first selected stage is the one submitted
        stagesLiveData.value?.firstOrNull { (it.data as Stage).isSelected }?.let { item ->
            stage = item.data as Stage
            stageId = (item.data as Stage).id
        }

        getRequirements().forEachIndexed { index, recyclerItem ->
            if ((recyclerItem.data as UserIntent).isSelected) {
                requirements.add(recyclerItem.data)
            }
        }

        // Submit mode posts to the server on IO; otherwise the stage is published and the page
        // closes at once.
        if (submitStage.value == true) {
            viewModelScope.launch(ioContext) {
                submitStage(stageId, stage!!, (selectedRequirements.value ?: ArrayList()))
            }
        } else {
            stageSet.value = stage!!
            closeStagePage.value = true
        }
    }

    /**
     * Copies the id list back onto the row models; each id is checked against every row, so ids
     * with no row are ignored.
     */
    override fun initRequirements() {
        selectedRequirements.value?.forEach {
            userIntentsLiveData.value?.forEach { list ->
                if ((list.data as UserIntent).id == it) {
                    (list.data as UserIntent).isSelected = true
                }
            }
        }
    }


    /**
     * Runs on IO; the server call comes first, and only on success is the choice stored locally
     * and the page closed. Loading stops in both outcomes.
     */
    private suspend fun submitStage(stageId: Int, stage: Stage, userIntentIds: List<Int>) {
        val result = repository.setHomeStage(stageId, userIntentIds)
        withContext(uiContext) {
            if (result.status == Resource.Status.SUCCESS) {
                stageSet.value = stage
                withContext(ioContext) {
                    repository.setUserStage(stage, userIntentIds)
                }
                closeStagePage.value = true

            } else error.value = R.string.error_generic_message
            isLoading.value = false
        }
    }


    /**
     * Hides the retry view first, fetches on IO and posts results back on the UI context; ERROR
     * and EMPTY show retry with a generic message, and any other status leaves the state as it is.
     */
    private fun downloadSettings() {
        showRetryView.value = false
        viewModelScope.launch(ioContext) {
            val settings = repository.getSetting()
            withContext(uiContext) {
                isLoading.value = false
                when (settings.status) {
                    Resource.Status.ERROR, Resource.Status.EMPTY -> {
                        showRetryView.value = true
                        error.value = R.string.error_generic_message
                    }
                    Resource.Status.SUCCESS -> {
                        // Lists are filled before the preset calls, which mark selections on these
                        // new rows.
                        stagesLiveData.update(settings.data!!.data?.stage!!.stages!!.toRecyclerItems())
                        userIntentsLiveData.update(settings.data!!.data?.userIntent!!.userIntents!!.toRecyclerItems())

                        presetStageList()
                        presetUserIntents()
                        listUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.NOTIFY)
                        stageTitle.value = settings.data!!.data?.stage!!.title
                        intentTitle.value = settings.data!!.data?.userIntent!!.title
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Each row binds its model to the layout's data variable.
     */
    private fun Stage.toRecyclerViewItem() = RecyclerItem(this, R.layout.stages_item, BR.data)
    private fun List<Stage>.toRecyclerItems() = this.map { it.toRecyclerViewItem() }

    private fun UserIntent.toRecyclerViewItem() =
        RecyclerItem(this, R.layout.stage_requirement_item, BR.data)

    /**
     * Both list extensions have the same JVM signature after type erasure, so this one is renamed.
     */
    @JvmName("userIntentsToRecyclerItems")
    private fun List<UserIntent>.toRecyclerItems() = this.map { it.toRecyclerViewItem() }
    override fun onStagePageOpen() {
        analyticsHelper.logEvent("Stage screen shown")
    }

    /**
     * Records the skip in key-value storage under STAGE_SKIPPED.
     */
    override fun onSkipClicked() {
        analyticsHelper.logEvent("skip")
        viewModelScope.launch {
            kvStorage.saveBoolean("STAGE_SKIPPED", true)
        }
    }
}

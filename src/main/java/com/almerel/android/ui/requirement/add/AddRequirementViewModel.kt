/*
 * Backs the screen for creating or editing a requirement, keeping the work description, location,
 * optional budget and picked images in mutable fields. Each input handler updates those fields and
 * then calls updateNextState, which decides whether Next is enabled. init must run first: it loads
 * an edit session if one matches, builds the image grid and may prompt guest or non-onboarded
 * users. On Next, the fields become a Requirement that is either sent to ApiServices on the IO
 * context or, when new images exist, handed to an upload service through startUploadService before
 * the screen closes. Results come back as one-shot ShowOptions events, and failures are split into
 * no-internet and generic errors.
 */
package com.almerel.android.ui.requirement.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.constants.INR
import com.almerel.android.domain.constants.TYPE_FIXED
import com.almerel.android.domain.constants.TYPE_PER_DAY
import com.almerel.android.domain.constants.TYPE_PER_HOUR
import com.almerel.android.domain.constants.TYPE_PER_SQRFT
import com.almerel.android.domain.constants.TYPE_RANGE
import com.almerel.android.domain.constants.TYPE_TOTAL_COST
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.ContentData
import com.almerel.android.network.model.common.Location
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.network.model.common.tags.Tags
import com.almerel.android.network.model.requirement.Content
import com.almerel.android.network.model.requirement.Requirement
import com.almerel.android.service.CreateRequirementData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.form.upload.ImageListHandler
import com.almerel.android.ui.common.form.upload.model.PreviewItem
import com.almerel.android.ui.common.form.upload.model.UploadImageItem
import com.almerel.android.ui.common.form.upload.model.UploadImageSelectionItem
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.common.model.navigation.GotoLocationUpdate
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirement.add.data.RequirementPostData
import com.almerel.android.ui.requirement.add.data.RequirementSessionData
import com.almerel.android.ui.requirement.add.data.ResetBudgetTypeRange
import com.almerel.android.ui.requirement.add.data.ShowAddBudgetRange
import com.almerel.android.ui.requirement.add.data.ShowBudgetInput
import com.almerel.android.ui.requirement.add.data.ShowBudgetRangeInput
import com.almerel.android.ui.requirement.add.data.ShowBudgetTypeSelection
import com.almerel.android.ui.requirement.add.data.ShowDuplicateImageError
import com.almerel.android.ui.requirement.add.data.ShowNoInternetError
import com.almerel.android.ui.requirement.add.data.ShowOptions
import com.almerel.android.ui.requirement.add.data.ShowPostRequirementFailed
import com.almerel.android.ui.requirement.add.data.ShowPostRequirementSuccess
import com.almerel.android.ui.requirement.add.data.ShowSignup
import com.almerel.android.ui.requirement.add.data.ShowUnitOptions
import com.almerel.android.ui.requirement.add.data.ShowUnitPriceBudgetInput
import com.almerel.android.ui.requirement.add.data.ShowUnknownBudgetInput
import com.almerel.android.ui.requirement.add.data.ShowUserNotOnBoarded
import com.almerel.android.ui.requirement.add.data.UnitPriceTypeData
import com.almerel.android.ui.requirement.add.data.WorkDescData
import com.almerel.android.ui.requirements.data.RequirementEditList
import com.almerel.android.util.formatAmount
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isValidNumber
import com.almerel.android.util.userjourney.UserJourney
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class AddRequirementViewModel @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    @Named("IO") private val ioContext: CoroutineContext,
    private val sessionStorage: SessionStorage,
    private val frcHelper: FrcHelper,
    private val userJourney: UserJourney
) : BaseViewModel() {

    /**
     * Set only by onSelectLocation when a coordinate is positive, so an edit prefill leaves it
     * null and the request is sent without coordinates.
     */
    private var latLong: Location? = null
    /**
     * Zero means no unit chosen; updateNextState blocks a unit-price budget while it stays zero,
     * and getRate sends it as the rate's unit type.
     */
    private var unitType: Int = 0
    /**
     * Null means no budget chosen and -1 means unknown budget. Both leave Next unblocked by the
     * budget and make getRate return null.
     */
    private var budgetType: Int? = null
    private var budgetStartPrice: String = ""
    private var budgetEndPrice: String = ""
    private var unit: String = ""
    private var unitPrice: String = ""
    private var workDescription: String = ""
    /**
     * Media URLs from the requirement being edited, kept apart from newly picked files because
     * only the new files need uploading.
     */
    private var existingImages: List<String> = listOf()
    private val _location = MutableLiveData<String>()
    val location: LiveData<String> = _location

    private val _showBudgetInput = MutableLiveData<ShowBudgetInput>()
    val showBudgetInput: LiveData<ShowBudgetInput> = _showBudgetInput

    private val _nextButtonEnabled = MutableLiveData<Boolean>(false)
    val nextButtonEnabled: LiveData<Boolean> = _nextButtonEnabled

    private val _loaderVisibility = MutableLiveData<Boolean>(false)
    val loaderVisibility: LiveData<Boolean> = _loaderVisibility

    private val _showRequirement = MutableLiveData<RequirementPostData>()
    val showRequirement: LiveData<RequirementPostData> = _showRequirement

    private val _workDescState = MutableLiveData<WorkDescData>()
    val workDescState: LiveData<WorkDescData> = _workDescState

    private val _imageUploadItems = MutableLiveData<List<UploadImageItem>>()
    val imageUploadItems: LiveData<List<UploadImageItem>> = _imageUploadItems

    private val imageListHandler = ImageListHandler()

    /**
     * Switched to EDIT only by showEditRequirement. It chooses between create and edit submission
     * and changes the minimum description length.
     */
    private var requirementInputMode: RequirementInputMode = RequirementInputMode.ADD
    private var editRequirementId: String = ""
    private var currentUser: User? = null

    /**
     * One-shot events are used for navigation, sheets, errors and the upload hand-off, so they are
     * delivered once rather than replayed when the view is recreated.
     */
    val navigation = SingleLiveEvent<NavigationTo>()
    val showOptions = SingleLiveEvent<ShowOptions>()
    val budgetInputError = SingleLiveEvent<Int>()
    val startUploadService = SingleLiveEvent<CreateRequirementData>()

    fun init(id: String?) {
        // The edit prefill runs before the image list is built, so existing media appear in the
        // first grid that is posted.
        if (id != null) {
            showEditRequirement(id)
        }
        updateImageList()
        onUpdateWorkDescription("")
        handleGuestUser()
    }

    private fun handleGuestUser() {
        // With no stored profile, currentUser stays null, no prompt is shown and success events
        // carry a null user id.
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return
        currentUser = user
        if (isGuestUser(user)) {
            showOptions.value = ShowSignup
            onPromptOnboarding("signup sheet")
        } else if (!user.onboarded) {
            // A non-onboarded user with no saved user type gets no sheet.
            user.savedUserType?.let {
                showOptions.value = ShowUserNotOnBoarded(it)
                onPromptOnboarding("onboard sheet")
            }
        }
    }

    fun onClickLocation() {
        navigation.value = GotoLocationUpdate
    }

    fun onClickBudget() {
        // Passes the current choice, which may be null, so the selection sheet can mark it.
        showOptions.value = ShowBudgetTypeSelection(budgetType)
        analyticsHelper.logEvent("create requirement add budget clicked")
    }

    fun onSelectTotalBudget() {
        showOptions.value = ShowAddBudgetRange(
            formatAmount(budgetStartPrice),
            formatAmount(budgetEndPrice)
        )
        // Selecting the range option sets the budget type and unit type at once, even before any
        // prices are entered.
        showTotalBudget()
        analyticsHelper.logEvent("create requirement budget option selected", "option" to "total budget")
    }

    fun onSelectUnitBudget() {
        // After the total budget, unitType is 1 (also when its range sheet was closed empty), so
        // the unit is cleared and must be picked again. Otherwise unitType is kept, including the
        // one set by the edit prefill.
        if (unitType == TYPE_TOTAL_COST) {
            unitType = 0
            unit = ""
        }
        _showBudgetInput.value = ShowUnitPriceBudgetInput(unitPrice, unit)
        // Set after posting the input so that updateNextState below sees the unit-price rules.
        budgetType = TYPE_FIXED
        updateNextState()
        analyticsHelper.logEvent("create requirement budget option selected", "option" to "expected unit")
    }

    fun onSelectUnknownBudget() {
        // -1 matches no branch in getRate or updateNextState, so the request carries no rate and
        // Next depends only on the description and location.
        budgetType = -1
        _showBudgetInput.value = ShowUnknownBudgetInput()
        updateNextState()
        analyticsHelper.logEvent("create requirement budget option selected", "option" to "unknown budget")
    }

    fun onSubmitBudgetRangeInput(startPrice: String, endPrice: String) {
        // Zero means valid, and any other value is a string resource id for the error. For
        // example, "500" and "200" give invalid_price_range, and the stored prices stay unchanged.
        var error = getPriceRangeError(startPrice, endPrice)
        if (error == 0) {
            budgetStartPrice = startPrice
            budgetEndPrice = endPrice
            _showBudgetInput.value = ShowBudgetRangeInput(getBudgetRangeText(startPrice, endPrice))
            updateNextState()
        } else {
            budgetInputError.value = error
        }
    }

    fun onClickUnit() {
        showOptions.value = ShowUnitOptions
    }

    fun onSelectUnitPrice(data: UnitPriceTypeData) {
        unit = data.name
        unitType = data.type
        _showBudgetInput.value = ShowUnitPriceBudgetInput(unitPrice, unit)
        updateNextState()
    }

    fun onSelectLocation(locationName: String, lat: Double, lon: Double) {
        _location.value = locationName
        // Only updates the coordinates when either value is positive. An all-zero pair, as sent by
        // the edit prefill, keeps the previous latLong.
        if (lat > 0 || lon > 0)
            latLong = Location(lat.toString(), lon.toString())
        updateNextState()
    }

    fun onClickNext() {
        addRequirement(null)
    }

    fun onUpdateWorkDescription(description: String) {
        // The trimmed text is what gets validated and posted. The counter below receives the
        // untrimmed length.
        workDescription = description.trim()
        _workDescState.value = WorkDescData(getMinChars(), description.length)
        updateNextState()
    }

    fun onUpdateUnitPrice(price: String) {
        unitPrice = price
        updateNextState()
    }

    fun onClickClose() {
        analyticsHelper.logEvent("post your requirement close clicked")
        navigation.value = GoBack
    }

    /**
     * A preview flagged as existing is removed from the edit media. Otherwise the file path is
     * removed from the handler, and a null path returns before the grid is refreshed.
     */
    fun onRemoveMedia(position: Int, item: PreviewItem) {
        if (item.existing) {
            existingImages = existingImages.toMutableList().apply { removeIf { it == item.path } }
        } else {
            imageListHandler.removeImage(item.path ?: return)
        }
        updateImageList()
    }

    fun onAddImages(images: List<String>) {
        for (item in images) {
            // Duplicates are checked only against paths already held by the handler. One match
            // rejects the whole batch.
            if (imageListHandler.imageList.contains(item)) {
                showOptions.value = ShowDuplicateImageError
                return
            }
        }
        // The batch is added only if the total stays within the remotely configured limit. For
        // example, with 2 existing, 3 new and a limit of 6, adding 2 more makes 7, so nothing is
        // added and no message is shown.
        if (
            existingImages.size
                .plus(imageListHandler.imageList.size)
                .plus(images.size) <=
            frcHelper.getInteger("REQUIREMENT_MEDIA_LIMIT")
        ) {
            imageListHandler.addImages(images)
            updateImageList()
        }
    }

    fun onDismissBudgetUnitFlow() {
        // Closing the budget flow with no range prices clears the budget choice and tells the view
        // to reset the range selection.
        if (budgetEndPrice.isBlank() && budgetStartPrice.isBlank()) {
            budgetType = null
            showOptions.value = ResetBudgetTypeRange
            updateNextState()
        }
    }

    /**
     * onClickNext passes null, so the tags branch only applies to callers that supply tags.
     */
    private fun addRequirement(tagsRequest: TagsRequest?) {
        val contentList = listOf(ContentData(2, workDescription, null))
        // With no location name, nothing is sent and the post-click event is not logged.
        val location = _location.value ?: return
        val rate = getRate()
        var content = Content(contentList, location, rate, workDescription)
        if (tagsRequest != null && (tagsRequest.tags.isNotEmpty() || tagsRequest.ugtTags.isNotEmpty())) {
            content = content.copy(
                tags = Tags(
                    discussionType = null,
                    tags = tagsRequest.tags,
                    ugtTags = tagsRequest.ugtTags
                )
            )
        }
        val request = Requirement(
            location = latLong,
            content = content
        )

        if (RequirementInputMode.ADD == requirementInputMode) {
            addRequirement(request)
        } else {
            editRequirement(request)
        }
        analyticsHelper.logEvent("post your requirement post clicked")
    }

    private fun addRequirement(request: Requirement) {
        // With no new files, the request goes straight to the API. Otherwise the upload service
        // gets the files and the request, and the screen closes without waiting.
        if (imageListHandler.imageList.isEmpty()) {
            _loaderVisibility.value = true
            // Runs on the injected IO context, so LiveData is updated with postValue rather than
            // value.
            viewModelScope.launch(ioContext) {
                try {
                    val userToken = kvStorage.getString("user_access_key") ?: ""
                    apiServices.postRequirement(request, userToken)
                    _loaderVisibility.postValue(false)
                    showOptions.postValue(
                        ShowPostRequirementSuccess(
                            currentUser?.id,
                            R.string.reqmnt_created
                        )
                    )
                    // Only reached on the direct post path. The upload-service path does not mark
                    // this journey step.
                    userJourney.markRequirementCreatedLifeTime()
                } catch (exception: Exception) {
                    showError(exception)
                }
            }
        } else {
            startUploadService
                .setValue(
                    CreateRequirementData(
                        imageListHandler.imageList,
                        request
                    )
                )
            navigation.value = GoBack
        }
    }

    private fun editRequirement(request: Requirement) {
        // With existing media, the content list is replaced by one entry per kept URL, and the
        // description moves into the caption. Without existing media the request is sent as built.
        var updatedRequest = if (existingImages.isNotEmpty()) {
            val list = existingImages.map { ContentData(0, null, it) }
            val content = request.content.copy(contentData = list)
            request.copy(content = content.copy(caption = workDescription))
        } else
            request

        // New files go through the upload service with editRequirementId, so the service can apply
        // them as an edit.
        if (imageListHandler.imageList.isNotEmpty()) {
            startUploadService
                .setValue(
                    CreateRequirementData(
                        imageListHandler.imageList,
                        updatedRequest,
                        editRequirementId
                    )
                )
            navigation.value = GoBack
        } else {
            viewModelScope.launch(ioContext) {
                try {
                    val userToken = kvStorage.getString("user_access_key") ?: ""
                    apiServices.editRequirement(
                        userToken,
                        editRequirementId,
                        updatedRequest
                    )
                    // Recorded before the loader is hidden and before the success event, so the
                    // edit is in the session list by the time the view reacts.
                    updateEditDone(editRequirementId)
                    _loaderVisibility.postValue(false)
                    showOptions.postValue(
                        ShowPostRequirementSuccess(
                            currentUser?.id,
                            R.string.reqmnt_updated
                        )
                    )
                } catch (exception: Exception) {
                    showError(exception)
                }
            }
        }
    }

    private fun updateEditDone(id: String) {
        // Read-modify-write on session storage: the list is fetched, the id is appended and the
        // same object is stored back under the same key.
        val editedList =
            sessionStorage.getSessionData(
                "requirement_edited_list",
                RequirementEditList::class.java
            )
        editedList.requirements.add(id)
        sessionStorage.putSessionData("requirement_edited_list", editedList)
    }

    private fun showError(exception: Exception) {
        _loaderVisibility.postValue(false)
        // DNS failures and socket timeouts count as connectivity errors. Every other exception,
        // including HTTP errors from the API call, shows the generic failure.
        if (
            exception is UnknownHostException || exception is SocketTimeoutException
        ) {
            showOptions.postValue(ShowNoInternetError)
        } else {
            showOptions.postValue(ShowPostRequirementFailed)
        }
    }

    private fun getRate(): Rate? {
        // No rate is sent when no budget is chosen or the budget is unknown.
        val type = budgetType ?: return null
        val price: Float
        val priceCeil: Float?
        // 1000: unit price, 1002: total budget range
        when (type) {
            TYPE_FIXED -> {
                price = unitPrice.toFloat()
                priceCeil = null
            }
            TYPE_RANGE -> {
                price = budgetStartPrice.toFloat()
                priceCeil = budgetEndPrice.toFloat()
            }
            else -> return null
        }
        // For example, a range of "500" to "2000" gives Rate(TYPE_RANGE, TYPE_TOTAL_COST, 500f,
        // INR, null, 2000f). A unit price of "40" gives price 40f with a null ceiling.
        return Rate(type, unitType, price, INR, null, priceCeil)
    }

    private fun updateNextState() {
        // Uses the trimmed description length against the mode's minimum. The checks stop at the
        // first failure, so the budget is only checked once the description and location pass.
        if (workDescription.length < getMinChars()) {
            _nextButtonEnabled.value = false
            return
        }
        val loc = _location.value
        if (loc.isNullOrBlank()) {
            _nextButtonEnabled.value = false
            return
        }
        when (budgetType) {
            TYPE_FIXED -> {
                // A unit-price budget needs a chosen unit and a price that parses to a value above
                // zero. For example, "0" or "abc" keeps Next disabled.
                if (unitPrice.isBlank() || unitType == 0) {
                    _nextButtonEnabled.value = false
                    return
                } else {
                    val p = unitPrice.toFloatOrNull()
                    if (p == null || p <= 0) {
                        _nextButtonEnabled.value = false
                        return
                    }
                }
            }
            TYPE_RANGE -> {
                // Range prices are only checked for presence here, because
                // onSubmitBudgetRangeInput validated them before storing them.
                if (budgetStartPrice.isBlank() || budgetEndPrice.isBlank()) {
                    _nextButtonEnabled.value = false
                    return
                }
            }
        }
        _nextButtonEnabled.value = true
    }

    private fun showEditRequirement(requirementId: String) {
        val editSession =
            sessionStorage.getSessionData(
                "requirement_edit",
                RequirementSessionData::class.java
            )
        val editRequirement = editSession.requirement
        // The session is only used when its requirement id matches the one requested. Otherwise
        // the screen stays in add mode.
        if (editRequirement != null && requirementId == editRequirement.id) {
            editRequirementId = editRequirement.id
            existingImages = editRequirement.media.map { it.url }
            // The mode is set before the description is applied, so onUpdateWorkDescription and
            // updateNextState already use the edit minimum of 3.
            requirementInputMode = RequirementInputMode.EDIT
            onSelectLocation(editRequirement.location, 0.0, 0.0)
            onUpdateWorkDescription(editRequirement.title)
            var budgetText = ""
            val rate = editRequirement.rate
            if (rate != null) {
                // The rate's price type is copied into unitType before onSelectUnitBudget runs, so
                // that method keeps it unless it is TYPE_TOTAL_COST.
                unitType = rate.priceType
                // Any rate type other than TYPE_FIXED is treated as a range, using the price and
                // the price ceiling.
                if (TYPE_FIXED != rate.rateType) {
                    budgetStartPrice = rate.price.toString()
                    budgetEndPrice = rate.priceCeil.toString()
                    // This summary text is built from the raw numbers without the currency
                    // formatting used by getBudgetRangeText.
                    budgetText = "${budgetStartPrice} - ${budgetEndPrice}"
                    showTotalBudget()
                } else {
                    unitPrice = rate.price.toString()
                    onSelectUnitBudget()
                }
            }
            // Unit label shown for the rate's price type
            val showUnitPrice = when (rate?.priceType) {
                TYPE_PER_SQRFT -> R.string.per_sqrft
                TYPE_PER_DAY -> R.string.per_day
                TYPE_PER_HOUR -> R.string.per_hour
                else -> null
            }
            _showRequirement.value =
                RequirementPostData(editRequirement.location, budgetText, unitPrice, showUnitPrice)
        }
    }

    private fun showTotalBudget() {
        // If no range has been entered yet, the input shows blank text instead of a "₹ - ₹"
        // placeholder.
        val rangeText = if (budgetStartPrice.isBlank() && budgetEndPrice.isBlank()) {
            budgetStartPrice
        } else {
            getBudgetRangeText(budgetStartPrice, budgetEndPrice)
        }
        _showBudgetInput.value = ShowBudgetRangeInput(rangeText)
        budgetType = TYPE_RANGE
        unitType = TYPE_TOTAL_COST
        updateNextState()
    }

    fun getImageListCount(): Int {
        // Counts both kept edit media and newly picked files, the same total used for the media
        // limit.
        return imageListHandler.imageList.size + existingImages.size
    }

    private fun getAddImageItem(): UploadImageSelectionItem {
        return UploadImageSelectionItem(
            R.string.add_reqmnt_img_title,
            R.string.add_photos,
            hint = R.string.add_reqmnt_img_desc,
        )
    }

    private fun getPriceRangeError(start: String, end: String): Int {
        // Each bound must be non-blank, numeric and above zero, and the start must be strictly
        // below the end. Equal bounds such as "500" and "500" are rejected.
        if (start.isBlank()
            || !isValidNumber(start)
            || start.toFloat() <= 0f
        ) {
            return R.string.start_price_not_valid
        } else if (end.isBlank()
            || !isValidNumber(end)
            || end.toFloat() <= 0f
        ) {
            return R.string.end_price_not_valid
        } else if (start.toDouble() >= end.toDouble()) {
            return R.string.invalid_price_range
        }
        return 0
    }

    private fun updateImageList() {
        val count =
            imageListHandler.imageList.size
                .plus(existingImages.size)

        // The list is built as existing media, then new files in reverse, then the add tile, and
        // the whole list is reversed. For example, existing [e1, e2] and new [n1, n2] under the
        // limit show as [add, n1, n2, e2, e1].
        var list = mutableListOf<UploadImageItem>()
            .apply {
                addAll(existingImages.map { PreviewItem(it, true) })
                addAll(
                    imageListHandler
                        .imageList
                        .map { PreviewItem(it, false) }
                        .asReversed()
                )
                // The add tile is dropped once the combined count reaches the configured limit.
                if (count < frcHelper.getInteger("REQUIREMENT_MEDIA_LIMIT"))
                    add(getAddImageItem())
            }
        _imageUploadItems.value = list.reversed()
    }

    private fun getBudgetRangeText(start: String, end: String): String {
        // For example, "500" and "2000" become "₹" + formatAmount("500") + " - ₹" +
        // formatAmount("2000").
        return "₹" +
            formatAmount(start) +
            " - ₹" +
            formatAmount(end)
    }

    private fun onPromptOnboarding(type: String) {
        analyticsHelper.logEvent(
            "prompt to onboard",
            mapOf(
                "type" to type,
                "action" to "create requirement",
                "source" to "create requirement"
            )
        )
    }

    private fun getMinChars(): Int {
        // Create mode reads the minimum from remote configuration, while edit mode uses a fixed
        // minimum of 3.
        return when (requirementInputMode) {
            RequirementInputMode.ADD -> frcHelper.getInteger("REQUIREMENT_WORK_DESC_MIN_CHARS")
            else -> 3
        }
    }
}

/*
 * Drives the preview step of creating or editing a post. It holds the caption, the media list, an
 * optional price, a location and a client contact, and shows them to the screen as LiveData. On
 * submit it turns them into a request or a navigation event. init, or updateInfo after a server
 * fetch, fills the state; in the edit flow with no post data, fetchPostInfo first loads the post
 * and checks that it belongs to the user. Price inputs live in separate MutableLiveData that
 * derived LiveData map into texts, hints and visibility flags, and getRate reads them back only at
 * submit time. Network calls run in viewModelScope on ioContext, so their results are published
 * with postValue or after switching to uiContext.
 */
package com.almerel.android.ui.home.v2.create.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.dto.feed.getFormattedPrice
import com.almerel.android.domain.dto.feed.getPriceType
import com.almerel.android.domain.dto.feed.getRateIncludes
import com.almerel.android.domain.model.common.LocationInput
import com.almerel.android.domain.model.common.PriceInput
import com.almerel.android.domain.model.common.PriceType
import com.almerel.android.domain.model.common.PriceTypeInput
import com.almerel.android.domain.model.common.RateIncludes
import com.almerel.android.domain.model.common.RateIncludesInput
import com.almerel.android.domain.model.common.getPriceTypeRequest
import com.almerel.android.exception.InvalidPageException
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.Resource
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.ClientContact
import com.almerel.android.network.model.common.Location
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.network.model.common.tags.Tags
import com.almerel.android.network.model.feeds.DynamicFeedDataItem
import com.almerel.android.network.model.hashtags.HashTagsData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.EditPostRequestBody
import com.almerel.android.network.model.post.EditRequestContent
import com.almerel.android.network.model.post.PostResponse
import com.almerel.android.service.PostMediaExtra
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.contacts.Contact
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.common.model.navigation.GoToPostCreationImage
import com.almerel.android.ui.common.model.navigation.GoToPostCreationVideo
import com.almerel.android.ui.common.model.navigation.GoToTagsCreation
import com.almerel.android.ui.common.model.navigation.GotoLocationUpdate
import com.almerel.android.ui.common.model.navigation.GotoSelectContact
import com.almerel.android.ui.common.model.navigation.ImageEditFlow
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.navigation.TextPostCreationComplete
import com.almerel.android.ui.hashtags.HashTagsTextChecker
import com.almerel.android.ui.home.v2.create.component.CreatePostEventsHelper
import com.almerel.android.ui.home.v2.create.data.AddClientState
import com.almerel.android.ui.home.v2.create.data.CreatePostFlowConfig
import com.almerel.android.ui.home.v2.create.data.ShowClientContact
import com.almerel.android.ui.home.v2.create.data.ShowClientContactSelection
import com.almerel.android.ui.home.v2.create.data.ShowSavedClientContact
import com.almerel.android.ui.home.v2.create.data.ThumbnailInfo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.CouroutineDebouncer
import com.almerel.android.util.getFormattedNumber
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.text.PhoneNumberUtil
import com.almerel.android.util.toArrayList
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * analyticsHelper, frcHelper and resourcesProvider are not stored as properties; the property
 * initializers below capture them, and the priceType mapping keeps using resourcesProvider at
 * runtime.
 */
class CreatePostPreviewViewModel
@Inject
constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    analyticsHelper: AnalyticsHelper,
    frcHelper: FrcHelper,
    resourcesProvider: ResourcesProvider
) :
    BaseViewModel() {

    // Media paths or links for the preview; the first entry becomes the thumbnail, and the whole
    // list goes to the creation screens and the image edit flow.
    private var fileList: ArrayList<String>? = null
    // Only passed on when a video post is submitted.
    private var compressedPath: String? = null
    // Working caption, changed by onCaptionChanged and the hashtag helpers; it is what gets
    // submitted and what the phone-number check scans.
    private var caption: String? = null

    // Its config is replaced in init whenever a config is received, so event payloads follow the
    // current flow.
    private val eventsHelper = CreatePostEventsHelper(analyticsHelper)

    // Filled only by successful debounced hashtag searches.
    private val _hashtagResults = SingleLiveEvent<List<String>>()
    val hashtagResults: LiveData<List<String>> = _hashtagResults

    // String resource id for the submit button, chosen in init and updateInfo.
    private val _submitButtonText = MutableLiveData<Int>()
    val submitButtonText: LiveData<Int> = _submitButtonText

    private val _thumbnailInfo = MutableLiveData<ThumbnailInfo>()
    val thumbnailInfo: LiveData<ThumbnailInfo> = _thumbnailInfo

    // Starts true; while false, getRate returns null so no rate is sent, and
    // showPriceDetailContainer hides the price section.
    private val _priceApplicable = MutableLiveData<Boolean>(true)
    // Product/material flag that feeds the price hints, the visibility of the rate-includes box,
    // the location header and withMaterials in getRate.
    internal val _isProductOrMaterial = MutableLiveData<Boolean>(false)
    // Both fields start null, which the visibility mappings treat as hidden and getRate treats as
    // no rate.
    internal val _priceTypeInput = MutableLiveData(PriceTypeInput(null, null))
    private val _priceInput = MutableLiveData(PriceInput(null, null))
    private val _priceIncludesInput = MutableLiveData(RateIncludesInput(null))
    private val _locationInput = MutableLiveData(LocationInput(null, null))

    // Worked cases: Custom with customText "Per visit" shows "Per visit"; Custom with blank text
    // falls through to the resource lookup like any other type; a type with no resource entry
    // yields empty text.
    val priceType: LiveData<String> =
        _priceTypeInput.map { priceTypeInput ->
            val priceType = priceTypeInput?.priceType
            val customText = priceTypeInput?.customText
            when {
                // an undefined price type shows no text
                priceType == PriceType.Undefined -> ""
                // if the price type is custom and customText is passed
                priceType == PriceType.Custom && !customText.isNullOrBlank() -> customText
                // return the resource string value of the price type
                else ->
                    PriceTypeHelper.priceTypeToResIdMap[priceType]?.let { priceTypeResId ->
                        resourcesProvider.getString(priceTypeResId)
                    }
                        ?: ""
            }
        }

    // Set to ContentLoaded at the end of init, and to InvalidPage or Error by fetchPostInfo.
    internal val _screenUiState = MutableLiveData<ScreenUIState>()

    val price: LiveData<PriceInput> = _priceInput
    // Maps the includes choice to a label resource; no choice yet shows the select prompt.
    val priceIncludes: LiveData<Int> =
        _priceIncludesInput.map {
            when (it.rateIncludes) {
                RateIncludes.MaterialAndLabour -> R.string.material_and_labour
                RateIncludes.Labour -> R.string.labour
                else -> R.string.select
            }
        }
    val location: LiveData<String?> =
        _locationInput.map { it?.locationStr }

    val showPriceDetailContainer: LiveData<Boolean> = _priceApplicable.map { it }
    // Visible only once a price type other than Undefined is chosen; a null input or type hides
    // it.
    val showPriceInputBox: LiveData<Boolean> =
        _priceTypeInput.map {
            it?.priceType?.let { priceType -> priceType != PriceType.Undefined } ?: false
        }

    // Each source overwrites the value by itself, so the latest change decides: switching product
    // on hides the box, and a later price-type change to anything but PerSqrFt shows it again.
    val showPriceIncludesInputBox: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(_priceTypeInput) { value = it?.priceType?.let { priceType -> priceType != PriceType.PerSqrFt } ?: false }
            addSource(_isProductOrMaterial) { isProduct -> value = isProduct?.let { !it } ?: false }
        }

    // Each source recomputes the hint with the other source's current value, so both inputs always
    // count; for example TotalCost with product on gives the approximate product hint.
    val priceInputBoxHint: LiveData<Int> =
        MediatorLiveData<Int>().apply {
            addSource(_priceTypeInput) { value = getPriceInputHint(_isProductOrMaterial.value, it) }
            addSource(_isProductOrMaterial) { value = getPriceInputHint(it, _priceTypeInput.value) }
        }

    // A null flag falls back to the work-location header, the same as false.
    val locationInputHeaderHint: LiveData<Int> =
        _isProductOrMaterial.map {
            it?.let { isProductOrMaterial ->
                when {
                    isProductOrMaterial -> R.string.enter_product_or_material_location
                    else -> R.string.enter_work_location
                }
            } ?: R.string.enter_work_location
        }

    // The product flag only matters for TotalCost; PerSqrFt ignores it, and null or any other type
    // gives the default hint.
    internal fun getPriceInputHint(isProductOrMaterial: Boolean?, priceTypeInput: PriceTypeInput?): Int {
        return when (priceTypeInput?.priceType) {
            PriceType.PerSqrFt -> R.string.price_type_hint_persqft
            PriceType.TotalCost ->
                when {
                    isProductOrMaterial == true -> R.string.price_type_hint_approx_product
                    else -> R.string.price_type_hint_approx
                }
            else -> R.string.price_type_hint_default
        }
    }

    // showPreview sets this to false in the edit flow and true otherwise.
    private val _showPriceOnPostsToggle = MutableLiveData<Boolean>(true)
    // Starts in selection mode; onSelectContact switches to ShowClientContact, getContactDetails
    // to ShowSavedClientContact, and removal switches back.
    private val _showClientDetails = MutableLiveData<AddClientState>(ShowClientContactSelection)

    private val _contactNameError = MutableLiveData<Int?>()

    // Carries (selection hint resource, product flag), the current type (Undefined when none) and
    // the current custom text, so the sheet can open preselected.
    val showPriceTypeSheet = SingleLiveEvent<Triple<Pair<Int, Boolean>, PriceType, String?>>()
    val showRateIncludesSheet = SingleLiveEvent<Boolean>()

    val showPriceOnPostsToggle: LiveData<Boolean> = _showPriceOnPostsToggle
    // showPreview switches this to the edit title in the edit flow.
    val title = MutableLiveData(R.string.create_post)
    val showMessage = SingleLiveEvent<Int>()
    val screenUIState: LiveData<ScreenUIState> = _screenUiState
    val updateProductOrMaterial = SingleLiveEvent<Boolean>()
    val showClientState: LiveData<AddClientState> = _showClientDetails
    val showRemoveClientConfirmation = SingleLiveEvent<Boolean>()
    val contactNameError: LiveData<Int?> = _contactNameError

    // Raised at most once per ViewModel instance by isPhoneNumberWAlerted.
    val phoneNumberWAlert = SingleLiveEvent<Boolean>()
    // clearData resets config to a copy of this, so every flag goes back to false.
    private val defaultConfig = CreatePostFlowConfig(false, false, false)

    private var config = defaultConfig.copy()

    // Remote flags are read once at construction; later changes do not reach this instance.
    private val enableTagsCreation = frcHelper.getBoolean("ENABLE_TAGS_CREATION")
    private val enableImageEditTool = frcHelper.getBoolean("ENABLE_IMAGE_EDIT_TOOL")

    // 0: image, 1: video, anything else: text
    var mediaType = 2
    // createTextPost sends nothing while this is null or has no content.
    private var postData: PostData? = null
    private var postId: String? = null
    // Kept so edit analytics can compare the submitted caption with the one the post started with.
    private var originalCaption: String? = null
    // Pair of the cursor position and the new caption text for the input field to apply.
    val captionUpdate = SingleLiveEvent<Pair<Int, String?>>()
    val isHashTagSearchState = SingleLiveEvent<Boolean>()
    val navigationTo = SingleLiveEvent<NavigationTo>()
    val showProfileImage = SingleLiveEvent<Pair<String?, String?>>()

    // Its presence turns on name validation and adds the client contact to the tags of create and
    // edit requests.
    private var clientContact: Contact? = null

    // Created on first use, in viewModelScope on ioContext, so searches stop when the ViewModel is
    // cleared.
    private val debouncer by lazy { CouroutineDebouncer(viewModelScope, ioContext) }

    // Never reset, so after one warning later submits go ahead even if the caption still matches a
    // number.
    private var phoneNumberWarningShown = false

    // Applies the config before anything else because the edit check and the button text depend on
    // it. In the edit flow without post data it returns right after starting the fetch, leaving
    // every other field unset. With post data, contact details load in the background while the
    // rest is filled at once.
    fun init(
        postData: PostData?,
        postId: String?,
        compressedPath: String?,
        mediaType: Int,
        fileList: ArrayList<String>?,
        receivedConfig: CreatePostFlowConfig?
    ) {
        if (receivedConfig != null) {
            config = receivedConfig
            eventsHelper.config = receivedConfig
        }
        this.postId = postId
        if (config.isEditFlow) {
            // without post data the post is loaded from the server first
            if (postData == null) {
                fetchPostInfo(postId)
                return
            }
            // Runs asynchronously; the contact state is posted when the request finishes.
            getContactDetails()
        }
        this.postData = postData
        this.fileList = fileList
        eventsHelper.logPageVisited(postData, fileList)
        _submitButtonText.value =
            when {
                config.isEditFlow -> R.string.save
                enableTagsCreation -> R.string.next
                else -> R.string.post
            }
        this.mediaType = mediaType
        this.compressedPath = compressedPath
        // Both start from the post caption so edits can be compared at submit time.
        caption = postData?.content?.caption
        originalCaption = postData?.content?.caption
        prefillPriceAndLocation(postData?.content?.location, postData?.content?.rate, postData?.content?.isProduct)
        showPreview(fileList)
        _screenUiState.value = ScreenUIState.ContentLoaded
    }

    // A null id marks the page invalid without a request. A 404, or a post that is missing or not
    // the user's own, gives InvalidPage; any other HTTP or unexpected error gives Error.
    private fun fetchPostInfo(postId: String?) {
        if (postId == null) {
            _screenUiState.value = ScreenUIState.InvalidPage
            return
        }
        viewModelScope.launch(ioContext) {
            try {
                val postFetchReq = apiServices.getPostV2(kvStorage.getString("user_access_key") ?: "", postId)
                // Only the first returned item is used.
                val data = postFetchReq.data.items.firstOrNull()
                val user = data?.user
                if (data == null || user == null || !user.isSelfPost) throw InvalidPageException
                // applyPostInfo writes LiveData through value, which must happen on the main thread,
                // hence the switch to uiContext.
                withContext(uiContext) { applyPostInfo(postFetchReq) }
                // Contact details are requested only after the post has passed the checks and been
                // applied.
                getContactDetails()
            } catch (e: Exception) {
                when (e) {
                    is HttpException -> {
                        if (e.code() == 404) {
                            // postValue is used here because this block still runs on ioContext.
                            _screenUiState.postValue(ScreenUIState.InvalidPage)
                        } else {
                            _screenUiState.postValue(ScreenUIState.Error)
                        }
                    }
                    is InvalidPageException -> {
                        _screenUiState.postValue(ScreenUIState.InvalidPage)
                    }
                    else -> _screenUiState.postValue(ScreenUIState.Error)
                }
            }
        }
    }

    // Rebuilds the screen state from a fetched feed item. Unlike init it pushes captionUpdate so
    // the text field gets the caption, and it does not touch _screenUiState. mediaType comes from
    // the first media item, falling back to text (2) when there are none.
    internal fun updateInfo(data: DynamicFeedDataItem) {
        postData = getExistingPostData(data)
        // Items without a link are dropped, so the list can be shorter than the item's media.
        fileList = data.content?.data?.mapNotNull { it.link }?.toArrayList()
        mediaType = data.content?.data?.getOrNull(0)?.type ?: 2
        eventsHelper.logPageVisited(postData, fileList)
        _submitButtonText.value =
            when {
                config.isEditFlow -> R.string.save
                enableTagsCreation -> R.string.next
                else -> R.string.post
            }
        caption = postData?.content?.caption
        originalCaption = postData?.content?.caption
        // The cursor goes to the end of the caption; for "Tiles #floor" the pair is (12, "Tiles
        // #floor").
        captionUpdate.value = Pair(caption?.length ?: 0, caption)
        val mediaLocation: String? = data.content?.location
        val rate = data.content?.rate
        val isProduct = data.content?.isProduct
        prefillPriceAndLocation(mediaLocation, rate, isProduct)
        showPreview(fileList)
    }

    // The location is always replaced, by name only and without coordinates. With no rate, the
    // price, type, includes and product flag keep their earlier values.
    private fun prefillPriceAndLocation(locationName: String?, rate: Rate?, isProductOrMaterial: Boolean?) {
        _locationInput.value = LocationInput(null, locationName)
        if (rate == null) return
        // Keeps the numeric price for submission and a formatted string for display.
        _priceInput.value = PriceInput(rate.price, getFormattedPrice(rate.price))
        _priceTypeInput.value = PriceTypeInput(getPriceType(rate.priceType), rate.customText)
        _priceIncludesInput.value = RateIncludesInput(getRateIncludes(rate.withMaterials))
        _isProductOrMaterial.value = isProductOrMaterial ?: false
        // A separate one-time event so the screen can set its product toggle to match the
        // prefilled value.
        updateProductOrMaterial.postValue(isProductOrMaterial ?: false)
    }

    // Keeps only caption, rate and product flag; the media list is empty and the second field
    // null.
    private fun getExistingPostData(data: DynamicFeedDataItem): PostData {
        return PostData(
            Content(
                data.content?.caption,
                emptyList(),
                data.content?.rate,
                isProduct = data.content?.isProduct
            ),
            null
        )
    }

    // Resets the flow config, post, media and caption; price, location and contact LiveData keep
    // their values. onCleared calls it.
    fun clearData() {
        config = defaultConfig.copy()
        postData = null
        fileList = null
        mediaType = 2
        caption = null
    }

    // A null list is ignored and the previous files stay.
    fun onFilesReceived(localFiles: ArrayList<String>?) {
        localFiles?.let {
            fileList = it
            showPreview(it)
        }
    }

    fun onCaptionChanged(caption: String?) {
        this.caption = caption
        eventsHelper.logCaptionEntered()
    }

    // The name check and the one-shot phone warning can both stop the submit; a second tap after
    // the warning goes through. When creating, media posts with tags enabled go to the tags screen
    // with the caption, and everything else is submitted at once. Analytics are logged after
    // either create branch, with a price of 0 when none is set.
    fun goToNextStep() {
        if (!isClientNameValidate()) return
        if (isPhoneNumberWAlerted()) return
        if (config.isEditFlow) {
            submitEditPost()
        } else {
            if (enableTagsCreation && mediaType != 2) {
                navigationTo.postValue(GoToTagsCreation(caption ?: ""))
            } else submitPost(null)

            eventsHelper.logSubmitClicked(
                enableTagsCreation && mediaType != 2,
                _priceApplicable.value ?: false,
                _isProductOrMaterial.value ?: false,
                _priceInput.value?.price ?: 0f,
                _locationInput.value?.locationStr
            )

            caption?.let { eventsHelper.logHashTagCountOnSubmit(it) }
        }
    }

    // Public and reachable without goToNextStep, so it repeats both checks. Image and video posts
    // get the client contact merged into the tags; text posts ignore tagsRequest entirely.
    fun submitPost(tagsRequest: TagsRequest?) {
        if (!isClientNameValidate()) return
        if (isPhoneNumberWAlerted()) return
        when (mediaType) {
            0 -> {
                goToPostCreationImage(getTagsRequest(tagsRequest))
            }
            1 -> {
                goToPostCreationVideo(getTagsRequest(tagsRequest))
            }
            else -> createTextPost()
        }
    }

    // Does nothing without a post id. A price that is set but not above zero marks the field as
    // changed and in error and stops; no price is allowed and just sends no rate.
    private fun submitEditPost() {
        val id = postId ?: return
        val price = _priceInput.value?.price
        if (price != null && price <= 0) {
            _priceInput.value = _priceInput.value?.copy(isChanged = true, isError = true)
            return
        }
        viewModelScope.launch(ioContext) {
            try {
                apiServices.editCaption(
                    kvStorage.getString("user_access_key").orEmpty(),
                    id,
                    EditPostRequestBody(
                        _locationInput.value?.location,
                        EditRequestContent(
                            caption,
                            getRate(),
                            _locationInput.value?.locationStr,
                            _isProductOrMaterial.value
                        ),
                        getTagsForEditRequest()
                    )
                )
                // The success message is posted, then GoBack one second later, then the edit is
                // logged.
                showMessage.postValue(R.string.edit_caption_success)
                delay(1000)
                navigationTo.postValue(GoBack)
                eventsHelper.logEditSubmitDone(caption, originalCaption)
            } catch (exception: Exception) {
                // Any failure, HTTP or otherwise, shows the same generic message through the base
                // class's error LiveData.
                error.postValue(R.string.something_wrong_on_our_side)
            }
        }
    }

    // Examples: "Nice tiles" with no selection (-1) becomes "Nice tiles #" with the cursor at
    // 10+2=12. With the selection at 4 it becomes "Nice # tiles" with the cursor at 6. An empty
    // caption becomes "#" with the cursor at 1.
    fun onAddHashTagClick(selectionStart: Int) {
        var cursorPosition = if (selectionStart > -1) selectionStart else caption?.length ?: 0
        val currentCaption = caption
        if (!currentCaption.isNullOrEmpty()) {
            val builder = StringBuilder(currentCaption)
            if (selectionStart > -1) {
                builder.insert(selectionStart, SPACE_HASHTAG)
            } else {
                builder.append(SPACE_HASHTAG)
            }
            cursorPosition += 2
            caption = builder.toString()
        } else {
            caption = HASHTAG
            cursorPosition++
        }
        captionUpdate.value = Pair(cursorPosition, caption)
        eventsHelper.logAddHashTagClicked()
    }

    // Only hashtag queries trigger a search; other autocomplete types are ignored.
    fun onAutoCompleteSearchRequested(type: HashTagsTextChecker.Type, query: String) {
        if (type == HashTagsTextChecker.Type.HASHTAG) {
            onSearchHashTags(query)
            isHashTagSearchState.postValue(true)
        }
    }

    // Replaces caption[startIndex, endIndex) with the tag and a trailing space. For "Nice #til"
    // with start 6, end 9 and tag "tiles", the result is "Nice #tiles " with the cursor at 6+6=12.
    // startIndex must lie between 0 and the caption length and not exceed endIndex, or
    // StringBuilder throws. A null caption changes nothing, but the tap is still logged.
    fun onHashTagTap(startIndex: Int, endIndex: Int, tagName: String) {
        cancelAutoComplete()
        val updateText = "$tagName "
        caption?.let {
            val builder = StringBuilder(it)
            builder.replace(startIndex, endIndex, updateText)
            caption = builder.toString()
            val newCursorPosition = startIndex + updateText.length
            captionUpdate.value = Pair(newCursorPosition, caption)
        }
        eventsHelper.logHashTagClicked(tagName)
    }

    fun cancelAutoComplete() {
        isHashTagSearchState.postValue(false)
    }

    // No-op until a file list exists.
    fun editPreviewImage() {
        fileList?.let { navigationTo.postValue(ImageEditFlow(it, enableImageEditTool)) }
    }

    fun onPriceApplicableChanged(isApplicable: Boolean) {
        eventsHelper.logAddPriceOnPostToggled(isApplicable)
        _priceApplicable.value = isApplicable
    }

    fun onProductOrNotChanged(isProductOrMaterial: Boolean) {
        eventsHelper.logProductOrMaterialToggled(isProductOrMaterial)
        _isProductOrMaterial.value = isProductOrMaterial
    }

    fun onClickSelectPriceType() {
        val isProductOrMaterial = _isProductOrMaterial.value == true
        val priceTypeHintRes = when (isProductOrMaterial) {
            true -> R.string.price_type_selection_hint_product
            else -> R.string.price_type_selection_hint_default
        }
        showPriceTypeSheet.postValue(
            Triple(
                Pair(priceTypeHintRes, isProductOrMaterial),
                _priceTypeInput.value?.priceType ?: PriceType.Undefined,
                _priceTypeInput.value?.customText
            )
        )
        eventsHelper.logPostPriceTypeClicked()
    }

    fun onClickSelectPriceIncludes() {
        showRateIncludesSheet.postValue(true)
        eventsHelper.logPostMaterialClicked()
    }

    fun onClickSelectLocation() {
        navigationTo.value = GotoLocationUpdate
        eventsHelper.logLocationClicked()
    }

    // Coordinates are kept only if latitude or longitude is positive: (12.9, 77.6) stores both as
    // strings, while (0, 0) or two negatives store the name with a null location.
    fun onSelectLocation(locationName: String, lat: Double, lon: Double) {
        val location =
            if (lat > 0 || lon > 0)
                Location(
                    lat.toString(),
                    lon.toString()
                )
            else null
        _locationInput.value = _locationInput.value?.copy(location, locationName)
        eventsHelper.logLocationSelected(locationName)
    }

    fun submitPriceType(priceType: PriceType, customText: String?) {
        _priceTypeInput.value = _priceTypeInput.value?.copy(priceType = priceType, customText = customText)
        eventsHelper.logPostPriceTypeSelected(priceType, customText)
    }

    // Commas are stripped before parsing, so "1,20,000" becomes 120000f; unparseable text stores a
    // null price next to the raw text. If the number is unchanged ("1000" after "1,000") nothing
    // is updated or logged, and the earlier formatted text stays.
    fun onPriceEntered(formattedPrice: String?) {
        val normalised = formattedPrice?.replace(",", "")?.toFloatOrNull()
        if (normalised == _priceInput.value?.price) return
        _priceInput.value = _priceInput.value?.copy(price = normalised, formattedPrice = formattedPrice)
        normalised?.let { eventsHelper.logPriceEntered(it) }
    }

    fun submitRateIncludes(rateIncludes: RateIncludes) {
        _priceIncludesInput.value = _priceIncludesInput.value?.copy(rateIncludes = rateIncludes)
        eventsHelper.logPostMaterialSelected(rateIncludes)
    }

    // Debounced, so quick typing sends only the latest query; empty or failed results leave the
    // previous suggestions in place.
    private fun onSearchHashTags(queryString: String) {
        debouncer.submit {
            val resource = search(queryString)
            if (resource.status == Resource.Status.SUCCESS) {
                _hashtagResults.postValue(resource.data?.hashTags)
            }
        }
    }

    // A null or empty suggestion list becomes an empty resource; exceptions are logged as
    // non-fatal and returned as an error resource, never thrown.
    private suspend fun search(searchParam: String): Resource<HashTagsData> {
        return try {
            val response = apiServices.getHashTagsSuggestion(kvStorage.getString("user_access_key") ?: "", searchParam)
            if (response.hashTags.isNullOrEmpty()) {
                Resource.empty()
            } else {
                Resource.success(response)
            }
        } catch (e: Exception) {
            L.trace("get hashtags suggestion")
            L.nonFatal(e)
            Resource.error(null, e)
        }
    }

    // Uses the first file as the thumbnail, flags video from mediaType 1 and multiple media when
    // there is more than one file. A null or empty list leaves the thumbnail, profile, toggle and
    // title untouched.
    private fun showPreview(mediaUrls: ArrayList<String>?) {
        val isVideo = mediaType == 1
        mediaUrls?.let { files ->
            files.getOrNull(0)?.let {
                _thumbnailInfo.value = ThumbnailInfo(it, isVideo, config.isEditFlow, files.size > 1)
                val userProfile = kvStorage.getModel("user_profile", User::class.java)
                showProfileImage.value = Pair(userProfile?.profileImageUrl, userProfile?.name)
                _showPriceOnPostsToggle.value = !config.isEditFlow
                if (config.isEditFlow) title.value = R.string.edit_post
            }
        }
    }

    // The last navigation argument is true only when the flow is neither edit nor profile
    // completion.
    private fun goToPostCreationImage(tagsRequest: TagsRequest?) {
        val postMediaExtra =
            PostMediaExtra(
                null,
                caption,
                config.isFromDiscussion,
                fileList,
                tagsRequest = tagsRequest,
                location = _locationInput.value?.location,
                locationStr = _locationInput.value?.locationStr,
                rate = getRate(),
                isProduct = _isProductOrMaterial.value
            )
        navigationTo.postValue(GoToPostCreationImage(postMediaExtra, !(config.isEditFlow || config.isProfileCompleteFlow)))
    }

    // Unlike the image extra, this one passes compressedPath and gives every field by position.
    private fun goToPostCreationVideo(tagsRequest: TagsRequest?) {
        val postMediaExtra =
            PostMediaExtra(
                null,
                caption,
                config.isFromDiscussion,
                fileList,
                compressedPath,
                tagsRequest,
                _locationInput.value?.location,
                _locationInput.value?.locationStr,
                getRate(),
                _isProductOrMaterial.value
            )
        navigationTo.postValue(GoToPostCreationVideo(postMediaExtra, !(config.isEditFlow || config.isProfileCompleteFlow)))
    }

    // Returns null unless price is applicable, the price is above zero and a type other than
    // Undefined is set. Example: 500, TotalCost, Labour, not a product gives a Rate with 500f,
    // "INR" and withMaterials false.
    private fun getRate(): Rate? {
        if (_priceApplicable.value != true) return null

        val price = _priceInput.value?.price
        if (price == null || price <= 0) return null

        val priceTypeInput = _priceTypeInput.value ?: return null
        val priceType = priceTypeInput.priceType
        val customText = priceTypeInput.customText

        if (priceType == null || priceType == PriceType.Undefined) return null

        return Rate(
            1000,
            getPriceTypeRequest(priceType),
            price,
            "INR",
            customText,
            withMaterials = getWithMaterials()
        )
    }

    // Labour maps to false and MaterialAndLabour to true; no selection, or a product post, sends
    // null.
    private fun getWithMaterials(): Boolean? {
        // if the selection is of type product then set it to null
        if (_isProductOrMaterial.value == true) return null

        return when (_priceIncludesInput.value?.rateIncludes) {
            RateIncludes.MaterialAndLabour -> true
            RateIncludes.Labour -> false
            else -> null
        }
    }

    // Only the caption of the stored post data is replaced; rate, location and other fields are
    // sent as they were stored. Navigation and the analytics event happen only when a response
    // arrives.
    private fun createTextPost() {
        viewModelScope.launch(ioContext) {
            val postData = postData ?: return@launch
            val content = postData.content ?: return@launch
            val updatedContent = content.copy(caption = caption)
            val updatedPostData = postData.copy(content = updatedContent)
            val accessKey = kvStorage.getString("user_access_key").toString()
            var response: PostResponse? = null
            try {
                response = apiServices.createPost(accessKey, updatedPostData)
            } catch (e: Exception) {
                // a failed request leaves response null
            }
            response?.run {
                navigationTo.postValue(TextPostCreationComplete(!(config.isEditFlow || config.isProfileCompleteFlow)))
                eventsHelper.logPostCreated()
            }
        }
    }

    override fun onCleared() {
        clearData()
        super.onCleared()
    }

    fun onClickAddContact() {
        navigationTo.value = GotoSelectContact
        eventsHelper.onSelectContactClicked()
    }

    // A null contact, such as a cancelled pick, keeps the current state.
    fun onSelectContact(contact: Contact?) {
        if (contact == null) return
        clientContact = contact
        _showClientDetails.value = ShowClientContact(contact.name, contact.number)
        eventsHelper.onContactSelected()
    }

    // Without a contact the request passes through unchanged, even if null. With one, an empty
    // request is created when needed and the contact is added with its number formatted and parsed
    // to Long. If that parsing throws, the request goes out without the contact.
    private fun getTagsRequest(request: TagsRequest?): TagsRequest? {
        return if (clientContact == null) request
        else {
            val tagsRequest = request ?: TagsRequest(emptyList(), emptyList())
            val contact = clientContact ?: return tagsRequest
            return try {
                tagsRequest.copy(clientContact = ClientContact(contact.name, getFormattedNumber(contact.number).toLong()))
            } catch (e: Exception) {
                tagsRequest
            }
        }
    }

    // Only edits the name when a contact is already selected; the name is trimmed first, so " Al "
    // becomes "Al" (2 chars) and shows the minimum-length error.
    fun onClientNameChange(text: CharSequence?) {
        val clientContactName = text?.trim()
        clientContact = clientContact?.copy(name = clientContactName.toString())
        clientContact?.let {
            _contactNameError.value = if ((clientContactName?.length ?: 0) < 4) R.string.client_contact_name_min_length else null
        }
    }

    // The removal event is logged when the confirmation is shown, before the user decides.
    fun onClickRemoveClient() {
        showRemoveClientConfirmation.value = true
        eventsHelper.onClientContactRemoved()
    }

    fun onConfirmRemoveClient() {
        clientContact = null
        _showClientDetails.value = ShowClientContactSelection
        eventsHelper.onRemoveContactAction("Delete")
    }

    fun onCancelRemoveClient() {
        eventsHelper.onRemoveContactAction("not now")
    }

    fun onContactNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) eventsHelper.onEditContactClicked()
    }

    // With a contact, the name needs at least 4 characters; a short name sets the error and
    // blocks, and a null name blocks without setting one.
    private fun isClientNameValidate(): Boolean {
        val contact = clientContact ?: return true // no contact - valid
        val name = contact.name ?: return false // null name - invalid

        return if (name.length < 4) {
            _contactNameError.value = R.string.client_contact_name_min_length
            false
        } else true
    }

    // Returns true, which blocks the submit, only on the first match of a mobile number in the
    // caption; later calls return false.
    private fun isPhoneNumberWAlerted(): Boolean {
        val caption = caption ?: return false

        if (!phoneNumberWarningShown && PhoneNumberUtil.matchesMobileNumber(caption)) {
            phoneNumberWAlert.postValue(true)
            phoneNumberWarningShown = true
            return true
        }
        return false
    }

    private fun showClientContact(contact: ClientContact) {
        _showClientDetails.value = ShowSavedClientContact(contact.name, contact.phone.toString())
    }

    // Edit-flow counterpart of getTagsRequest: null without a contact or when the number cannot be
    // parsed to Long; otherwise Tags carrying only the client contact.
    private fun getTagsForEditRequest(): Tags? {
        return if (clientContact == null) null
        else {
            val contact = clientContact ?: return null
            return try {
                Tags(
                    null,
                    emptyList(),
                    emptyList(),
                    ClientContact(contact.name, getFormattedNumber(contact.number).toLong())
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    // Needs both an access key and a post id, or it returns quickly. A contact in the response
    // shows as saved, and no contact switches to selection; failures leave the state as it is.
    // Only the shown state changes, and clientContact is not set.
    private fun getContactDetails() {
        viewModelScope.launch(ioContext) {
            try {
                val response = apiServices.getContactsInPost(
                    kvStorage.getString("user_access_key") ?: return@launch,
                    postId ?: return@launch
                )
                response?.data?.let {
                    _showClientDetails.postValue(ShowSavedClientContact(it.name, it.phone))
                } ?: run {
                    _showClientDetails.postValue(ShowClientContactSelection)
                }
            } catch (e: Exception) {
                // errors are ignored
            }
        }
    }

    // SPACE_HASHTAG is two characters, matching the +2 cursor shift in onAddHashTagClick; HASHTAG
    // matches the +1.
    companion object {
        private const val HASHTAG = "#"
        private const val SPACE_HASHTAG = " #"
    }
}

/*
 * Runs the post-creation preview screen. It shows the chosen media thumbnail and lets the user
 * edit a caption with bold hashtags and tag suggestions, set price, price type, inclusions,
 * location and an optional client contact, then submit. User input goes to the activity-scoped
 * view model, and the view model's LiveData drives every view update, sheet and navigation step
 * back through the observers. initViews must call viewModel.init with the arguments from
 * newInstance before any listener can fire. Navigation events end in activity-result launchers,
 * upload services or finishing the host activity.
 */
package com.almerel.android.ui.home.v2.create.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentCreatePostPreviewBinding
import com.almerel.android.dls.util.getColor
import com.almerel.android.domain.model.common.PriceInput
import com.almerel.android.domain.model.common.PriceType
import com.almerel.android.domain.model.common.RateIncludes
import com.almerel.android.image_edit_tool.ImageEditToolFactory
import com.almerel.android.image_edit_tool.IntentFactory
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.service.PostMediaExtra
import com.almerel.android.service.PostVideoService
import com.almerel.android.ui.addcategory.navigation.AddCategoriesNavigation
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.CreateWithPriceOptions
import com.almerel.android.ui.common.bottomsheet.CreateWithPriceOptionsClickListener
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.contacts.ContactSelectionResult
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
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.hashtags.CaptionTagsSearchAdapter
import com.almerel.android.ui.hashtags.HashTagsTextChecker
import com.almerel.android.ui.hashtags.HashtagTextWatcher
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.v2.create.data.AddClientState
import com.almerel.android.ui.home.v2.create.data.CreatePostFlowConfig
import com.almerel.android.ui.home.v2.create.data.HideClientSelection
import com.almerel.android.ui.home.v2.create.data.ShowClientContact
import com.almerel.android.ui.home.v2.create.data.ShowSavedClientContact
import com.almerel.android.ui.home.v2.create.data.ThumbnailInfo
import com.almerel.android.ui.home.v2.create.viewmodels.CreatePostPreviewViewModel
import com.almerel.android.ui.navigation.settings.SettingsNavigation
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getInitial
import com.almerel.android.util.goToHome
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isOk
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.loadLocalVideoThumbnail
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showKeyboard
import com.almerel.android.util.extensions.removeItemAnimator
import com.almerel.android.util.text.NumberTextWatcher
import com.almerel.android.util.ui.getUserConfirmationPromptBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.bottomsheet.showAvoidPhoneNumbersBottomSheet
import com.almerel.android.util.ui.contact.startContactSelectionFlow
import com.almerel.android.widget.drawable.AvatarDrawable
import java.io.File
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Acts as the callback for three collaborators: the hashtag checker (search requests), the
 * suggestion adapter (tag taps) and the price option sheets (selections). Each callback only
 * forwards to the view model or dismisses a sheet.
 */
class CreatePostPreviewFragment : KoloBaseFragment<CreatePostPreviewViewModel, BaseActivityListener, FragmentCreatePostPreviewBinding>(),
    HashTagsTextChecker.Callback,
    CaptionTagsSearchAdapter.Callback, CreateWithPriceOptionsClickListener {

    /**
     * Set by initDagger. Read only when the phone-number warning sheet is shown.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Built lazily with this fragment as its callback. onHashTagTapped relies on it to give the
     * start and end indices of the token under the cursor.
     */
    private val autoCompleteTextChecker by lazy { HashTagsTextChecker(this) }

    /**
     * Needs requireActivity(), so it must not be touched before the fragment is attached. Its
     * first use is in initViews.
     */
    private val captionTagsSearchAdapter by lazy {
        CaptionTagsSearchAdapter(requireActivity(), this)
    }

    /**
     * The launchers are registered as property initializers so they exist before the fragment
     * starts, as the Activity Result API requires. Cancelled or failed results are dropped. The
     * "image_paths" list, which may be null, goes straight to the view model.
     */
    private val previewImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (!it.isOk()) return@registerForActivityResult
        viewModel.onFilesReceived(it.data?.getStringArrayListExtra("image_paths"))
    }

    /**
     * Results go to tagsCreationCallback, which may submit the post.
     */
    private val tagsCreationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        tagsCreationCallback(it)
    }

    /**
     * Results go to handleLocationResult.
     */
    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleLocationResult(it)
    }

    /**
     * Assigned in initViews. format() detaches and reattaches this same instance around its own
     * setText, so it must point at the watcher that is actually attached.
     */
    private lateinit var captionHashtagWatcher: HashtagTextWatcher

    /**
     * The sheets are kept so the selection callbacks can dismiss them. Their dismiss listeners set
     * them back to null, so a later dismiss call through ?. does nothing.
     */
    private var priceTypeOptionsSheet: DialogBottomSheet? = null
    private var rateIncludesBottomSheet: DialogBottomSheet? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_post_preview
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * The view model is initialised before listeners and text are set, so watchers firing later
     * see an initialised model. The media type falls back to 2 only when there is no arguments
     * bundle; a bundle without the key gives 0 from getInt. The "COMPRESSED" literal must match
     * the key written in newInstance.
     */
    override fun initViews(binding: FragmentCreatePostPreviewBinding) {
        val postModel = arguments?.getParcelable<PostData>(POST_DATA)
        viewModel.init(
            postModel,
            arguments?.getString(POST_ID),
            arguments?.getString("COMPRESSED"),
            arguments?.getInt(MEDIA_TYPE) ?: 2,
            arguments?.getStringArrayList(LOCAL_FILE_PATH_LIST),
            arguments?.getParcelable(POST_FLOW_CONFIG)
        )
        initListeners(binding)
        // The caption may be null or blank, and then the field stays empty. The text is set before
        // the caption watchers are added below, so this prefill reaches neither onCaptionChanged
        // nor the hashtag formatter.
        postModel?.content?.caption.let {
            if (it.isNotNullOrBlank()) {
                binding.caption.setText(it)
                binding.caption.requestFocus()
            }
        }
        // Lets the multi-line caption scroll inside its own bounds.
        binding.caption.movementMethod = ScrollingMovementMethod()

        // Keep the parent from intercepting touches while the caption scrolls
        binding.caption.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Interception stays blocked for every event of the gesture and is released only on
            // ACTION_UP. Returning false leaves normal EditText handling (cursor, selection) in
            // place.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        binding.caption.setTextIsSelectable(true)

        // Reports the full caption after every edit, or null if the editable is null. This also
        // fires for programmatic setText calls, including those from the captionUpdate observer
        // and format().
        binding.caption.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCaptionChanged(s?.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The hashtag watcher passes the current editable and a flag for whether spans should be
        // rebuilt. format() may replace the text, which is why it keeps the watcher reference.
        captionHashtagWatcher = HashtagTextWatcher(binding.caption) { editable, isEditing ->
            format(editable, isEditing)
        }
        binding.caption.addTextChangedListener(captionHashtagWatcher)

        // The icon is shown only when the thumbnail is editable (see showThumbnail).
        binding.multiImageIcon.setOnClickListener {
            viewModel.editPreviewImage()
        }

        // The item animator is removed so that clearing and refilling suggestions on every query
        // does not animate.
        binding.rvHashTagSuggestions.apply {
            adapter = captionTagsSearchAdapter
            layoutManager = NpaLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            removeItemAnimator()
        }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // The client name is sent as a CharSequence on every keystroke, including when
        // showClientContact fills the field programmatically.
        binding.clientNameEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onClientNameChange(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
    }

    /**
     * Every observer reads views through binding?., so an update that arrives while there is no
     * binding is silently dropped.
     */
    override fun initObservers() {
        with(viewModel) {
            // The list is cleared before refilling, so each result set replaces the previous one
            // instead of adding to it.
            hashtagResults.observe(this@CreatePostPreviewFragment) { hashTagResult ->
                captionTagsSearchAdapter.clearItems()
                captionTagsSearchAdapter.setItems(hashTagResult)
            }
            submitButtonText.observe(this@CreatePostPreviewFragment) {
                binding?.bottomBtnContainer?.bottomBtn?.setText(it)
            }
            thumbnailInfo.observe(this@CreatePostPreviewFragment) {
                showThumbnail(it)
            }
            // The payload is a (cursor index, new text) pair. setText re-triggers the caption
            // watchers. The cursor is restored only if the caption has focus, and the index must
            // lie within the new text length.
            captionUpdate.observe(this@CreatePostPreviewFragment) {
                if (it == null) return@observe
                val (selection, text) = it
                binding?.caption?.setText(text)
                binding?.caption?.let { caption ->
                    if (caption.hasFocus()) {
                        caption.setSelection(selection)
                    }
                }
            }
            isHashTagSearchState.observe(this@CreatePostPreviewFragment) {
                handleHashTagSearchState(it)
            }
            navigationTo.observe(this@CreatePostPreviewFragment) { to ->
                handleNavigateTo(to)
            }
            showProfileImage.observe(this@CreatePostPreviewFragment) {
                showProfileImage(it)
            }
            showPriceTypeSheet.observe(this@CreatePostPreviewFragment) {
                showPriceTypeSheet(it)
            }
            showRateIncludesSheet.observe(this@CreatePostPreviewFragment) {
                showRateIncludesBottomSheet(it)
            }
            priceType.observe(this@CreatePostPreviewFragment) {
                handlePriceTypeChange(it)
            }
            price.observe(this@CreatePostPreviewFragment) {
                handlePriceChange(it)
            }
            priceIncludes.observe(this@CreatePostPreviewFragment) {
                handlePriceIncludesChange(it)
            }
            location.observe(this@CreatePostPreviewFragment) {
                handleLocationChange(it)
            }
            showPriceDetailContainer.observe(this@CreatePostPreviewFragment) {
                binding?.priceDetailContainer?.isVisible = it
            }
            showPriceInputBox.observe(this@CreatePostPreviewFragment) {
                binding?.priceInputLayout?.isVisible = it
            }
            showPriceIncludesInputBox.observe(this@CreatePostPreviewFragment) {
                binding?.includesMaterialLayout?.isVisible = it
            }
            locationInputHeaderHint.observe(this@CreatePostPreviewFragment) {
                binding?.locationLayout?.setHint(it)
            }
            priceInputBoxHint.observe(this@CreatePostPreviewFragment) {
                binding?.priceInputEditText?.setHint(it)
            }
            title.observe(this@CreatePostPreviewFragment) {
                binding?.toolbar?.setTitle(it)
            }
            // Content and the bottom button show only for ContentLoaded. Error and InvalidPage
            // each show their own page. Any other state hides all four.
            screenUIState.observe(this@CreatePostPreviewFragment) {
                binding?.scrollContent?.isVisible = it == ScreenUIState.ContentLoaded
                binding?.bottomBtnContainer?.root?.isVisible = it == ScreenUIState.ContentLoaded
                binding?.errorPage?.root?.isVisible = it == ScreenUIState.Error
                binding?.invalidPage?.root?.isVisible = it == ScreenUIState.InvalidPage
            }
            // A null value counts as false, which hides the price toggle.
            showPriceOnPostsToggle.observe(this@CreatePostPreviewFragment) {
                binding?.addPriceContainer?.isVisible = it == true
            }
            // A null value resets the product toggle to off.
            updateProductOrMaterial.observe(this@CreatePostPreviewFragment) {
                binding?.productOrNotToggle?.setState(it ?: false)
            }
            showClientState.observe(this@CreatePostPreviewFragment) {
                handleShowClientState(it)
            }
            showRemoveClientConfirmation.observe(this@CreatePostPreviewFragment) {
                handleRemoveClient(it)
            }
            contactNameError.observe(this@CreatePostPreviewFragment) {
                handleNameError(it)
            }
            phoneNumberWAlert.observe(this@CreatePostPreviewFragment) {
                handlePhoneNumberWAlert(it)
            }
        }
    }

    /**
     * Wires every user action to a view model call. The results come back through the observers
     * set up in initObservers.
     */
    private fun initListeners(binding: FragmentCreatePostPreviewBinding) {
        with(binding) {
            // Hides the keyboard first, then routes through the back dispatcher, so the callback
            // registered at the end of this method handles the press.
            toolbar.setNavigationOnClickListener {
                hideKeyboard(activity)
                activity?.onBackPressed()
            }
            bottomBtnContainer.bottomBtn.setOnClickListener {
                viewModel.goToNextStep()
            }
            // Focusing the caption first makes selectionStart the caption cursor. The view model
            // inserts at that index, and the captionUpdate observer restores the cursor because
            // the caption now has focus.
            hashTagPreviewTv.setOnClickListener {
                caption.requestFocus()
                viewModel.onAddHashTagClick(caption.selectionStart)
                it.showKeyboard()
            }
            // Each picker field follows the same order: drop focus from the text inputs, hide the
            // keyboard, then ask the view model. The view model answers by emitting
            // showPriceTypeSheet, showRateIncludesSheet or a navigation event.
            priceTypeEditText.setOnClickListener {
                clearFocus(it)
                requireView().hideKeyboard()
                viewModel.onClickSelectPriceType()
            }
            includesMaterialEditText.setOnClickListener {
                clearFocus(it)
                requireView().hideKeyboard()
                viewModel.onClickSelectPriceIncludes()
            }
            locationEditText.setOnClickListener {
                clearFocus(it)
                requireView().hideKeyboard()
                viewModel.onClickSelectLocation()
            }
            // NumberTextWatcher delivers the edited text. handlePriceChange skips text equal to
            // what is already shown, which avoids re-entering this watcher.
            priceInputEditText.addTextChangedListener(NumberTextWatcher(priceInputEditText) {
                viewModel.onPriceEntered(it?.toString())
            })
            addClientEditText.setOnClickListener {
                clearFocus(it)
                requireView().hideKeyboard()
                viewModel.onClickAddContact()
            }
            // Both toggles report only the new checked state; the view id is ignored.
            addPriceToggle.setOnCheckChangeListener { _, state ->
                viewModel.onPriceApplicableChanged(state)
            }
            productOrNotToggle.setOnCheckChangeListener { _, state ->
                viewModel.onProductOrNotChanged(state)
            }
            // The error page offers no retry action here.
            errorPage.tryAgain.makeGone()
            invalidPage.gotoFeed.setOnClickListener {
                goToHome()
            }
            // The callback is tied to the fragment lifecycle and turns itself off on the first
            // press, so it runs at most once. With two or more back stack entries it pops one.
            // Otherwise it re-dispatches the press, which now skips this disabled callback and
            // reaches the next handler. For example, one entry leads to the re-dispatch path.
            activity?.onBackPressedDispatcher?.addCallback(this@CreatePostPreviewFragment,
                object: OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val entries = activity?.supportFragmentManager?.backStackEntryCount ?: 0
                        isEnabled = false
                        if(entries >= 2){
                            activity?.supportFragmentManager?.popBackStack()
                        } else {
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                    }
                })

        }
    }

    /**
     * The view model is scoped to the host activity, so other fragments in the same activity share
     * this instance and its state outlives this fragment's view.
     */
    override fun initViewModel(): Lazy<CreatePostPreviewViewModel> {
        return activityViewModels { viewModelFactory }
    }

    override fun onAutoCompleteSearchRequested(type: HashTagsTextChecker.Type, query: String) {
        viewModel.onAutoCompleteSearchRequested(type, query)
    }

    override fun cancelAutoComplete() {
        viewModel.cancelAutoComplete()
    }

    /**
     * The indices come from the checker's current target token. Any exception is printed and the
     * tap is ignored, leaving the caption unchanged.
     */
    override fun onHashTagTapped(tagName: String) {
        try {
            viewModel.onHashTagTap(
                autoCompleteTextChecker.targetStartIndex(),
                autoCompleteTextChecker.targetEndIndex(),
                tagName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The sheet is dismissed before the choice is submitted. Its dismiss listener then clears the
     * reference.
     */
    override fun onPriceTypeSelected(priceType: PriceType, customText: String?) {
        priceTypeOptionsSheet?.dismiss()
        viewModel.submitPriceType(priceType, customText)
    }

    /**
     * Same order as price type: dismiss, then submit.
     */
    override fun onRateIncludesSelected(rateIncludes: RateIncludes) {
        rateIncludesBottomSheet?.dismiss()
        viewModel.submitRateIncludes(rateIncludes)
    }

    /**
     * A null or unsuccessful result submits nothing. A successful result is submitted even if the
     * tag request extra is missing, in which case null is passed.
     */
    private fun tagsCreationCallback(activityResult: ActivityResult?) {
        if (activityResult == null || !activityResult.isOk()) return
        val request = activityResult.data?.getParcelableExtra<TagsRequest>("CATEGORY_TAG_REQUEST_EXTRA")
        viewModel.submitPost(request)
    }

    /**
     * A missing location name returns from the whole method, because the return sits inside an
     * inline let. Coordinates default to 0.0 only when a name is present but a coordinate extra is
     * missing.
     */
    private fun handleLocationResult(result: ActivityResult?) {
        if(result?.isOk() == true) {
            result.data?.let {
                viewModel.onSelectLocation(
                    it.getStringExtra("location_name") ?: return,
                    it.getDoubleExtra("location_lat", 0.0),
                    it.getDoubleExtra("location_lon", 0.0)
                )
            }
        }
    }

    /**
     * The payload carries ((category id, is service category), current price type, custom text). A
     * null payload shows nothing. Each emission builds and shows a new sheet and overwrites the
     * stored reference.
     */
    internal fun showPriceTypeSheet(payload: Triple<Pair<Int, Boolean>, PriceType, String?>?) {
        if(payload == null) return
        val (_, priceType, customText) = payload
        val (postCategoryId, isServiceCategory) = payload.first

        priceTypeOptionsSheet = CreateWithPriceOptions.getPriceTypeSelectionSheet(
            requireActivity(), this,
            priceType, customText, Pair(postCategoryId, isServiceCategory))
        priceTypeOptionsSheet?.show()

        // Hides the keyboard and drops the reference, so onPriceTypeSelected's dismiss becomes a
        // no-op after the sheet closes.
        priceTypeOptionsSheet?.dismissListener = {
            requireView().hideKeyboard()
            priceTypeOptionsSheet = null
        }
        BottomSheetBackHandling().setWindowCallback(requireActivity(), priceTypeOptionsSheet)
    }

    /**
     * Only true opens the sheet; false or null is ignored.
     */
    internal fun showRateIncludesBottomSheet(payload: Boolean?) {
        if(payload != true) return
        rateIncludesBottomSheet = CreateWithPriceOptions.getRateIncludesSheet(requireActivity(), this)
        rateIncludesBottomSheet?.show()

        rateIncludesBottomSheet?.dismissListener = {
            requireView().hideKeyboard()
            rateIncludesBottomSheet = null
        }
        BottomSheetBackHandling().setWindowCallback(requireActivity(), rateIncludesBottomSheet)
    }

    /**
     * The payload is (image URL, display name). An initials avatar is set first and stays when the
     * URL is null. Otherwise the loaded circular image replaces it.
     */
    internal fun showProfileImage(payload: Pair<String?, String?>?) {
        if(payload == null) return
        val (profileImageUrl, profileName) = payload
        binding?.profileImage?.setImageDrawable(AvatarDrawable(getInitial(requireContext(), profileName)))
        if(profileImageUrl != null) {
            loadCircularImageUrl(profileImageUrl, binding?.profileImage)
        }
    }

    /**
     * A null location clears the field; any other value replaces the text.
     */
    internal fun handleLocationChange(location: String?) {
        binding?.locationEditText?.let {
            if(location != null) {
                it.setText(location)
                return
            }
            it.text?.clear()
        }
    }

    /**
     * The value is a string resource id, which setText(Int) resolves. Null clears the field.
     */
    internal fun handlePriceIncludesChange(priceIncludes: Int?) {
        binding?.includesMaterialEditText?.let {
            if(priceIncludes != null) {
                it.setText(priceIncludes)
                return
            }
            it.text?.clear()
        }
    }

    /**
     * Fields two to five of PriceInput are the model price, the error flag, the currency flag and
     * the error message resource. An error is shown only when both flags are true. Otherwise the
     * text is replaced only when it differs from what is on screen, so echoing the user's own
     * input back does not re-fire the watcher or move the cursor. For example, typed "500" with
     * model "500" leaves the field untouched.
     */
    internal fun handlePriceChange(priceInput: PriceInput?) {
        priceInput ?: return
        val (_, modelPrice, hasError, hasCurrency, errorMessage) = priceInput
        if(hasError && hasCurrency) {
            binding?.priceInputEditText?.error = getString(errorMessage)
        } else if(modelPrice != null &&
            modelPrice != binding?.priceInputEditText?.text?.toString()) {
            binding?.priceInputEditText?.setText(modelPrice)
        }
    }

    internal fun handlePriceTypeChange(priceType: String?) {
        binding?.priceTypeEditText?.let {
            if(priceType != null) {
                it.setText(priceType)
                return
            }
            it.text?.clear()
        }
    }

    /**
     * ShowClientContact shows an editable contact with a remove icon; a null tint keeps the
     * drawable's own colours. ShowSavedClientContact shows the contact but disables both fields
     * and removes the icon. HideClientSelection hides the whole client block. Any other value,
     * including null, resets to an empty picker with a tinted chevron and hides the name field.
     */
    internal fun handleShowClientState(addClientState: AddClientState?) {
        when(addClientState) {
            is ShowClientContact -> {
                showClientContact(addClientState.name, addClientState.number)
                binding?.addClientLayout?.let {
                    it.setEndIconTintList(null)
                    it.setEndIconDrawable(com.almerel.android.dls.R.drawable.ic_close_circular_24)
                    // Removal is not immediate: the view model is expected to answer through
                    // showRemoveClientConfirmation.
                    it.setEndIconOnClickListener {
                        viewModel.onClickRemoveClient()
                    }
                    // Focus changes on the name field are reported so the view model can validate
                    // the name.
                    binding?.clientNameEditText
                        ?.setOnFocusChangeListener { _, hasFocus ->
                            viewModel.onContactNameFocusChanged(hasFocus)
                        }
                }
            }
            is ShowSavedClientContact -> {
                binding?.let {
                    showClientContact(addClientState.name, addClientState.number)
                    it.addClientLayout.setEndIconDrawable(null)
                    it.addClientLayout.isEnabled = false
                    it.clientNameLayout.isEnabled = false
                }
            }
            HideClientSelection -> {
                binding?.let {
                    it.addClientContainer.makeGone()
                    it.clientTitle.makeGone()
                    it.clientSubtitle.makeGone()
                }
            }
            else -> {
                binding?.let {
                    it.addClientEditText.setText(null)
                    val context = it.addClientLayout.context ?: return
                    it.addClientLayout.setEndIconTintList(ColorStateList.valueOf(
                        getColor(context, com.almerel.android.dls.R.attr.icon_default)
                    ))
                    it.addClientLayout.setEndIconDrawable(
                        com.almerel.android.dls.R.drawable.ic_chevron_right
                    )
                    it.addClientLayout.setEndIconOnClickListener(null)
                    it.clientNameLayout.makeGone()
                }
            }
        }
    }

    /**
     * The sheet is declared lateinit so both button lambdas can dismiss the sheet built by the
     * same call. They run only after the assignment. If no root view or sheet is available,
     * nothing is shown. Each button dismisses first, then reports the choice.
     */
    internal fun handleRemoveClient(shouldShow: Boolean?) {
        if(shouldShow != true) return
        lateinit var bottomSheet: BottomSheet
        bottomSheet = activity?.getRootView()?.getUserConfirmationPromptBottomSheet(
            R.string.remove_client_confirmation_title,
            R.string.remove_client_confirmation_desc,
            R.string.not_now, R.string.delete,
            {
                bottomSheet.dismiss()
                viewModel.onCancelRemoveClient()
            },
            {
                bottomSheet.dismiss()
                viewModel.onConfirmRemoveClient()
            }
        ) ?: return
        activity?.showBottomSheet(bottomSheet)
    }

    /**
     * The value is a string resource id. Null clears the name error.
     */
    internal fun handleNameError(message: Int?) {
        if(message == null) {
            binding?.clientNameLayout?.error = null
        } else {
            binding?.clientNameLayout?.error = getString(message)
        }
    }

    /**
     * Only true shows the warning sheet, tagged with the "post" source.
     */
    internal fun handlePhoneNumberWAlert(show: Boolean?) {
        if(show == true) {
            activity?.let { showAvoidPhoneNumbersBottomSheet(it, analyticsHelper, "post") } ?: return
        }
    }

    /**
     * Called by the hashtag watcher. First, if there is a cursor (selectionStart above -1), the
     * checker examines the token at the cursor to drive autocomplete. The text must be a
     * Spannable, or the cast fails. When formatting is requested, every character style is
     * stripped and hashtags are bolded again. The caption is re-set only when the comparison finds
     * a difference, with this watcher detached to avoid recursion and the selection restored. The
     * caption-changed watcher stays attached and still receives the re-set text.
     */
    private fun format(text: CharSequence, shouldFormat: Boolean) {
        binding?.let {
            val caption = it.caption
            if (caption.selectionStart > -1) {
                autoCompleteTextChecker.check(
                    caption.text.toString(),
                    caption.selectionStart
                )
            }
            val editable: Spannable = text as Spannable
            if (shouldFormat) {
                val spans =
                    editable.getSpans(0, caption.text?.length ?: 0, CharacterStyle::class.java)
                for (span in spans) {
                    editable.removeSpan(span)
                }
                val spannable = handleCaptionText(editable)
                if (SpannableString(caption.text) != spannable) {
                    caption.removeTextChangedListener(captionHashtagWatcher)
                    val start = caption.selectionStart
                    val end = caption.selectionEnd
                    caption.setText(spannable)
                    caption.setSelection(start, end)
                    caption.addTextChangedListener(captionHashtagWatcher)
                }
            }
        }
    }

    /**
     * Bolds every match in place and returns the same object. Example: "Fresh #paint job #कला"
     * bolds "#paint" and "#कला", since non-ASCII characters count as tag characters. A lone "#"
     * also matches. Exclusive-exclusive spans mean text typed at a tag's edge is not bold until
     * the next format pass.
     */
    private fun handleCaptionText(editable: Spannable): Spannable {
        val matcher = hashTagPattern.matcher(editable)

        while (matcher.find()) {
            editable.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return editable
    }

    /**
     * Loads a local file path with Glide. It is skipped when no binding exists.
     */
    private fun loadLocalFileImage(item: String) {
        binding?.imgPreview?.let {
            Glide.with(requireActivity()).load(File(item)).into(it)
        }
    }

    /**
     * Loads a remote URL with Glide. It is skipped when no binding exists.
     */
    private fun loadRemoteUrlImage(item: String) {
        binding?.imgPreview?.let {
            Glide.with(requireActivity()).load(item).into(it)
        }
    }

    /**
     * The video flag wins over the URL flag. With isVideo and isUrl both true, the thumbnail is
     * still read as a local file. For non-video items, a URL loads remotely and anything else
     * loads as a file path.
     */
    internal fun showThumbnail(item: ThumbnailInfo) {
        val (thumbnail, isVideo, isUrl, isEditable) = item
        if(isVideo) loadLocalVideoThumbnail(File(thumbnail), binding?.imgPreview)
        else if(isUrl) loadRemoteUrlImage(thumbnail)
        else loadLocalFileImage(thumbnail)
        binding?.multiImageIcon?.isVisible = isEditable
    }


    /**
     * Exactly one of the two views is visible; null counts as not searching.
     */
    internal fun handleHashTagSearchState(isHashTagSearching: Boolean?) {
        binding?.let {
            it.nonHashTagSuggestion.isVisible = isHashTagSearching != true
            it.rvHashTagSuggestions.isVisible = isHashTagSearching == true
        }
    }

    /**
     * Dispatches view model navigation events. Null and unlisted destinations do nothing.
     */
    internal fun handleNavigateTo(to: NavigationTo?) {
        when(to) {
            is ImageEditFlow -> {
                ImageEditToolFactory.getIntentBuilder(
                    previewImageLauncher,
                    requireActivity(),
                    IntentFactory.Type.Preview,
                    to.fileList,
                    to.allowEdit
                )
                    .createIntent()

            }
            is GoToTagsCreation -> {
                // The tagging screen receives the current caption and the "post" source. Its
                // result is handled by tagsCreationCallback.
                tagsCreationLauncher.launch(AddCategoriesNavigation.getTagsCreationIntentForPosts(requireActivity(), to.caption, "post"))
            }
            // The picker runs in the child fragment manager. On selection, the activity's back
            // stack is popped and the contact goes to the view model.
            GotoSelectContact -> {
                startContactSelectionFlow("post", childFragmentManager, this@CreatePostPreviewFragment) {
                    activity?.supportFragmentManager?.popBackStack()
                    viewModel.onSelectContact(it)
                }
            }
            is GotoLocationUpdate -> {
                // Opens the location picker with an explanatory message. The result is handled by
                // handleLocationResult.
                locationLauncher.launch(
                SettingsNavigation.getSelectLocationIntent(
                    requireContext(),
                    getString(R.string.requirement_select_location_info)
                )
                )
            }
            is GoToPostCreationImage -> handlePostCreationImage(to)
            is GoToPostCreationVideo -> handlePostCreateVideo(to)
            is TextPostCreationComplete -> handleTextPostCreationComplete(to)
            is GoBack -> {
                // Finishes with RESULT_OK and no data.
                requireActivity().apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            else -> {}
        }
    }

    /**
     * Hands the media to the image compression service under the "post_media_extra" key, then ends
     * the flow.
     */
    private fun handlePostCreationImage(navigationTo: GoToPostCreationImage) {
        val (postMediaExtra, shouldReset) = navigationTo
        val intent = Intent(requireContext(), PostImageCompressService::class.java)
        intent.putExtra("post_media_extra", postMediaExtra)
        requireContext().startService(intent)
        handleFinishFlow(postMediaExtra, shouldReset)
    }

    /**
     * Same as the image path, but with the video service. Assigning the flags replaces any flags
     * already on the intent.
     */
    private fun handlePostCreateVideo(navigationTo: GoToPostCreationVideo) {
        val (postMediaExtra, shouldReset) = navigationTo
        val intent = Intent(requireContext(), PostVideoService::class.java)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra("post_media_extra", postMediaExtra)
        requireContext().startService(intent)
        handleFinishFlow(postMediaExtra, shouldReset)
    }

    /**
     * When resetting, the home activity is started and given the media extra. Otherwise a copy of
     * the launching intent, with the extra added, becomes the result. The host activity finishes
     * in both cases.
     */
    private fun handleFinishFlow(postMediaExtra: PostMediaExtra, shouldResetHome: Boolean) {
        if (shouldResetHome) {
            val gotoMarketplace = HomeActivity.getIntent(activity, false)
            gotoMarketplace.putExtra("post_media_extra", postMediaExtra)
            startActivity(gotoMarketplace)
        } else {
            val resultData = Intent(activity?.intent)
            resultData.putExtra("post_media_extra", postMediaExtra)
            activity?.setResult(Activity.RESULT_OK, resultData)
        }
        activity?.finish()
    }

    /**
     * The same home intent is either started or returned as the result data, depending on
     * shouldResetHome. The activity then finishes.
     */
    private fun handleTextPostCreationComplete(navigationTo: TextPostCreationComplete) {
        val gotoFeed = HomeActivity.getIntent(activity, true)
        if (navigationTo.shouldResetHome) {
            startActivity(gotoFeed)
        } else {
            activity?.setResult(Activity.RESULT_OK, gotoFeed)
        }
        activity?.finish()
    }

    /**
     * Clears focus from the caption and the price input only; the passed view is not used.
     */
    private fun clearFocus(selected: View) {
        binding?.caption?.clearFocus()
        binding?.priceInputEditText?.clearFocus()
    }

    /**
     * The phone number goes into the picker field, and the name field is shown and filled. Filling
     * it fires the name watcher, which forwards the name to the view model.
     */
    private fun showClientContact(name: String?, phone: String?) {
        binding?.let {
            it.addClientEditText.setText(phone)
            it.clientNameLayout.makeVisible()
            it.clientNameEditText.setText(name)
        }
    }


    /**
     * The keys below must match between newInstance and initViews.
     */
    companion object {
        /**
         * Matches "#" followed by any run of word characters or non-ASCII characters, so a tag
         * ends at a space or ASCII punctuation. For example, "#tile-work" matches only "#tile".
         */
        @Keep
        private val hashTagPattern = Pattern.compile("(#(?:[^\\x00-\\x7F]|\\w)*)")

        @Keep
        private const val CAPTION_EDIT_DELAY = 1000L

        @Keep
        private const val POST_DATA = "create_post_data"

        @Keep
        private const val LOCAL_FILE_PATH_LIST = "local_file_path_list"

        @Keep
        private const val MEDIA_TYPE = "MEDIA_TYPE"

        @Keep
        private const val POST_ID = "POST_ID"

        @Keep
        private const val POST_FLOW_CONFIG = "post_flow_config"

        /**
         * Builds a fragment for at most one media path. The path is wrapped in a one-item list, so
         * a null path becomes a list holding a single null. The post id and compressed path are
         * optional.
         */
        @Keep
        fun newInstance(
            postModel: PostData?, localFilePath: String?,
            mediaType: Int, postId: String? = null,
            compressedPath: String? = null, config: CreatePostFlowConfig
        ) = CreatePostPreviewFragment().apply {
            val args = Bundle()
            args.putParcelable(POST_DATA, postModel)
            args.putStringArrayList(LOCAL_FILE_PATH_LIST, arrayListOf(localFilePath))
            args.putInt(MEDIA_TYPE, mediaType)
            args.putString(POST_ID, postId)
            args.putString("COMPRESSED", compressedPath)
            args.putParcelable(POST_FLOW_CONFIG, config)
            this.arguments = args
        }

        /**
         * Builds a fragment for several local paths. It stores no post id or compressed path, so
         * initViews reads null for both.
         */
        @Keep
        fun newInstance(
            postModel: PostData, localFilePaths: ArrayList<String>,
            mediaType: Int, config: CreatePostFlowConfig
        ) = CreatePostPreviewFragment().apply {
            val args = Bundle()
            args.putParcelable(POST_DATA, postModel)
            args.putStringArrayList(LOCAL_FILE_PATH_LIST, localFilePaths)
            args.putInt(MEDIA_TYPE, mediaType)
            args.putParcelable(POST_FLOW_CONFIG, config)
            this.arguments = args
        }

    }

    /**
     * Clears the shared contact selection result before the view is torn down. This happens on
     * every view destruction, not only when the fragment is removed.
     */
    override fun onDestroyView() {
        ContactSelectionResult.destroy()
        super.onDestroyView()
    }
}

/*
 * Drives a screen for creating or editing a requirement post. It wires form fields, image picking
 * and budget bottom sheets to an activity-scoped AddRequirementViewModel, and it renders whatever
 * that view model publishes. User input goes one way into view-model calls. Results come back
 * through the LiveData observers registered in initObservers, and each one is routed to a handleX
 * method that updates views or opens a sheet. The budget range-entry sheet keeps its binding and
 * its sheet in fields, so later view-model events can show an error in it or close it. Navigation
 * events either launch the location picker or finish the host activity.
 */
package com.almerel.android.ui.requirement.add

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.AddRequirementLayoutBinding
import com.almerel.android.databinding.RangeBudgetEntryLayoutBinding
import com.almerel.android.databinding.SelectBudgetTypeLayoutBinding
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.domain.constants.TYPE_FIXED
import com.almerel.android.domain.constants.TYPE_RANGE
import com.almerel.android.frc.FrcHelper
import com.almerel.android.service.CreateRequirementData
import com.almerel.android.service.CreateRequirementService
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.form.upload.FileHandler
import com.almerel.android.ui.common.form.upload.adapter.FormImageUploadAdapter
import com.almerel.android.ui.common.form.upload.model.PreviewItem
import com.almerel.android.ui.common.form.upload.model.UploadImageItem
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.common.model.navigation.GotoLocationUpdate
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.navigation.settings.SettingsNavigation
import com.almerel.android.ui.requirement.add.data.RequirementPostData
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
import com.almerel.android.ui.requirement.add.data.WorkDescData
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getScreenWidth
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.isOk
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.text.NumberTextWatcher
import com.almerel.android.util.text.markRequired
import com.almerel.android.util.ui.getErrorMessageBottomSheet
import com.almerel.android.util.ui.getNoInternetBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import java.lang.ref.WeakReference
import javax.inject.Inject

class AddRequirementFragment : 
  KoloBaseFragment<AddRequirementViewModel, 
  BaseActivityListener, 
  AddRequirementLayoutBinding>() {
  override fun getLayoutId() = R.layout.add_requirement_layout

  @Inject
  lateinit var frcHelper: FrcHelper

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  /**
   * The most recent budget range-entry sheet. handleResetBudgetType and handleBudgetOption use it
   * to close that sheet after the view model has accepted or reset the budget.
   */
  private var budgetInputBottomSheet: BottomSheet? = null
  /**
   * Binding of the range-entry sheet. It is held only while that sheet is open and is cleared by
   * the sheet's dismissListener. While it is null, handleRangeInputError has nowhere to show an
   * error.
   */
  private var budgetEntryViewBinding: RangeBudgetEntryLayoutBinding? = null

  /**
   * Both of these are created in onAttach, so code that runs before attach sees null and uses safe
   * calls.
   */
  private var fileHandler: FileHandler? = null
  private var imageAdapter: FormImageUploadAdapter? = null

  /**
   * Registered in a property initializer, so registration happens while the fragment is being
   * constructed. The ActivityResult API requires registration at that stage, before the fragment
   * starts.
   */
  private val locationLauncher =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      handleLocationResult(it)
    }

  override fun onAttach(context: Context) {
    val registry = requireActivity().activityResultRegistry
    // Built before super.onAttach. initDagger later calls fileHandler?.init, and that call does
    // nothing while fileHandler is still null. The file picker uses the activity's result
    // registry, not the fragment's.
    fileHandler = FileHandler(
      registry = registry,
      activity = requireActivity(),
      onFilesSelected = { viewModel.onAddImages(it.asReversed()) },
      imageCount = { viewModel.getImageListCount() }
    )
    super.onAttach(context)
    val imageWidth = getScreenWidth(requireActivity())
    imageAdapter = FormImageUploadAdapter(
      context = context,
      maxWidth = imageWidth,
      minWidth = (imageWidth * 0.35f).toInt(),
      listener = object : FormImageUploadAdapter.ImageItemListener {
        override fun onCloseClick(position: Int, item: PreviewItem) {
          viewModel.onRemoveMedia(position, item)
        }

        override fun onAddGalleryClick() {
          fileHandler?.openGallery()
        }
      }
    )
  }

  override fun initDagger() {
    activity?.let {
      getActivityComponent(it)?.inject(this)
    }
    fileHandler?.init(frcHelper, analyticsHelper)
  }

  override fun initViews(binding: AddRequirementLayoutBinding) {
    // The post id is present only when newInstance was given one. Otherwise the view model is
    // initialised with null.
    viewModel.init(arguments?.getString(BUNDLE_POST_ID))

    binding.uploadImages.apply {
      setHasFixedSize(true)
      // The third argument turns on reverse layout, so the first list item is drawn at the end of
      // the horizontal row.
      layoutManager = LinearLayoutManager(
        context,
        RecyclerView.HORIZONTAL,
        true
      )
      adapter = imageAdapter
    }

    val clickLocation = View.OnClickListener {
      viewModel.onClickLocation()
    }
    binding.locationInputLayout.markRequired()
    binding.workTypeInputLayout.markRequired()
    binding.locationInputField.setOnClickListener(clickLocation)
    binding.locationArrow.setOnClickListener(clickLocation)

    val clickBudget = View.OnClickListener {
      // The keyboard is hidden first so that it does not cover the budget sheet the view model is
      // about to request.
      hideKeyboard(activity)
      viewModel.onClickBudget()
    }
    binding.budgetInputField.setOnClickListener(clickBudget)
    binding.budgetArrow.setOnClickListener(clickBudget)

    val clickRangeBudget = View.OnClickListener {
      viewModel.onSelectTotalBudget()
    }
    binding.budgetRangeInputField.setOnClickListener (clickRangeBudget)
    binding.budgetRangeArrow.setOnClickListener (clickRangeBudget)

    val clickUnit = View.OnClickListener {
      viewModel.onClickUnit()
    }
    binding.unitArrow.setOnClickListener(clickUnit)
    binding.unitInputField.setOnClickListener(clickUnit)

    val workDesc = binding.workTypeInputField
    workDesc.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) { }
      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }
      override fun afterTextChanged(s: Editable?) {
        viewModel.onUpdateWorkDescription(s.toString())
      }
    })

    val unitPrice = binding.unitPriceInputField
    unitPrice.addTextChangedListener(NumberTextWatcher(unitPrice) {
      // Commas in the field are removed before parsing, so "12,500" reaches the view model as
      // "12500".
      viewModel.onUpdateUnitPrice(it.toString().replace(",", ""))
    })

    binding.next.setOnClickListener {
      hideKeyboard(activity)
      viewModel.onClickNext()
    }

    binding.close.setOnClickListener {
      viewModel.onClickClose()
    }

    // The overlay colour is given an alpha of 76 on the 0–255 scale, about 30% opaque, so the form
    // stays faintly visible behind the loader.
    binding.fullscreenLoader.background = ColorDrawable(
      ColorUtils.setAlphaComponent(
        KoloThemeManager.getInstance().getColor(
          binding.fullscreenLoader.context,
          com.almerel.android.dls.R.attr.fill_overlay
        ),
        76
      )
    )
  }

  /**
   * The view model is shared across the host activity through activityViewModels, so its state
   * outlives this fragment's view and is shared with other fragments of the same activity.
   */
  override fun initViewModel(): Lazy<AddRequirementViewModel> =
    activityViewModels { viewModelFactory }

  override fun initObservers() {
    viewModel.location.observe(this, {
      handleLocation(it)
    })
    viewModel.navigation.observe(this, {
      handleNavigation(it)
    })
    viewModel.showOptions.observe(this, {
      handleOptions(it)
    })
    viewModel.showBudgetInput.observe(this, {
      handleBudgetOption(it)
    })
    viewModel.nextButtonEnabled.observe(this, {
      handleNextButtonState(it)
    })
    viewModel.budgetInputError.observe(this, {
      handleRangeInputError(it)
    })
    viewModel.loaderVisibility.observe(this, {
      handleLoaderVisibility(it)
    })
    viewModel.startUploadService.observe(this, {
      handleUploadService(it)
    })
    viewModel.showRequirement.observe(this, {
      handleRequirement(it)
    })
    viewModel.workDescState.observe(this, {
      handleWorkDescState(it)
    })
    viewModel.imageUploadItems.observe(this, {
      handleImageUploadItems(it)
    })
  }

  private fun handleLocation(location: String) {
    binding?.locationInputField?.setText(location)
  }

  /**
   * Only GotoLocationUpdate and GoBack are acted on. Null and any other NavigationTo value are
   * ignored.
   */
  private fun handleNavigation(navigation: NavigationTo?) {
    if (navigation == GotoLocationUpdate) {
      // The picker's result comes back through locationLauncher and is handled in
      // handleLocationResult.
      locationLauncher.launch(
        SettingsNavigation.getSelectLocationIntent(
          requireContext(),
          getString(R.string.requirement_select_location_info)
        )
      )
    } else if (navigation == GoBack) {
      activity?.finish()
    }
  }

  private fun handleOptions(option: ShowOptions?) {
    when (option) {
      is ShowBudgetTypeSelection -> showBudgetSelection(option.selectedType)
      ShowUnitOptions -> showUnitOptions()
      ShowPostRequirementFailed -> showPostRequirementFailed()
      ShowDuplicateImageError -> showDuplicateImageError()
      ResetBudgetTypeRange -> handleResetBudgetType()
      is ShowPostRequirementSuccess -> showPostSuccess(
        option.title,
        option.userId
      )
      is ShowAddBudgetRange -> showAddBudgetRange(option)
      ShowNoInternetError -> showNoInternetError()
      is ShowSignup ->
        Utils.showSignupBottomSheet(
          requireActivity(),
          onDismissListener = { activity?.onBackPressed() }
        )
      else -> {
        // ShowUserNotOnBoarded is handled here rather than in its own branch. Null and any option
        // not listed above fall through with no effect.
        if (option is ShowUserNotOnBoarded) {
          Utils.showCompleteProfileBottomSheet(
            requireActivity().supportFragmentManager,
            option.userType
          )
        }
      }
    }
  }

  /**
   * Returns the budget form to its empty state. It hides the range group, clears the chosen budget
   * type, and closes any open range-entry sheet.
   */
  private fun handleResetBudgetType() {
    binding?.apply {
      budgetRangeGroup.makeGone()
      budgetInputField.text?.clear()
      budgetInputBottomSheet?.dismiss()
      hideKeyboard(activity)
    }
  }

  /**
   * Each branch shows exactly the input group for its budget kind. After the when, the budget-type
   * field is updated for every kind. The unit-price branch leaves budgetInputBottomSheet and the
   * keyboard as they are.
   */
  private fun handleBudgetOption(budgetInput: ShowBudgetInput) {
    when (budgetInput) {
      is ShowBudgetRangeInput -> {
        binding?.apply {
          unitPriceGroup.makeGone()
          budgetRangeGroup.makeVisible()
          budgetRangeInputField.setText(budgetInput.range)
          budgetInputBottomSheet?.dismiss()
          hideKeyboard(activity)
        }
      }
      is ShowUnitPriceBudgetInput -> {
        binding?.apply {
          budgetRangeGroup.makeGone()
          unitPriceGroup.makeVisible()
          unitPriceInputField.setText(budgetInput.price)
          unitInputField.setText(budgetInput.unit)
        }
      }
      is ShowUnknownBudgetInput -> {
        binding?.apply {
          budgetRangeGroup.makeGone()
          unitPriceGroup.makeGone()
          budgetInputBottomSheet?.dismiss()
          hideKeyboard(activity)
        }
      }
    }

    binding?.apply {
      budgetInputField.setText(budgetInput.budgetType)
    }
  }

  private fun handleNextButtonState(enabled: Boolean) {
    binding?.next?.isEnabled = enabled
  }

  private fun handleRangeInputError(errorMsg: Int?) {
    // A null value means there is no error to show. The message text is not cleared in that case;
    // the number watchers hide it when the user types.
    if (errorMsg == null) return

    budgetEntryViewBinding?.apply {
      errorMessage.makeVisible()
      errorMessage.setText(errorMsg)
    }
  }

  private fun handleLoaderVisibility(visible: Boolean) {
    binding?.fullscreenLoader?.isVisible = visible
  }

  private fun handleUploadService(data: CreateRequirementData?) {
    // Null is skipped, so the service only starts for a payload the view model has actually
    // published.
    if (data == null) return

    val intent = Intent(context, CreateRequirementService::class.java)
    // The service reads the payload under this key, so this string and the service's key must stay
    // the same.
    intent.putExtra("requirement_data", data)
    activity?.startService(intent)
  }

  /**
   * Fills the form for editing an existing post and relabels the button to save. The unit is only
   * set when present, so a null unit leaves whatever the field already holds.
   */
  private fun handleRequirement(req: RequirementPostData) {
    binding?.apply {
      locationInputField.setText(req.location)
      budgetRangeInputField.setText(req.totalBudget)
      unitPriceInputField.setText(req.unitPrice)
      next.textResId = R.string.save
      noteContainer.makeGone()
      title.makeGone()
      req.unit?.let {
        unitInputField.setText(it)
      }
    }
  }

  private fun handleWorkDescState(data: WorkDescData) {
    // Destructures the first two components of WorkDescData. For example, (20, 0) shows the
    // minimum-20 error and hides the counter, and (0, 150) hides the error and shows "150".
    val (minChar, maxChar) = data
    binding?.apply {
      if (minChar > 0) {
        workDescErrorMsg.text = getString(
          R.string.you_have_to_enter_min_x_chars,
          minChar
        )
        workDescErrorMsg.makeVisible()
      } else {
        workDescErrorMsg.makeGone()
      }

      workDescCharCount.isVisible = maxChar > 0
      workDescCharCount.text = maxChar.toString()
    }
  }

  private fun handleImageUploadItems(images: List<UploadImageItem>?) {
    imageAdapter?.submitList(images)
  }

  private fun handleLocationResult(result: ActivityResult?) {
    // Only a successful result is used. A missing intent or a missing location name returns early,
    // so the view model is not called at all.
    if (result != null && result.isOk()) {
      val data = result.data ?: return
      // A missing latitude or longitude falls back to 0.0 and is not rejected.
      viewModel.onSelectLocation(
        data.getStringExtra("location_name") ?: return,
        data.getDoubleExtra("location_lat", 0.0),
        data.getDoubleExtra("location_lon", 0.0)
      )
    }
  }

  /**
   * The bottom sheet opens before its views are wired, which is safe because setup finishes before
   * the user can tap anything.
   */
  private fun showBudgetSelection(selectedType: Int?) {
    val contentBinding =
      SelectBudgetTypeLayoutBinding.inflate(layoutInflater)

    val bottomsheet = DialogBottomSheet(
      requireActivity(),
      contentBinding.root,
      BottomSheetConfig.DialogBottomSheetConfig()
    )

    showBottomSheet(requireActivity(), bottomsheet)

    contentBinding.apply {
      close.setOnClickListener {
        bottomsheet.dismiss()
      }

      // Budget type codes: 1002 total range, 1000 unit price, -1 unknown
      budgetRangeItem.setIconState(selectedType == TYPE_RANGE)
      budgetRangeItem.setOnClickListener {
        // Each option sets dismissListener and then dismisses the sheet. The view-model call
        // therefore runs after the sheet has closed. The close button sets no listener, so closing
        // it does not record a choice.
        bottomsheet.dismissListener = {
          viewModel.onSelectTotalBudget()
        }
        bottomsheet.dismiss()
      }

      budgetUnitItem.setIconState(selectedType == TYPE_FIXED)
      budgetUnitItem.setOnClickListener {
        bottomsheet.dismissListener = {
          viewModel.onSelectUnitBudget()
        }
        bottomsheet.dismiss()
      }

      budgetUnknownItem.setIconState(selectedType == -1)
      budgetUnknownItem.setOnClickListener {
        bottomsheet.dismissListener = {
          viewModel.onSelectUnknownBudget()
        }
        bottomsheet.dismiss()
      }
    }
  }

  /**
   * The binding is stored first so that handleRangeInputError can write into this sheet while it
   * is open.
   */
  private fun showAddBudgetRange(budgetInput: ShowAddBudgetRange) {
    val contentBinding =
      RangeBudgetEntryLayoutBinding.inflate(layoutInflater)
    budgetEntryViewBinding = contentBinding

    val bottomsheet = DialogBottomSheet(
      requireActivity(),
      contentBinding.root,
      BottomSheetConfig.DialogBottomSheetConfig()
    )

    showBottomSheet(requireActivity(), bottomsheet)

    contentBinding.apply {
      // Default dismiss handling drops the stored binding and tells the view model that the range
      // flow ended without a submit.
      bottomsheet.dismissListener = {
        budgetEntryViewBinding = null
        viewModel.onDismissBudgetUnitFlow()
      }

      close.setOnClickListener {
        hideKeyboard(activity)
        bottomsheet.dismiss()
      }

      addBudget.isEnabled = false
      addBudget.setOnClickListener {
        bottomsheet.dismissListener = {
          viewModel.onSubmitBudgetRangeInput(
            startPriceInputField.text.toString(),
            endPriceInputField.text.toString()
          )
        }
        bottomsheet.dismiss()
      }
    }

    // The fields are prefilled before the watchers are attached, so prefilling runs neither
    // watcher. addBudget keeps the disabled state set above until the user edits a field.
    contentBinding.startPriceInputField.setText(budgetInput.startPrice)
    contentBinding.endPriceInputField.setText(budgetInput.endPrice)

    contentBinding.startPriceInputField.addTextChangedListener(
      NumberTextWatcher(
        contentBinding.startPriceInputField
      ) {
        // Add is enabled when either bound has text, so an open-ended range can be submitted. For
        // example, start "" and end "5,000" enables it. Any edit also hides the last error.
        contentBinding.addBudget.isEnabled =
          it.toString().isNotBlank()
            || contentBinding.endPriceInputField.text.toString().isNotBlank()
        contentBinding.errorMessage.makeGone()
      }
    )

    contentBinding.endPriceInputField.addTextChangedListener(
      NumberTextWatcher(
        contentBinding.endPriceInputField
      ) {
        contentBinding.addBudget.isEnabled =
          contentBinding.startPriceInputField.text.toString().isNotBlank()
            || it.toString().isNotBlank()
        contentBinding.errorMessage.makeGone()
      }
    )

    // Replaces the click listener set above
    contentBinding.addBudget.setOnClickListener {
      // Submitting does not dismiss the sheet. The view model either reports an error through
      // budgetInputError, or publishes ShowBudgetRangeInput, and handleBudgetOption then closes
      // budgetInputBottomSheet.
      viewModel.onSubmitBudgetRangeInput(
        contentBinding.startPriceInputField.text.toString().replace(",", ""),
        contentBinding.endPriceInputField.text.toString().replace(",", "")
      )
    }
    // Stored last, so a view-model event can close the sheet after a submit.
    budgetInputBottomSheet = bottomsheet
  }

  private fun showUnitOptions() {
    hideKeyboard(activity)
    // Declared before the call so the selection callback can reach the sheet that this same call
    // returns. The callback runs only after the assignment has completed.
    var bottomsheet: BottomSheet? = null
    bottomsheet = getUnitPriceTypeBottomsheet(requireActivity()) {
        bottomsheet?.dismiss()
        viewModel.onSelectUnitPrice(it)
      }
    bottomsheet?.let {
      showBottomSheet(requireActivity(), it)
    }
  }

  /**
   * Pressing the sheet's action finishes the activity through GoBack. Dismissal publishes a
   * profile refresh for userId when it is not null.
   */
  private fun showPostSuccess(title: Int, userId: String?) {
    val bottomsheet = getPostRequirementSuccessBottomsheet(
      requireActivity(),
      title
    ) {
      handleNavigation(GoBack)
    }

    // Returns without showing anything if the fragment is no longer attached to an activity.
    BottomSheetBackHandling().setWindowCallback(activity ?: return, bottomsheet)

    bottomsheet.dismissListener = {
      if (userId != null) {
        ProfileRefreshEvent.getInstance()?.publish(userId)
      }
    }
    bottomsheet.show()
  }

  private fun showNoInternetError() {
    // Nothing is shown when there is no activity or no root view to host the sheet.
    getRootView(activity ?: return)?.let {
      val bottomsheet = getNoInternetBottomSheet(
        container = it,
        ctaTextResId = R.string.okay
      )
      showBottomSheet(requireActivity(), bottomsheet)
    }
  }

  private fun showDuplicateImageError() {
    var bottomsheetRef: WeakReference<BottomSheet> = WeakReference(null)
    getRootView(activity ?: return)?.let {
      val bottomsheet = getErrorMessageBottomSheet(
        it,
        R.drawable.ic_storage_box,
        R.string.error_in_loading_image,
        R.string.one_or_more_image_are_same,
        R.string.okay,
        true,
        {
          bottomsheetRef.get()?.dismiss()
        }
      )
      showBottomSheet(requireActivity(), bottomsheet)
      bottomsheetRef = WeakReference(bottomsheet)
    }
  }

  private fun showPostRequirementFailed() {
    showBottomSheet(
      requireActivity(),
      getPostRequirementFailedBottomsheet(requireActivity())
    )
  }

  companion object {
    /**
     * Arguments are attached only when an id is given. A fragment made without one finds no
     * BUNDLE_POST_ID in initViews and passes null to viewModel.init.
     */
    fun newInstance(id: String? = null): AddRequirementFragment {
      val fragment = AddRequirementFragment()
      id?.let {
        val args = Bundle()
        args.putString(BUNDLE_POST_ID, id)
        fragment.arguments = args
      }
      return fragment
    }

    private const val BUNDLE_POST_ID = "bundle_postId"
  }
}

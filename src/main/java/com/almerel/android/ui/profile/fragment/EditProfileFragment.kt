/*
 * Shows a form for editing the user's profile, filled from ProfileEditViewModel LiveData, and
 * sends edits back through the view model. BaseProfileDelegate is created in initObservers and is
 * then used by initViews and by the focus callback. It holds the fragment only through a
 * WeakReference. Changing the shop location first checks location permission, which leads either
 * to a map picker or to search. A WorkLocationDoneEvent subscription is added in initDagger and
 * removed in onDestroy.
 */
package com.almerel.android.ui.profile.fragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentOnBoardProfileCreationLayoutBinding
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.permission.hasLocationPermission
import com.almerel.android.ui.home.fragment.ProfileFragment
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.mvp.ProfileMvp
import com.almerel.android.ui.home.v2.profile.component.event.ProfileUpdatedEvent
import com.almerel.android.ui.onboard.viewmodel.ProfileEditViewModel
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel
import com.almerel.android.ui.v3.onboard.component.WorkLocationDoneEvent
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.SELLER_SUPPLIER_ID
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getInitial
import com.almerel.android.util.getRootView
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.bottomsheet.showAvoidPhoneNumbersBottomSheet
import com.almerel.android.util.ui.getAnimatedSingleActionBottomSheet
import com.almerel.android.widget.drawable.AvatarDrawable
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Implements ProfileDelegateListener so the delegate can pass focus changes and location-change
 * clicks back through onViewFocusChanged and onClickLocationChange.
 */
class EditProfileFragment :
  KoloBaseFragment<ProfileEditViewModel, PostActivityListener, FragmentOnBoardProfileCreationLayoutBinding>(),
  ProfileDelegateListener {

  @Inject lateinit var analyticsHelper: AnalyticsHelper

  /**
   * Stays null until initObservers runs, so initViews only reaches the delegate if initObservers
   * has already created it.
   */
  private var baseProfileDelegate: BaseProfileDelegate? = null
  /**
   * Kept so the action button can dismiss the sheet; onDismiss clears it.
   */
  private var workLocationSuccessBottomSheet: BottomSheet? = null
  /**
   * Scoped to the activity, so other fragments in the same activity share this instance.
   */
  private val stageViewModel: HomeOwnerHouseStageViewModel by activityViewModels { viewModelFactory }

  /**
   * Registered as a property initializer, so registration happens when the fragment is
   * constructed, which the Activity Result API requires before the fragment starts.
   */
  private val resultLauncher = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions(),
  ) { permissionsMap ->
    handleLocationPermission(permissionsMap)
  }

  override fun initDagger() {
    activity?.getActivityComponent()?.inject(this)
    WorkLocationDoneEvent.getInstance().subscribe(workLocationDoneSubscriber)
  }

  override fun initViewModel(): Lazy<ProfileEditViewModel> {
    return viewModels {
      viewModelFactory
    }
  }

  override fun initObservers() {
    // The delegate is created here rather than in initViews because initViews reads it.
    baseProfileDelegate = BaseProfileDelegate(WeakReference(this)).also {
      it.initObservers(
        viewModel,
        binding,
      )
    }
    // Each emission shows shopLocation again and adapts the form to professionId. Home owners lose
    // the experience and job fields. Sellers lose the job field but keep experience. Any other
    // profession keeps both. For experience 3, getQuantityString(R.plurals.year, 3, 3) picks the
    // plural form for 3 and inserts the number.
    viewModel.userData.observe(this) { user ->
      binding?.shopLocation?.makeVisible()
      when (user?.professionId) {
        HOME_OWNER_ID -> {
          binding?.textInputExperience?.makeGone()
          binding?.layoutEditJob?.root?.makeGone()
          binding?.shopLocation?.setHintTextRes(R.string.location)
        }

        SELLER_SUPPLIER_ID -> {
          binding?.layoutEditJob?.root?.makeGone()
          user?.experience?.let {
            binding?.editTextExperience?.setText(
              resources.getQuantityString(
                R.plurals.year,
                it.toInt(),
                it.toInt(),
              ),
            )
          }
          binding?.shopLocation?.setHintTextRes(R.string.office_or_shop_location)
        }

        else -> {
          user?.experience?.let {
            binding?.editTextExperience?.setText(resources.getQuantityString(R.plurals.year, it.toInt(), it.toInt()))
          }
          binding?.shopLocation?.setHintTextRes(R.string.office_or_shop_location)
        }
      }
      user?.let {
        setImage(it)
        // The tag stores professionId so the editJobImage click can pass it to
        // gotoOccupationFragment.
        binding?.root?.findViewById<TextView>(R.id.textJob)?.let {
          it.text = user.professionId?.let { it1 ->
            viewModel.getProfessionName(
              it1,
            )
          }
          it.tag = user.professionId
        }
      }
    }
    // After a successful save, the code publishes ProfileUpdatedEvent and deletes any temporary
    // image file. If hosted inside ProfileFragment, it tells that fragment's presenter to refresh
    // the user. Otherwise it sets RESULT_OK on the activity and navigates back.
    viewModel.updateDone.observe(this) {
      if (it) {
        ProfileUpdatedEvent.getInstance().publish(Any())
        baseProfileDelegate?.deleteTempFile(viewModel, this@EditProfileFragment)
        if (parentFragment is ProfileFragment) {
          (((parentFragment as? ProfileFragment)?.presenter) as ProfileMvp.Presenter).refreshUser()
            .setValue(true)
        } else {
          activity?.setResult(Activity.RESULT_OK)
          activity?.onBackPressed()
        }
      }
    }
    viewModel.changeHOLocation.observe(this) {
      if (it == true) {
        // Passes the text currently shown in shopLocation, or an empty string if there is none.
        activityListener.gotoLocationFragment(binding?.shopLocation?.editText?.text?.toString().orEmpty())
      }
    }
    viewModel.changeShopLocation.observe(this) {
      if (it == true) {
        checkLocationPermission()
      }
    }
    viewModel.navigateTo.observe(this) { destination ->
      destination?.let { activity?.handleNavigation(it, activityListener) ?: return@observe }
    }
    // Both handlers ignore null and false, so only true emissions show a sheet.
    viewModel.showWorkLocationNudge.observe(this, this::showWorkLocationNudge)
    viewModel.phoneNumberWAlert.observe(this, this::handlePhoneNumberWAlert)
  }

  internal fun showWorkLocationNudge(show: Boolean?) {
    if (show == true) {
      activity?.let { context ->
        val rootView = context.getRootView()
        if (rootView != null) {
          val title = getString(R.string.work_location_done_success_title)
          val body = getString(R.string.work_location_done_success_desc)
          // onBottomSheetShown is called before show(), and onDismiss resets both the reference
          // and the view model state, whether the sheet closes through the button or otherwise.
          workLocationSuccessBottomSheet = rootView.getAnimatedSingleActionBottomSheet(
            animationPath = "interest_shared-animation.json",
            title = title,
            body = body,
            buttonText = R.string.okay_complete,
            onActionClick = {
              workLocationSuccessBottomSheet?.dismiss()
            },
            onDismiss = {
              workLocationSuccessBottomSheet = null
              viewModel.onBottomSheetDismiss()
            },
          ).apply {
            viewModel.onBottomSheetShown()
            show()
          }
        }
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_on_board_profile_creation_layout
  }

  /**
   * The layout is shared with profile creation, so edit-only parts are switched on and the others
   * hidden. shopLocation starts hidden and becomes visible when the userData observer first runs.
   */
  override fun initViews(binding: FragmentOnBoardProfileCreationLayoutBinding) {
    baseProfileDelegate?.initViews(
      stageViewModel,
      viewModel,
      binding,
      this,
    )
    binding.shopLocation.makeGone()
    binding.dropdownTextLayout.makeGone()
    binding.layoutEditJob.root.makeVisible()
    binding.layoutEditLocation.root.makeGone()
    binding.appbar.makeVisible()
    binding.title.text = getString(R.string.edit_profile)
    binding.buttonVerify.isAllCaps = true

    binding.buttonVerify.text = getString(R.string.save)
    // Briefly making the button focusable in touch mode lets it take focus from the edited field,
    // so that field's focus-change callback stores its latest value before the update is sent.
    // Switching it back off keeps later taps acting as clicks instead of first taking focus.
    binding.buttonVerify.setOnClickListener {
      it?.isFocusableInTouchMode = true
      it?.requestFocus()
      it?.isFocusableInTouchMode = false
      viewModel.updateProfile()
    }
    binding.backButton.makeGone()
    binding.profileBack.setOnClickListener {
      activity?.onBackPressed()
    }
    // Reads the location currently displayed in textLocation and hands it to the location picker.
    binding.root.findViewById<ImageView>(R.id.editLocationImage)?.setOnClickListener {
      val location = this@EditProfileFragment.view?.findViewById<TextView>(R.id.textLocation)?.text
      activityListener.gotoLocationFragment(location.toString())
    }

    // The tag holds the profession id set by the userData observer or showProfession, not the
    // displayed name.
    binding.root.findViewById<ImageView>(R.id.editJobImage)?.setOnClickListener {
      val job = this@EditProfileFragment.view?.findViewById<TextView>(R.id.textJob)?.tag
      activityListener.gotoOccupationFragment(job.toString())
    }
    // Pre-fills the fields from the view model's current values once when the views are set up;
    // later changes to those values do not reach these fields.
    binding.editTextFirstName.setText(viewModel.firstName.value)
    binding.editTextLastName.setText(viewModel.lastName.value)
    binding.editTextCompany.setText(viewModel.company.value)
    // While the bio field is touched, the parent is told not to intercept, so scrolls stay inside
    // the field. ACTION_UP releases the parent again. ACTION_MASK strips the pointer-index bits
    // before the comparison. Returning false leaves the touch to the EditText's own handling.
    binding.editTextBio.setOnTouchListener { v, event ->
      v.parent.requestDisallowInterceptTouchEvent(true)
      when (event.action and MotionEvent.ACTION_MASK) {
        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
      }
      false
    }
    binding.editTextBio.setText(viewModel.aboutBio.value)
  }

  /**
   * Updates both the visible profession name and the tag that the edit-job click sends on.
   */
  fun showProfession(profession: String?, professionId: Int?) {
    binding?.root?.findViewById<TextView>(R.id.textJob)?.let {
      it.text = profession
      it.tag = professionId
    }
  }

  /**
   * The area code travels in the view's tag alongside the displayed area name.
   */
  fun showLocation(area: String?, areaCode: Int?) {
    binding?.shopLocation?.let {
      it.setText(area)
      it.tag = areaCode
    }
  }

  /**
   * The initial-letter avatar serves both as the loading placeholder and as the final image when
   * the URL is null or blank.
   */
  private fun setImage(user: User) {
    val context = requireContext()
    val initial = getInitial(context, user.name)
    val placeholder = AvatarDrawable(initial)
    if (!user.profileImageUrl.isNullOrBlank()) {
      loadCircularImageUrl(
        url = user.profileImageUrl.orEmpty(),
        view = binding?.profileImage,
        placeHolder = placeholder,
      )
    } else {
      binding?.profileImage?.setImageDrawable(placeholder)
    }
  }

  /**
   * Only RESULT_OK results are handled, and requestCode is not checked. A missing IS_TEMP_FILE
   * extra counts as false, so the file is then not treated as temporary.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == RESULT_OK) {
      viewModel.onReceiveImagePath(
        data?.getStringExtra("photo_path"),
        data?.getBooleanExtra("IS_TEMP_FILE", false) == true,
      )
    }
  }

  /**
   * Built during fragment construction, so it already exists when initDagger subscribes it.
   */
  private val workLocationDoneSubscriber = object : Subscriber<Boolean> {
    // The Boolean value itself is never inspected, so publishing either true or false triggers
    // onShopLocationDone.
    override fun onPublish(message: Boolean) {
      viewModel.onShopLocationDone()
    }
  }

  /**
   * Focus changes go to the delegate, which uses them to update view model fields.
   */
  override fun onViewFocusChanged(view: View, hasFocus: Boolean) {
    baseProfileDelegate?.onFocusChange(viewModel, view, hasFocus)
  }

  override fun onClickLocationChange() {
    viewModel.onClickLocationChange()
  }

  override fun onDestroy() {
    super.onDestroy()
    WorkLocationDoneEvent.getInstance().unsubscribe(workLocationDoneSubscriber)
  }

  /**
   * If permission is already held, the map picker opens at once and no request is made. Otherwise
   * both fine and coarse permissions are requested, and the request is reported to the view model.
   * The answer arrives in handleLocationPermission.
   */
  private fun checkLocationPermission() {
    val requiredPermissions = mutableListOf<String>()
    if (!context.hasLocationPermission()) {
      requiredPermissions.addAll(
        listOf(
          ACCESS_FINE_LOCATION,
          ACCESS_COARSE_LOCATION,
        ),
      )
    } else {
      onLocationGranted()
    }
    if (requiredPermissions.toTypedArray().isNotEmpty()) {
      resultLauncher.launch(requiredPermissions.toTypedArray())
      viewModel.handleLocationPermissionRequestedEvent()
    }
  }

  /**
   * Either permission is enough, so fine=false with coarse=true counts as granted and opens the
   * map. If neither key is in the map, as with an empty result, nothing is opened and no event is
   * sent to the view model.
   */
  private fun handleLocationPermission(permissionsMap: Map<String, Boolean>) {
    val isFineGranted = permissionsMap[ACCESS_FINE_LOCATION]
    val isCoarseGranted = permissionsMap[ACCESS_COARSE_LOCATION]
    val isGranted = isFineGranted == true || isCoarseGranted == true
    if (isFineGranted != null || isCoarseGranted != null) {
      if (isGranted) {
        onLocationGranted()
      } else {
        onLocationDenied()
      }
      viewModel.handleLocationPermissionEvent(isGranted)
    }
  }

  /**
   * With permission, the user picks the shop location on a map.
   */
  private fun onLocationGranted() {
    viewModel.onChangeShopLocationMapClicked()
  }

  /**
   * Without permission, the picker falls back to searching for a location.
   */
  private fun onLocationDenied() {
    viewModel.onChangeShopLocationSearchClicked()
  }

  /**
   * Shows the phone number warning bottom sheet when [show] is true.
   *
   * @param show Boolean to indicate whether to show the bottom sheet.
   */
  internal fun handlePhoneNumberWAlert(show: Boolean?) {
    if (show == true) {
      // Nothing is shown if the fragment is no longer attached to an activity.
      val context = activity ?: return
      showAvoidPhoneNumbersBottomSheet(context,
        analyticsHelper = analyticsHelper,
        source = "edit profile",
      )
    }
  }

  companion object {
    /**
     * Sets the screen-name argument to Profile.
     */
    fun newInstance(source: String? = null) = EditProfileFragment().apply {
      arguments = bundleOf("BUNDLE_SCREEN_NAME" to "Profile")
    }
  }
}

/*
 * Connects a profile-creation form's views to a BaseProfileViewModel in both directions, on behalf
 * of a fragment that is held only weakly. initViews sends user input to the view model through
 * text watchers, focus listeners, an experience picker list, a photo button and a location field.
 * initObservers subscribes to the view model's LiveData and turns error codes, loading and upload
 * states, and image sources into view changes. Both methods return at once if the fragment is
 * gone, and they use it as the lifecycle owner, so call them while the fragment and its binding
 * are alive.
 */
package com.almerel.android.ui.profile.fragment

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.databinding.FragmentOnBoardProfileCreationLayoutBinding
import com.almerel.android.ui.home.adapter.ServiceTypeListAdapter
import com.almerel.android.ui.onboard.activity.PhotoActivity
import com.almerel.android.ui.onboard.viewmodel.BaseProfileViewModel
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.toStringOrEmpty
import com.almerel.android.util.deleteFile
import com.almerel.android.widget.drawable.AvatarDrawable
import java.io.File
import java.lang.ref.WeakReference

/**
 * The fragment is kept behind a WeakReference so this delegate does not keep it alive. Every entry
 * point that needs it dereferences it first.
 */
class BaseProfileDelegate(private val owner: WeakReference<Fragment>) {
  companion object {
    /**
     * Request code used when PhotoActivity is launched. The result arrives in the fragment's
     * onActivityResult under this same value.
     */
    const val PHOTO_REQ_CODE = 6099
  }

  fun initViews(
    houseStageViewModel: HomeOwnerHouseStageViewModel?,
    viewModel: BaseProfileViewModel,
    binding: FragmentOnBoardProfileCreationLayoutBinding,
    listener: ProfileDelegateListener
  ) {
    // If the fragment has already been collected, nothing is wired at all.
    val fragment = owner.get() ?: return

    // Listen for change in user onboarding data
    houseStageViewModel?.stageSet?.observe(fragment) { stage ->
      stage?.let { viewModel.setUserStage(it) }
    }
    // Null emissions are skipped. When houseStageViewModel is null, neither the stage observer nor
    // this one is attached.
    houseStageViewModel?.selectedRequirements?.observe(fragment) { data ->
      data?.let { viewModel.setUserIntent(it) }
    }

    binding.editTextFirstName.apply {
      onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        listener.onViewFocusChanged(view, hasFocus)
      }
      // The stored value is set before the watcher is added, so restoring it does not call
      // onChangeFirstName.
      setText(viewModel.firstName.value)
      addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // Called on every keystroke with the field's full current text and a fixed event label.
          viewModel.onChangeFirstName(s.toString(), "onboard profile name added")
        }
      })
    }
    binding.editTextLastName.apply {
      onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        listener.onViewFocusChanged(view, hasFocus)
      }
      setText(viewModel.lastName.value)
      addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          viewModel.onChangeLastName(s.toString(), "onboard profile name added")
        }
      })
    }
    binding.editTextCompany.apply {
      onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        listener.onViewFocusChanged(view, hasFocus)
      }
      // The stored company goes into the view's tag and, before the watcher is attached, its text.
      tag = viewModel.company.value
      setText(viewModel.company.value)
      addTextChangedListener(object : TextWatcher {
        // The company is reported after each edit, and the text is read from the view rather than
        // from the Editable argument.
        override fun afterTextChanged(s: Editable?) {
          viewModel.onAddedCompany(
            binding.editTextCompany.text.toString(),
            "onboard profile company added"
          )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })
    }

    binding.editTextBio.apply {
      // The bio field gets no focus listener here, so losing focus on it is never sent to
      // listener.onViewFocusChanged.
      setText(viewModel.aboutBio.value)
      addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          viewModel.onChangeBio(s.toStringOrEmpty())
        }
      })
    }

    binding.editTextExperience.apply {
      // The keyboard is suppressed here because the experience value is meant to come from
      // experienceList. Unlike the other fields, it is not pre-filled from the view model.
      setShowSoftInputOnFocus(false)
      addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          // Fires for every change, including the setText made when a list row is picked, so
          // picking an item reaches onAddedExperience.
          viewModel.onAddedExperience(
            binding.editTextExperience.text.toString(),
            "onboard profile experience added"
          )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
      })
      // A click toggles the list. If the field was unfocused, requestFocus also triggers the focus
      // listener below, which shows the list and clicks it a second time.
      setOnClickListener {
        if (binding.experienceList.isVisible) {
          binding.experienceList.makeGone()
        } else {
          this.requestFocus()
          binding.experienceList.makeVisible()
          binding.experienceList.performClick()
        }
      }
    }


    val timeToAutoScroll: Long = 100
    binding.scrollView.setSmoothScrollingEnabled(true)

    binding.profileImageEdit.setOnClickListener {
      fragment.startActivityForResult(
        PhotoActivity.intent(fragment.requireActivity(), false),
        PHOTO_REQ_CODE
      )
    }

    // This replaces the focus listener for the experience field, so that field never reports to
    // listener.onViewFocusChanged.
    binding.editTextExperience.onFocusChangeListener =
      View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          // The scroll runs 100 ms later. By then the list has already been made visible in this
          // same callback. It scrolls so the experience input's top edge, measured relative to its
          // parent, sits at the top of the view.
          binding.textInputExperience.postDelayed({
            binding.scrollView.scrollTo(
              0,
              binding.textInputExperience.top
            )
          }, timeToAutoScroll)
          binding.experienceList.makeVisible()
          binding.experienceList.performClick()

        } else {
          binding.experienceList.makeGone()

        }
      }

    binding.experienceList.apply {
      val experienceArr =
        resources.getStringArray(R.array.experience)
      layoutManager = LinearLayoutManager(binding.experienceList.context, RecyclerView.VERTICAL, false)
      // The rows come from the experience string array. A tap hides the list and writes the chosen
      // string into the field by position.
      adapter = ServiceTypeListAdapter(experienceArr.toList()) { position ->
        binding.experienceList.makeGone()
        binding.editTextExperience.setText(experienceArr[position])
      }
    }

    //Hide keyboard on location text click
    binding.shopLocation.editText?.apply {
      // The location field is not edited by typing. A click hands off to the listener, and the
      // three settings below keep it from taking focus by touch, showing a keyboard or showing a
      // cursor.
      setOnClickListener {
        listener.onClickLocationChange()
      }
      isFocusableInTouchMode = false
      showSoftInputOnFocus = false
      isCursorVisible = false
    }
  }

  fun initObservers(
    viewModel: BaseProfileViewModel,
    binding: FragmentOnBoardProfileCreationLayoutBinding?
  ) {
    val fragment = owner.get() ?: return
    // 0: empty name, 1: name too short, 4: name looks like a phone number
    viewModel.firstNameError.observe(fragment) {
      val resource = when (it) {
        BaseProfileViewModel.FIRST_NAME_EMPTY_ERROR -> {
          R.string.first_name_cannot_be_empty
        }
        BaseProfileViewModel.FIRST_NAME_SHORT_ERROR -> {
          R.string.first_name_cannot_be_short
        }
        BaseProfileViewModel.NAME_FOUR_DIGIT_ERROR -> {
          R.string.name_phone_number_error
        }
        else -> null
      }
      // When the code is not recognised, resource is null and the error is cleared.
      binding?.textInputFirstName?.error = resource?.let { id ->
        fragment.getString(id)
      }
    }

    viewModel.lastNameError.observe(fragment) {
      // Only the phone-number code shows an error for the last name. Every other value clears it.
      val resource = when (it) {
        BaseProfileViewModel.NAME_FOUR_DIGIT_ERROR -> {
          R.string.name_phone_number_error
        }
        else -> null
      }
      binding?.textInputLastName?.error = resource?.let { id ->
        fragment.getString(id)
      }
    }

    viewModel.shopLocationError.observe(fragment) {
      binding?.shopLocation?.error =
        if (it) fragment.getString(R.string.add_shop_location_error) else null
    }

    viewModel.isLoading.observe(fragment) {
      if (it) showProgress(binding) else hideProgress(binding)
    }

    // 0: no internet, 1: server error
    viewModel.error.observe(fragment) {
      // Codes other than 0 and 1 are ignored.
      when (it) {
        1 -> showServerError(binding)
        0 -> showNoInternetError(binding)
        else -> null
      }
    }

    //Upload error handling
    viewModel.uploadFlow.observe(fragment) {
      // A success only hides the progress view. A failure shows a snackbar and then discards the
      // local temporary image.
      when (it) {
        BaseProfileViewModel.UPLOAD_SUCCESS -> hideProgress(binding)
        BaseProfileViewModel.UPLOAD_FAILURE -> {
          uploadFailed(binding)
          deleteTempFile(viewModel, fragment)
        }
      }
    }

    // This observer and the two below each call updateImageOrInitial with the current values of
    // the other two sources. Whichever source changes, the full precedence is applied again.
    viewModel.imagePath.observe(fragment) {
      updateImageOrInitial(binding, it, viewModel.remoteImagePath.value, viewModel.firstName.value)
    }

    //Profile from name
    viewModel.firstName.observe(fragment) {
      updateImageOrInitial(binding, viewModel.imagePath.value, viewModel.remoteImagePath.value, it)
    }

    viewModel.remoteImagePath.observe(fragment) {
      updateImageOrInitial(binding, viewModel.imagePath.value, it, viewModel.firstName.value)
    }
    viewModel.shopLocation.observe(fragment) {
      binding?.shopLocation?.setText(it?.name)
    }
  }

  private fun updateImageOrInitial(
    binding: FragmentOnBoardProfileCreationLayoutBinding?,
    localPath: String?,
    remotePath: String?,
    name: String?
  ) {
    // The initial is the first character, uppercased: "anna" gives "A". A null or blank name gives
    // null.
    val initial = name?.takeIf { it.isNotBlank() }?.substring(0, 1)?.uppercase()
    // Precedence is remote URL, then local file, then the name initial, then the default drawable.
    // A local photo is therefore hidden while any remote path is set.
    if (remotePath.isNotNullOrBlank()) {
      showProfileRemoteImage(binding, remotePath!!)
    } else if (localPath.isNotNullOrBlank()) {
      showProfileImage(binding, localPath!!)
    } else if (initial != null) {
      binding?.profileImage?.setImageDrawable(
        AvatarDrawable(initials = initial)
      )
    } else if (binding != null) {
      // The default drawable is only applied when a binding and its context exist.
      val context = binding.root?.context
      context?.let {
        val defaultProfile = ContextCompat.getDrawable(it, R.drawable.ic_profile_img)
        binding.profileImage.setImageDrawable(defaultProfile)
      }

    }
  }

  private fun showProfileImage(
    binding: FragmentOnBoardProfileCreationLayoutBinding?,
    filePath: String
  ) {
    val file = File(filePath)
    binding?.profileImage?.apply {
      Glide.with(context)
        .load(Uri.fromFile(file).toString())
        .thumbnail()
        .circleCrop()
        .into(this)
    }
  }

  private fun showProfileRemoteImage(
    binding: FragmentOnBoardProfileCreationLayoutBinding?,
    url: String
  ) {
    loadCircularImageUrl(url, binding?.profileImage)
  }

  /**
   * This and the helpers below do nothing when the binding is null.
   */
  fun showNoInternetError(binding: FragmentOnBoardProfileCreationLayoutBinding?) {
    binding?.let {
      it.root.getSnackbarCenterText(R.string.unable_to_connect_to_internet, Snackbar.LENGTH_LONG).show()
    }
  }

  fun showServerError(binding: FragmentOnBoardProfileCreationLayoutBinding?) {
    binding?.let {
      it.root.getSnackbarCenterText(R.string.something_went_wrong, Snackbar.LENGTH_LONG).show()
    }
  }

  fun showProgress(binding: FragmentOnBoardProfileCreationLayoutBinding?) {
    binding?.let {
      it.progressView.root.makeVisible()
    }
  }

  fun hideProgress(binding: FragmentOnBoardProfileCreationLayoutBinding?) {
    binding?.let {
      it.progressView.root.makeGone()
    }
  }

  fun uploadFailed(binding: FragmentOnBoardProfileCreationLayoutBinding?) {
    binding?.let {
      it.root.getSnackbarCenterText(R.string.profile_image_upload_failed, Snackbar.LENGTH_LONG).show()
    }
  }

  fun deleteTempFile(viewModel: BaseProfileViewModel, fragment: Fragment) {
    // The file is only deleted when it is flagged as temporary and a path is present. Clearing
    // imagePath triggers the imagePath observer, which falls back to the remote image, the initial
    // or the default.
    if (viewModel.isTempFile.value == true) {
      viewModel.imagePath.value?.let {
        deleteFile(it, fragment.requireContext())
        viewModel.imagePath.value = null
        viewModel.isTempFile.value = false
      }
    }
  }

  /**
   * Hides the business dropdown, location, experience input and list, bio and the two edit
   * layouts, which leaves the name and photo fields.
   */
  fun hideOptionsForHO(binding: FragmentOnBoardProfileCreationLayoutBinding) {
    binding.apply {
      dropdownTextLayout.makeGone()
      shopLocation.makeGone()
      textInputExperience.makeGone()
      experienceList.makeGone()
      bioTextInput.makeGone()
      layoutEditLocation.root.makeGone()
      layoutEditJob.root.makeGone()
    }
  }

  fun onFocusChange(viewModel: BaseProfileViewModel, view: View?, hasFocus: Boolean) {
    // State is written only when focus is lost, and a null view is ignored.
    if (hasFocus || view == null) return

    // Each branch casts to EditText, so these ids must belong to EditText views. Writing firstName
    // triggers its observer, which recomputes the avatar.
    when (view.id) {
      R.id.editTextFirstName -> {
        viewModel.firstName.value = (view as EditText).text.toStringOrEmpty()
      }
      R.id.editTextLastName -> {
        viewModel.lastName.value = (view as EditText).text.toStringOrEmpty()
      }
      R.id.editTextCompany -> {
        viewModel.company.value = (view as EditText).text.toStringOrEmpty()
      }
      R.id.editTextBio -> {
        viewModel.aboutBio.value = (view as EditText).text.toStringOrEmpty()
      }
    }
  }

}

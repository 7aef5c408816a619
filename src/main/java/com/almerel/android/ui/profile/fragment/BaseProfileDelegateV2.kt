/*
 * Connects a profile-creation screen's views to a BaseProfileViewModel for a fragment that is held
 * only weakly. The host calls initViews to fill the text fields from the view model's current
 * values and send each later edit back to it. It then calls initObservers, which turns view-model
 * LiveData into view changes: field errors, loading state, upload outcome, avatar sources, shop
 * location and connectivity errors. Both methods use the fragment as the lifecycle owner and
 * return at once if it has been collected. The other public helpers toggle the progress overlay,
 * report failures, delete a temporary photo and hide a fixed group of fields.
 */
package com.almerel.android.ui.profile.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.almerel.android.R
import com.almerel.android.databinding.FragmentProfileCreationBinding
import com.almerel.android.ui.home.adapter.ServiceTypeListAdapter
import com.almerel.android.ui.onboard.activity.PhotoActivity
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.ui.onboard.viewmodel.BaseProfileViewModel
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel
import com.almerel.android.util.deleteFile
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.toStringOrEmpty
import com.almerel.android.util.extensions.getActivity
import com.almerel.android.widget.drawable.AvatarDrawable
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The fragment is reached through a WeakReference, so the delegate never keeps it alive. Each
 * method that needs the fragment re-reads the reference and does nothing if it has been cleared.
 */
class BaseProfileDelegateV2(private val owner: WeakReference<Fragment>) {
    companion object {
        /**
         * The fragment sends this request code when it launches PhotoActivity. Result handling
         * elsewhere must compare against this value to recognise the returned photo.
         */
        const val PHOTO_REQ_CODE = 6099
    }

    /**
     * Call this once per binding. Each call adds new text watchers and observers instead of
     * replacing the old ones, so a second call would deliver every edit to the view model twice. A
     * null stageViewModel skips the stage and intent syncing.
     */
    fun initViews(
        stageViewModel: HomeOwnerHouseStageViewModel?,
        viewModel: BaseProfileViewModel,
        binding: FragmentProfileCreationBinding,
        listener: ProfileDelegateListener
    ) {
        val fragment = owner.get() ?: return
        // A null stage or intent is ignored, so the view model keeps its previous value instead of
        // being cleared.
        stageViewModel?.stageSet?.observe(fragment) { stage ->
            stage?.let { viewModel.setUserStage(it) }
        }
        stageViewModel?.selectedRequirements?.observe(fragment) { intent ->
            intent?.let { viewModel.setUserIntent(it) }
        }
        binding.firstName.apply {
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                listener.onViewFocusChanged(v, hasFocus)
            }
            // The text is set before the watcher is attached, so filling the field from the view
            // model is not reported back as a user edit.
            setText(viewModel.firstName.value)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // This fires on every keystroke with the full current text, so the view model
                    // sees each intermediate value, not just the final one.
                    viewModel.onChangeFirstName(s.toString(), "onboard profile name added")
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        binding.lastName.apply {
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                listener.onViewFocusChanged(v, hasFocus)
            }
            setText(viewModel.lastName.value)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onChangeLastName(s.toString(), "onboard profile name added")
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        binding.company.apply {
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                listener.onViewFocusChanged(v, hasFocus)
            }
            setText(viewModel.company.value)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // This runs after the edit has been applied and sends the field's whole text,
                    // not just the changed range.
                    viewModel.onAddedCompany(
                        editText?.text.toString(),
                        "onboard profile company added"
                    )
                }
            })
        }
        binding.bio.apply {
            setText(viewModel.aboutBio.value)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Unlike the name, company and experience updates, the bio update passes no
                    // extra tag string.
                    viewModel.onChangeBio(s.toStringOrEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        binding.experience.apply {
            editText?.apply {
                // The experience field cannot take focus from touch and raises no keyboard. Its
                // value is filled from the experience list below.
                isFocusableInTouchMode = false
                showSoftInputOnFocus = false
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(p0: Editable?) {
                        viewModel.onAddedExperience(
                            editText?.text.toString(),
                            "onboard profile experience added"
                        )
                    }
                })
                // A tap toggles the list. If the list is visible it is hidden; otherwise the field
                // takes focus and the list is shown and clicked.
                setOnClickListener {
                    if (binding.experienceList.isVisible) {
                        binding.experienceList.makeGone()
                    } else {
                        // Requesting focus also fires the focus listener set further down. That
                        // listener schedules the scroll that brings the field into view.
                        requestFocus()
                        binding.experienceList.makeVisible()
                        binding.experienceList.performClick()
                    }
                }
            }
        }

        binding.scrollView.isSmoothScrollingEnabled = true
        binding.editProfileImage.setOnClickListener {
            // The result returns through the fragment's activity-result callback with
            // PHOTO_REQ_CODE. The false flag is passed unchanged to PhotoActivity.intent.
            fragment.startActivityForResult(
                PhotoActivity.intent(
                    fragment.requireActivity(),
                    false
                ), PHOTO_REQ_CODE
            )
        }
        binding.shopLocation.editText?.setOnClickListener {
            listener.onClickLocationChange()
        }
        // The shop location is not typed. Its edit text shows no cursor or keyboard, and a click
        // hands the change to listener.onClickLocationChange.
        binding.shopLocation.editText?.apply {
            isFocusableInTouchMode = false
            showSoftInputOnFocus = false
            isCursorVisible = false
        }
        binding.experience.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The scroll is posted with a 100 ms delay, so it runs after the list has been
                // made visible in the same focus callback. Scrolling to the field's top puts it at
                // the top of the scroll view.
                binding.experience.postDelayed({
                    binding.scrollView.scrollTo(0, binding.experience.top)
                }, 100)
                binding.experienceList.apply {
                    makeVisible()
                    performClick()
                }
            } else {
                binding.experienceList.makeGone()
            }
        }
        binding.experienceList.apply {
            // The adapter's callback returns a position into this same titles array. Picking an
            // item hides the list and writes the chosen title into the experience field.
            val titles = context.resources.getStringArray(R.array.experience)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = ServiceTypeListAdapter(titles.toList()) { position ->
                makeGone()
                binding.experience.setText(titles[position])
            }
        }
    }

    /**
     * Every view update here null-checks binding, so an observer that fires while no binding
     * exists changes nothing.
     */
    fun initObservers(viewModel: BaseProfileViewModel, binding: FragmentProfileCreationBinding?) {
        val fragment = owner.get() ?: return
        viewModel.firstNameError.observe(fragment) {
            // Any code not listed, including a cleared error, maps to null. setErrorMessage then
            // removes the error text.
            val errorMessageRes = when (it) {
                BaseProfileViewModel.FIRST_NAME_EMPTY_ERROR -> R.string.first_name_cannot_be_empty
                BaseProfileViewModel.FIRST_NAME_SHORT_ERROR -> R.string.first_name_cannot_be_short
                BaseProfileViewModel.NAME_FOUR_DIGIT_ERROR -> R.string.name_phone_number_error
                else -> null
            }
            binding?.firstName?.setErrorMessage(errorMessageRes)
        }
        viewModel.lastNameError.observe(fragment) {
            // The last name only shows the NAME_FOUR_DIGIT_ERROR message; every other code clears
            // it.
            val errorMessageRes = if (it == BaseProfileViewModel.NAME_FOUR_DIGIT_ERROR) {
                R.string.name_phone_number_error
            } else {
                null
            }
            binding?.lastName?.setErrorMessage(errorMessageRes)
        }
        viewModel.isLoading.observe(fragment) {
            if (it) {
                showProgress(binding)
            } else {
                hideProgress(binding)
            }
        }
        viewModel.shopLocationError.observe(fragment) {
            // The error and the right icon are shown one at a time. While the error is showing the
            // icon is hidden, and when the error clears the icon returns.
            binding?.shopLocation?.setError(if (it) fragment.getString(R.string.add_shop_location_error) else null)
            binding?.shopLocationRightIcon?.isVisible = !it
        }
        viewModel.uploadFlow.observe(fragment) {
            when (it) {
                // While waiting, the progress view is left as it is. Success hides it. Failure
                // shows a snackbar and deletes any temporary photo.
                BaseProfileViewModel.UPLOAD_WAITING -> {
                }
                BaseProfileViewModel.UPLOAD_SUCCESS -> {
                    hideProgress(binding)
                }
                BaseProfileViewModel.UPLOAD_FAILURE -> {
                    uploadFailed(binding)
                    deleteTempFile(viewModel, fragment)
                }
            }
        }
        // These three observers share one renderer. Whichever value changes, the other two are
        // read at their current values, so the avatar reflects all three sources each time.
        viewModel.imagePath.observe(fragment) {
            updateImageOrInitial(binding, it, viewModel.remoteImagePath.value, viewModel.firstName.value)
        }
        viewModel.firstName.observe(fragment) {
            updateImageOrInitial(binding, viewModel.imagePath.value, viewModel.remoteImagePath.value, it)
        }
        viewModel.remoteImagePath.observe(fragment) {
            updateImageOrInitial(binding, viewModel.imagePath.value, it, viewModel.firstName.value)
        }
        viewModel.fieldError.observe(fragment) {
            // A null field error is treated as an error, so the done button stays disabled until
            // the view model reports false.
            handleDoneButton(binding, it ?: true)
        }
        viewModel.shopLocation.observe(fragment) {
            it?.let { showShopLocation(binding, it) }
        }
        viewModel.error.observe(fragment) { error ->
            when (error) {
                // Only code 0 shows a message; every other code is ignored here.
                0 -> showNoInternetError(binding)
            }
        }
    }

    /**
     * The button's enabled state is the inverse of hasError. With a null binding the call does
     * nothing.
     */
    private fun handleDoneButton(binding: FragmentProfileCreationBinding?, hasError: Boolean) {
        binding?.doneButton.apply {
            this?.isEnabled = hasError.not()
        }
    }

    private fun updateImageOrInitial(
        binding: FragmentProfileCreationBinding?,
        imagePath: String?,
        remoteImagePath: String?,
        firstName: String?
    ) {
        // The initial is the first letter upper-cased in the default locale, so "anna" gives "A".
        // A blank or null name gives null. The order of preference is the remote URL, then the
        // local file, then the letter avatar, then the placeholder drawable.
        val initial = firstName?.takeIf { it.isNotBlank() }?.substring(0, 1)?.uppercase(Locale.getDefault())
        when {
            remoteImagePath.isNotNullOrBlank() -> showProfileRemoteImage(binding, remoteImagePath!!)
            imagePath.isNotNullOrBlank() -> showProfileImage(binding, imagePath!!)
            initial != null -> binding?.profileImage?.setImageDrawable(AvatarDrawable(initial))
            else -> binding?.root?.context?.let {
                val placeholder =
                    ContextCompat.getDrawable(it, R.drawable.ic_profile_img)
                binding.profileImage.setImageDrawable(
                    placeholder
                )
            }
        }
    }

    private fun showProfileImage(binding: FragmentProfileCreationBinding?, filePath: String) {
        // The local path is turned into a file URI string for Glide, and circleCrop gives the
        // image a round shape.
        val file = File(filePath)
        binding?.profileImage?.let { profileImage ->
            Glide.with(profileImage.context)
                .load(Uri.fromFile(file).toString())
                .thumbnail()
                .circleCrop()
                .into(profileImage)
        }
    }

    private fun showProfileRemoteImage(binding: FragmentProfileCreationBinding?, url: String) {
        loadCircularImageUrl(url, binding?.profileImage)
    }

    private fun showShopLocation(
        binding: FragmentProfileCreationBinding?,
        location: SignUpLocation
    ) {
        binding?.shopLocation?.setText(location.name)
    }

    fun showProgress(binding: FragmentProfileCreationBinding?) {
        binding?.progressView?.root?.makeVisible()
    }

    fun hideProgress(binding: FragmentProfileCreationBinding?) {
        binding?.progressView?.root?.makeGone()
    }

    fun uploadFailed(binding: FragmentProfileCreationBinding?) {
        binding?.root?.let {
            getSnackbarCenterText(it, R.string.profile_image_upload_failed, Snackbar.LENGTH_LONG).show()
        }
    }

    fun deleteTempFile(viewModel: BaseProfileViewModel, fragment: Fragment) {
        // Only a file the view model marks as temporary is deleted. Afterwards the path and the
        // flag are both reset, so a repeat call finds nothing to delete.
        if (viewModel.isTempFile.value == true) {
            viewModel.imagePath.value?.also {
                deleteFile(it, fragment.requireContext())
                viewModel.imagePath.value = null
                viewModel.isTempFile.value = false
            }
        }
    }

    /**
     * The experience list is hidden together with its field, so it cannot stay open on its own.
     */
    fun hideOptionsForHO(binding: FragmentProfileCreationBinding) {
        binding.company.makeGone()
        binding.city.makeGone()
        binding.experience.makeGone()
        binding.experienceList.makeGone()
        binding.bio.makeGone()
        binding.shopLocation.makeGone()
    }

    /**
     * This acts only when focus is lost. It copies the view's final text into the view-model field
     * that matches the view's id; views with any other id are ignored.
     */
    fun onFocusChange(viewModel: BaseProfileViewModel, v: View?, hasFocus: Boolean) {
        if (hasFocus.not() && v != null) {
            when (v.id) {
                R.id.first_name -> viewModel.firstName.value = (v as EditText).text.toStringOrEmpty()
                R.id.last_name -> viewModel.lastName.value = (v as EditText).text.toStringOrEmpty()
                R.id.company -> viewModel.company.value = (v as EditText).text.toStringOrEmpty()
                R.id.bio -> viewModel.aboutBio.value = (v as EditText).text.toStringOrEmpty()
            }
        }
    }

    /**
     * A null resource clears the message and also turns error mode off, which removes the space
     * the error line took. A non-null resource sets the text, which turns error display back on.
     */
    private fun TextInputLayout.setErrorMessage(@StringRes res: Int?) {
        val errorMessage = res?.let {
            context.getString(it)
        } ?: run {
            isErrorEnabled = false
            null
        }
        error = errorMessage
    }

    fun showNoInternetError(binding: FragmentProfileCreationBinding?) {
        val root = binding?.root
        // The snackbar is anchored to the activity's root view, found through the binding root,
        // not to the fragment's own view. If either lookup returns null, nothing is shown.
        root?.getActivity()?.getRootView()?.let {
            getSnackbarCenterText(it, R.string.unable_to_connect_to_internet, Snackbar.LENGTH_LONG).show()
        }
    }
}

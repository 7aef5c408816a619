/*
 * Shows the onboarding screen that highlights one of three user types and displays a stored
 * location in a header. The view model drives the screen. initObservers turns each emitted
 * user-type ordinal into bold text and a selected icon for one option, and regular text and
 * unselected icons for the other two. It also shows or hides the location header and shows
 * snackbar messages. Clicks on the header location button go back to the view model, which is
 * built from the viewModelFactory injected in initDagger.
 */
package com.almerel.android.ui.onboard.fragment

import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentUserTypeCategoryBinding
import com.almerel.android.domain.model.UserType
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showSnackBar

class SelectUserTypeFragment : KoloBaseFragment<SelectUserTypeViewModel, OnBoardActivityListener, FragmentUserTypeCategoryBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_type_category
    }

    /**
     * A selected option gets the bold small style and the others get the plain small style. The
     * single-argument setTextAppearance exists only from API 23 (M), so older devices use the
     * overload that takes a Context. A null textView is skipped.
     */
    private fun setTextAppearance(textView: TextView?, isSelected: Boolean) {

        val textAppearanceStyleId: Int = if (isSelected) {
            R.style.Text_Body_Bold_Small
        } else {
            R.style.Text_Body_Small
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView?.setTextAppearance(textAppearanceStyleId)
        } else {
            textView?.setTextAppearance(context, textAppearanceStyleId)
        }
    }

    private fun setImageSrc(imageResId: Int, imageView: ImageView?) {
        imageView?.setImageResource(imageResId)
    }

    /**
     * Only the header location button gets a click listener here, and it just reports the click to
     * the view model.
     */
    override fun initViews(binding: FragmentUserTypeCategoryBinding) {
        binding.headerLocationButton.setOnClickListener {
            viewModel.onLocationChangedClicked()
        }
    }

    override fun initObservers() {

        // The selected user type is emitted as the ordinal of UserType
        viewModel.userType.observe(this) { userType ->
            binding?.let {
                // Each branch sets all three labels and all three icons, so no earlier selection
                // is left showing. For example, SERVICE_PROVIDER.ordinal makes the service
                // provider label bold and its icon selected, and resets home owner and seller. An
                // ordinal matching none of the three branches leaves every view as it was.
                when (userType) {
                    UserType.HOME_OWNER.ordinal -> {
                        setTextAppearance(binding?.homeOwnerTextView, true)
                        setTextAppearance(binding?.serviceProviderTextView, false)
                        setTextAppearance(binding?.sellerTextView, false)
                        setImageSrc(
                            R.drawable.ic_service_provider_unseletcted,
                            binding?.serviceProviderImageView
                        )
                        setImageSrc(R.drawable.ic_home_owner_selected, binding?.homeOwnerImageView)
                        setImageSrc(R.drawable.ic_seller_unselected, binding?.sellerImageView)
                    }

                    UserType.SERVICE_PROVIDER.ordinal -> {
                        setImageSrc(
                            R.drawable.ic_service_provider_seletcted,
                            binding?.serviceProviderImageView
                        )
                        setImageSrc(R.drawable.ic_home_owner_unselected, binding?.homeOwnerImageView)
                        setImageSrc(R.drawable.ic_seller_unselected, binding?.sellerImageView)
                        setTextAppearance(binding?.homeOwnerTextView, false)
                        setTextAppearance(binding?.serviceProviderTextView, true)
                        setTextAppearance(binding?.sellerTextView, false)
                    }

                    UserType.SELLER_SUPPLIER.ordinal -> {
                        setImageSrc(
                            R.drawable.ic_service_provider_unseletcted,
                            binding?.serviceProviderImageView
                        )
                        setImageSrc(R.drawable.ic_seller_selected, binding?.sellerImageView)
                        setImageSrc(
                            R.drawable.ic_home_owner_unselected,
                            binding?.homeOwnerImageView
                        )
                        setTextAppearance(binding?.homeOwnerTextView, false)
                        setTextAppearance(binding?.serviceProviderTextView, false)
                        setTextAppearance(binding?.sellerTextView, true)
                    }
                }
            }
        }

        // The header shows only for a non-null location whose name is not blank. A null location
        // or a blank name hides it with makeGone, so it takes no layout space.
        viewModel.storedLocationInfo.observe(this) { signUpLocation ->
            if (signUpLocation != null && signUpLocation.name.isNotNullOrBlank()) {
                binding?.headerLocationText?.text = signUpLocation.name
                binding?.headerLocation?.makeVisible()
            } else {
                binding?.headerLocation?.makeGone()
            }
        }
        // Null resource ids are ignored, so no empty snackbar appears.
        viewModel.showSnackBar.observe(this) { stringResId ->
            stringResId?.let { this.showSnackBar(it) }
        }
    }

    /**
     * If the fragment has no activity, or the activity component is null, nothing is injected.
     */
    override fun initDagger() {
        activity?.let { appCompatActivity ->
            appCompatActivity.getActivityComponent()?.inject(this)
        }
    }

    /**
     * The factoryProducer lambda reads viewModelFactory only when the view model is first created.
     * Injection therefore has to happen before the view model is first accessed.
     */
    override fun initViewModel() = viewModels<SelectUserTypeViewModel>(factoryProducer = { viewModelFactory })

    companion object {
        // Takes no arguments, so the new fragment carries no initial state.
        fun newInstance() =
            SelectUserTypeFragment()
    }

}

/*
 * Shows a user's profile details in edit mode and saves them through the presenter. initViews
 * reads the User from the arguments and calls refreshUI, which asks the presenter for the details
 * list and binds the back and save buttons. showDetails then renders the list from the presenter's
 * transformedData. Tapping the services section opens EditDetailActivity for a result, and a
 * returned User replaces the current one and triggers refreshUI again. When a save succeeds,
 * onDetailedSaved sends the same transformedData back to the hosting activity as its result.
 */
package com.almerel.android.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentEditDetailBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.User
import com.almerel.android.ui.customeviews.Mode
import com.almerel.android.ui.customeviews.ProfileDetailClickListener
import com.almerel.android.ui.home.activity.EditDetailActivity
import com.almerel.android.ui.home.adapter.DetailListAdapter
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.mvp.EditDetailsMvp
import com.almerel.android.ui.home.presenter.EditDetailPresenter
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.ui.bottomsheet.showAvoidPhoneNumbersBottomSheet
import javax.inject.Inject

class EditDetailFragment :
    BaseFragment<EditDetailsMvp.View, EditDetailsMvp.Presenter, HomeActivityListener, FragmentEditDetailBinding>(),
    EditDetailsMvp.View {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED. The user is only replaced when the result is RESULT_OK and
     * carries a non-null User under "USER_KEY"; a cancel or a missing extra keeps the current
     * user.
     */
    private val editIntentCallback: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let {
                    val user = it.getParcelableExtra<User>("USER_KEY")
                    if (user != null) {
                        this.user = user
                        // refreshUI reloads the details for the returned user and rebinds the save
                        // button, so a later save sends this user.
                        refreshUI(user)
                    }
                }
            }
        }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * The adapter reads the presenter's transformedData property rather than the transformedData
     * parameter, so the presenter must be an EditDetailPresenter or the cast throws.
     */
    override fun showDetails(transformedData: List<ProfileDetail>) {
        var listener: ProfileDetailClickListener
        with(binding.detailRecyclerView) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            listener = object : ProfileDetailClickListener {
                override fun onSectionClicked(detailType: DetailType) {
                    // Only the services section reacts to taps, and only once a user is set; every
                    // other DetailType is ignored.
                    when (detailType) {
                        DetailType.SERVICES -> {
                            val user = this@EditDetailFragment.user
                            if (user != null) {
                                openEditServices(user)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            adapter =
                DetailListAdapter(
                    (presenter as EditDetailPresenter).transformedData,
                    Mode.EDIT_MODE,
                    listener
                )
        }
    }

    /**
     * Null until initViews finds a User in the arguments; it is later replaced by any User
     * returned from the services editor.
     */
    var user: User? = null

    private fun openEditServices(user: User) {
        // The Url has no id and only selects the EDIT_SERVICES screen, which EditDetailActivity
        // reads under "intent_url_data".
        val url = Url(null, UrlType.EDIT_SERVICES)
        val intent = Intent(requireActivity(), EditDetailActivity::class.java).apply {
            putExtra("USER_KEY", user)
            putExtra("intent_url_data", url)
        }
        editIntentCallback.launch(intent)
    }

    /**
     * Without a User in the arguments nothing is loaded and the back and save buttons get no
     * listeners.
     */
    override fun initViews() {
        arguments?.let {
            val user = it.getParcelable<User>("USER_KEY")
            if (user != null) {
                this.user = user
                refreshUI(user)
            }
        }
    }

    private fun refreshUI(user: User?) {
        if (user == null) {
            return
        }
        // Each call sets new click listeners, so the save lambda always captures the user from the
        // most recent refresh.
        presenter.getDetailsList(user)
        with(binding) {
            profileBack.setOnClickListener {
                hideKeyboard(activity)
                activity?.onBackPressed()
            }
            saveButton.setOnClickListener {
                hideKeyboard(activity)
                presenter.saveDetails(user)
            }
        }
    }

    /**
     * The list is returned under "BUNDLE_DETAILS". setResult runs before the back press, so the
     * result is already set if that press finishes the activity.
     */
    override fun onDetailedSaved() {
        val intent = Intent().apply {
            putParcelableArrayListExtra(
                "BUNDLE_DETAILS",
                (presenter as EditDetailPresenter).transformedData
            )
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.onBackPressed()
    }

    override fun handleProgressView(show: Boolean) {
        // The progress bar and the list are never shown at the same time.
        binding.progressBar.isVisible = show
        binding.detailRecyclerView.isVisible = !show
    }

    override fun showError() {
        // The view is null after onDestroyView, and the error is then dropped without a snackbar.
        val view = view ?: return
        getSnackbarCenterText(view, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditDetailBinding {
        return FragmentEditDetailBinding.inflate(inflater, container, false)
    }

    override fun showPhoneNumberWAlert() {
        val activity = activity ?: return
        showAvoidPhoneNumbersBottomSheet(activity,
            analyticsHelper,
            "edit profile"
        )
    }

    companion object {
        /**
         * The user is stored under "USER_KEY", the key initViews reads, so it is restored with the
         * arguments if the fragment is recreated.
         */
        fun newInstance(user: User): EditDetailFragment {
            return EditDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("USER_KEY", user)
                }
            }
        }
    }
}

/*
 * Shows a searchable list of occupations and lets the user pick one, serving three flows chosen by
 * arguments: onboarding, profile editing and a pick-and-return mode. newInstance packs the flags
 * into the fragment arguments, and initObservers reads them back and hands them to the view model
 * before the list is fetched. User actions wired in initViews go to the view model. LiveData
 * observers push its list, loading state, selection and completion back into the adapter, the
 * button and the host activity. The adapter is a lateinit field set in initViews, so the observers
 * that use it assume it is already assigned.
 */
package com.almerel.android.ui.onboard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.UpdateType
import com.almerel.android.databinding.FragmentOnBoardOccupationBinding
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.utility.EditScreenName
import com.almerel.android.ui.onboard.adapter.OccupationListAdapter
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.OccupationViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showSnackBar
import java.io.Serializable

private const val EDIT_PROFILE_OCCUPATION = "edit_profile_occupation"
const val IS_EDIT_PROFILE = "edit_profile"
private const val IS_SELECT_OCCUPATION = "is_select_occupation"

class OnBoardOccupationFragment :
    KoloBaseFragment<OccupationViewModel, BaseActivityListener, FragmentOnBoardOccupationBinding>() {
    /**
     * Created in initViews; the search watcher and the list observer both refill it from
     * viewModel.occupationList.
     */
    private lateinit var occupationListAdapter: OccupationListAdapter

    companion object {
        /**
         * The keys written here must match the literals read in initObservers. jobId is stored as
         * an Int, so "12" becomes 12, and toInt throws NumberFormatException for text that is not
         * a whole number. A null jobId leaves the key absent.
         */
        fun newInstance(
            isEditProfile: Boolean = false,
            isSelectOccupation: Boolean = false,
            jobId: String? = null,
            source: String? = null
        ): OnBoardOccupationFragment {
            val fragment = OnBoardOccupationFragment()
            val args = Bundle()
            args.putBoolean("edit_profile", isEditProfile)
            args.putBoolean("is_select_occupation", isSelectOccupation)
            if (jobId != null) {
                args.putInt("edit_profile_occupation", jobId.toInt())
            }
            // A null source is stored as null, and initObservers then falls back to "onboarding".
            args.putString("bundle_source", source)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_on_board_occupation

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentOnBoardOccupationBinding) {
        binding.buttonContinue.setOnClickListener { viewModel.onContinueClicked() }
        binding.customToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.buttonRetry.setOnClickListener { viewModel.onClickRetry() }
        occupationListAdapter = OccupationListAdapter {
            viewModel.onSelectOccupation(it)
        }

        // Fills the adapter with whatever the view model already holds, so rows can appear before
        // the fetch completes.
        occupationListAdapter.updateList(viewModel.occupationList)
        binding.occupationList.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = occupationListAdapter
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //not used
            }

            // Filtering happens in the view model, and the adapter is refreshed right after with
            // the filtered list.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchOccupationList(s.toString())
                occupationListAdapter.updateList(viewModel.occupationList)
            }
        })

        // Retry starts hidden and Continue starts shown.
        makeGone(binding.buttonRetry)
        makeVisible(binding.buttonContinue)
    }

    override fun initObservers() {
        // getBoolean returns false for a missing key, so these elvis defaults only matter when
        // arguments is null. newInstance never writes "change", so it is false for fragments built
        // there.
        val isEditProfile = arguments?.getBoolean("edit_profile") ?: false
        val isSelectOccupation = arguments?.getBoolean("is_select_occupation") ?: false
        val change = arguments?.getBoolean("change") ?: false
        val source = arguments?.getString("bundle_source") ?: "onboarding"
        viewModel.init(isEditProfile, isSelectOccupation, change, source)
        viewModel.editProfileJob.value = args?.getInt("edit_profile_occupation")
        // Both labels start disabled, and the selectedOccupationId observer enables the button
        // once an id is chosen.
        if (isEditProfile || isSelectOccupation) {
            binding?.buttonContinue?.apply {
                text = getString(R.string.save)
                isEnabled = false
            }
        } else {
            binding?.buttonContinue?.apply {
                text = getString(R.string.next)
                isEnabled = false
            }
        }

        viewModel.listUpdateLiveData.observe(this) {
            if (it.state == UpdateType.NOTIFY) {
                occupationListAdapter.updateList(viewModel.occupationList)
            }
        }

        viewModel.isLoading().observe(this) {
            // If the host is not an OnBoardActivityListener, the cast yields null and no progress
            // is shown.
            val onBoardActivityListener = activityListener as? OnBoardActivityListener
            if (it) {
                onBoardActivityListener?.showProgress()
            } else {
                onBoardActivityListener?.hideProgress()
            }
        }

        viewModel.selectedOccupationId.observe(this) {
            // Only positive ids count as a selection, so an id of 0 keeps the button disabled.
            binding?.buttonContinue?.isEnabled = it > 0
        }

        // Completion routes by flow. Edit profile returns to the edit screen, select mode sends
        // the id back to the calling activity, and onboarding lets the view model continue.
        viewModel.occupationSelectComplete.observe(this) {
            if (it) {
                if (isEditProfile) {
                    val editProfileActivityListener =
                        activityListener as? PostActivityListener
                    editProfileActivityListener?.gotoEditProfile(
                        viewModel.user.value as User,
                        true,
                        EditScreenName.SELECT_OCCUPATION
                    )
                } else if (isSelectOccupation) {
                    val data = Intent().apply {
                        // The caller receives the id under "selected_profession" with RESULT_OK,
                        // and the activity then finishes.
                        putExtra(
                            "selected_profession",
                            viewModel.selectedOccupationId.value as Serializable?
                        )
                    }
                    activity?.let {
                        it.setResult(Activity.RESULT_OK, data)
                        it.finish()
                    }
                } else {
                    viewModel.onProfessionSelected()
                }
                // Resetting to false stops the navigation from repeating when LiveData redelivers
                // its last value to a new observer. The false it emits is ignored by the check
                // above.
                viewModel.occupationSelectComplete.value = false
            }
        }
        viewModel.showSnackBar.observe(this) {
            if (it != null)
                this.showSnackBar(it)
        }

        // The fetch runs last, after every observer is attached, so the NOTIFY update and the
        // loading state reach this screen.
        viewModel.fetchOccupationList()
    }

    override fun initViewModel(): Lazy<OccupationViewModel> = viewModels { viewModelFactory }

}

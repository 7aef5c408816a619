/*
 * Shows a paged list of engagement entries for one post, sends row taps to EngagementViewModel and
 * applies the list-change events it publishes to the RecyclerView adapter. newInstance packs the
 * post id, engagement type, count, source and self flag into the arguments. initViews copies those
 * arguments into the view model before it builds the adapter and requests the first page.
 * Scrolling near the end of the list requests more pages. The observers turn view model events
 * into adapter notifications, profile navigation, snackbars, a signup sheet or a WhatsApp intent,
 * and some of them first dismiss the dialog in parentDialog.
 */
package com.almerel.android.ui.common.engagment.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentEngagementBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.ui.common.engagment.viewmodel.EngagementViewModel
import com.almerel.android.ui.common.recyclerView.ActionItem
import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.ui.common.recyclerView.engagementViewMap
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.openUrl
import java.lang.ref.WeakReference

class EngagementFragment :
    KoloBaseFragment<EngagementViewModel, BaseActivityListener, FragmentEngagementBinding>() {
    /**
     * Held weakly so the fragment does not keep the dialog alive; if this is null or already
     * cleared, closeDialog does nothing.
     */
    var parentDialog: WeakReference<BottomSheetDialogFragment>? = null

    companion object {
        const val ENGAGEMENT_TYPE = "engagement type"
        const val ENGAGEMENT_COUNT = "engagement count"
        const val IS_SELF = "is self"

        fun newInstance(
            postId: String,
            engagementType: EngagementType,
            count: Int,
            source: String?,
            isSelf: Boolean
        ): EngagementFragment {
            val fragment = EngagementFragment()
            val bundle = Bundle()
            // These key strings must match the ones read in setEngagementData; the post id is read
            // there with !! and throws if it is absent.
            bundle.putString("bundle_postId", postId)
            // Only the ordinal is stored and EngagementType.get maps it back, so reordering the
            // enum constants changes how these arguments are read.
            bundle.putInt(ENGAGEMENT_TYPE, engagementType.ordinal)
            bundle.putInt(ENGAGEMENT_COUNT, count)
            bundle.putString("bundle_source", source)
            bundle.putBoolean(IS_SELF, isSelf)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_engagement

    override fun initDagger() {
        activity?.let { context ->
            getActivityComponent(context)?.inject(this)
        }
    }

    override fun initViews(binding: FragmentEngagementBinding) {
        // Runs before the adapter and the first fetch so the view model already has the post id,
        // type and flags.
        setEngagementData()
        binding.engagementRV.apply {
            // The adapter shares the view model's engagementItems list, and the view model reports
            // each change to it through listUpdateLiveData.
            adapter = EngagementAdapter(
                viewModel.engagementItems,
                engagementViewMap,
                object : EventHandler {
                    override fun onClick(
                        data: Any,
                        pos: Int,
                        action: ActionItem,
                        isChecked: Boolean,
                        view: View?
                    ) {
                        // Only LIST_ITEM (open the profile) and COMPONENT_1 (follow) are acted on;
                        // taps with any other action are ignored.
                        when (action) {
                            ActionItem.LIST_ITEM -> {
                                viewModel.onProfileClicked(pos, data)
                            }

                            ActionItem.COMPONENT_1 -> {
                                viewModel.onFollowClick(pos, data)
                            }
                        }
                    }
                }
            )
            layoutManager = NpaLayoutManager(context, RecyclerView.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    this@EngagementFragment.handleScrollChanged(recyclerView)
                }
            })
        }
        viewModel.fetchEngagementItems()
    }

    private fun setEngagementData() {
        // When args is present, Bundle.getInt returns 0 for a missing key, so this let always runs
        // and a missing type maps to ordinal 0.
        args?.getInt(ENGAGEMENT_TYPE)?.let {
            viewModel.engagementType.value = EngagementType.get(it)
        }
        args?.getInt(ENGAGEMENT_COUNT)?.let {
            viewModel.engagementCount.value = it
        }
        // Throws if args or the post id argument is missing.
        viewModel.postId = args?.getString("bundle_postId")!!
        args?.getBoolean(IS_SELF)?.let {
            viewModel.self = it
        }
        args?.getString("bundle_source")?.let {
            viewModel.source = it
        }
    }

    // Loads the next page once one of the last three items is fully visible
    private fun handleScrollChanged(recyclerView: RecyclerView) {
        // For example, with 20 items start is 17 and end is 20, so a last fully visible position
        // from 17 to 19 triggers a fetch; this check runs on every scroll callback.
        val lastVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val start = viewModel.engagementItems.size - 3
        val end = viewModel.engagementItems.size
        if (start <= lastVisibleItemPosition && lastVisibleItemPosition <= end) {
            viewModel.fetchEngagementItems()
        }
    }

    override fun initObservers() {
        viewModel.listUpdateLiveData.observe(
            this
        ) { data ->
            if (binding?.engagementRV == null) return@observe
            when (data.state) {
                UpdateType.INSERT -> {
                    // The row at startPosition is refreshed, then a single insertion is reported
                    // at that same position.
                    binding?.engagementRV?.adapter?.notifyItemChanged(data.startPosition)
                    binding?.engagementRV?.adapter?.notifyItemInserted(data.startPosition)
                }

                UpdateType.INSERT_RANGE -> binding?.engagementRV?.adapter?.notifyItemRangeInserted(
                    data.startPosition,
                    data.count
                )

                UpdateType.DELETE_RANGE -> binding?.engagementRV?.adapter?.notifyItemRangeRemoved(
                    data.startPosition,
                    data.count
                )

                UpdateType.NOTIFY_RANGE -> binding?.engagementRV?.adapter?.notifyItemRangeChanged(
                    data.startPosition,
                    data.count
                )

                else -> {}
            }
        }
        viewModel.openProfile.observe(this) {
            // Null or empty values are ignored; otherwise the dialog is dismissed and the profile
            // URL is opened, tagged with the "post_like_list" visit source.
            if (it.isNullOrEmpty().not()) {
                closeDialog()
                activity?.openUrl(
                    activityListener,
                    Url(it, UrlType.USER_PROFILE).addProfileVisitInfo("post_like_list")
                )
            }
        }
        viewModel.nonOnboardedUserPopup.observe(this) {
            if (it == true) {
                // Stays shown until the user taps the close action, whose empty handler only lets
                // the default dismissal happen.
                getSnackbarCenterText(requireView(), R.string.use_profile_not_created, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.close) {
                    }.show()
            }
        }
        viewModel.error.observe(this) {
            // The value is a string resource id, passed to showSnackBar.
            it?.let { showError(it) }
        }
        viewModel.guestUserError.observe(this) {
            if (it == true) {
                closeDialog()
                // Dismisses the host dialog first; requireActivity still needs the fragment to be
                // attached.
                val activity = requireActivity()
                Utils.showSignupBottomSheet(activity)
            }
        }
        viewModel.onBoardedError.observe(this) {
            if (it) {
                // Only HomeActivity and PostActivity hosts react; with any other host the event
                // does nothing.
                when (val activity = activity) {
                    is HomeActivity -> activity.showCompleteYourProfile(false)
                    is PostActivity -> activity.showCompleteYourProfile(false)
                }
            }
        }
        viewModel.messageUser.observe(this) {
            if (it.isNullOrEmpty().not()) {
                try {
                    // Any exception from building or starting the intent, such as WhatsApp not
                    // being installed, shows the install prompt instead.
                    startActivity(getWhatsAppIntentfromUrl(it, requireContext()))
                } catch (ex: Exception) {
                    showError(R.string.please_install_whatsapp_to_invite_friends)
                }
            }
        }
    }

    private fun closeDialog() {
        parentDialog?.get()?.dismiss()
    }

    override fun initViewModel(): Lazy<BaseViewModel> =
        viewModels<EngagementViewModel> { viewModelFactory }

    private fun showError(resId: Int) = showSnackBar(resId)
}

/*
 * Shows a modal notch bottom sheet with two tappable areas for a requirement and connects it to a
 * presenter that is built on each call. showBottomSheet injects the dependencies, creates the
 * presenter, inflates and shows the sheet, then subscribes to the presenter's LiveData for a
 * loading overlay, navigation, error snackbars and a sign-up prompt. The sheet's binding and a
 * weak reference to the sheet sit in fields, so observers can fill in the credit cost or dismiss
 * the sheet later. The dismiss listener clears both fields and detaches the lead-status observer,
 * and every other observer is bound to the owner's lifecycle.
 */
package com.almerel.android.ui.requirements.component

import android.app.Activity
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.databinding.FullScreenLoadingLayoutBinding
import com.almerel.android.databinding.ShareInterestBottomsheetLayoutBinding
import com.almerel.android.network.model.requirement.LeadsStatusData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.showBottomSheet
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class RequirementInterestOptionBottomSheetHandler(
    private val owner: LifecycleOwner
) {

    /**
     * Replaced on every showBottomSheet call and null before the first, so each presenter?. call
     * does nothing until then.
     */
    private var presenter: RequirementInterestOptionBottomSheetPresenter? = null

    /**
     * The lateinit fields are filled only by inject in initPresenter, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    @field:Named("IO")
    lateinit var ioContext: CoroutineContext

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Holds the overlay from the latest showFullScreenLoading call, and each new call overwrites
     * it.
     */
    private var loadingBinding: FullScreenLoadingLayoutBinding? = null
    private var shareInterestOptionViewBinding: ShareInterestBottomsheetLayoutBinding? = null
    /**
     * Weak, so this handler does not keep the sheet alive; it is cleared to null on dismiss.
     */
    private var bottomsheetRef: WeakReference<BottomSheet>? = null

    /**
     * Lazy, so one Observer instance is shared by observe and removeObserver; a fresh lambda at
     * each site could never be removed.
     */
    private val leadStatusObserver by lazy {
        Observer<LeadsStatusData> {
            updateCreditExpense(shareInterestOptionViewBinding, it)
        }
    }

    /**
     * A null activity returns silently. The presenter must exist before the dialog is built,
     * because the dialog subscribes to its leadStatusData.
     */
    fun showBottomSheet(
        activity: Activity?,
        requirement: Requirement,
        fromReqDetails: Boolean
    ) {
        if (activity == null) return
        initPresenter(activity, requirement, fromReqDetails)
        showShareInterestDialog(activity)
        initObservers(activity)
    }

    private fun showShareInterestDialog(activity: Activity) {
        val shareInterestDialogBinding =
            ShareInterestBottomsheetLayoutBinding.inflate(LayoutInflater.from(activity))
        val config = BottomSheetConfig.NotchBottomSheetConfig(modal = true)
        val bottomSheet = NotchBottomSheet(
            activity,
            shareInterestDialogBinding.root,
            config
        )
        activity.showBottomSheet(bottomSheet)
        shareInterestOptionViewBinding = shareInterestDialogBinding
        // Subscribed only after the binding field is set, because LiveData can deliver its current
        // value at once and updateCreditExpense needs that binding.
        presenter?.leadStatusData?.observe(owner, leadStatusObserver)
        bottomSheet.registerDismissLister {
            shareInterestOptionViewBinding = null
            presenter?.leadStatusData?.removeObserver(leadStatusObserver)
            bottomsheetRef = null
        }
        shareInterestDialogBinding.unlockArea.setOnClickListener {
            presenter?.onClickUnlockClientDetails()
            // Dismissing here runs the dismiss listener, which clears the binding and the
            // lead-status observer.
            bottomSheet.dismiss()
        }
        shareInterestDialogBinding.sendProposalArea.setOnClickListener {
            presenter?.onClickSendProposal()
            bottomSheet.dismiss()
        }
        bottomsheetRef = WeakReference(bottomSheet)
    }

    /**
     * Swaps the progress views for the credit figure. It returns without changes if the sheet was
     * already dismissed (binding null) or no data has arrived.
     */
    private fun updateCreditExpense(
        binding: ShareInterestBottomsheetLayoutBinding?,
        it: LeadsStatusData?
    ) {
        binding ?: return
        it ?: return
        binding.creditsProgress.makeGone()
        binding.creditExpenseContainer.makeVisible()
        binding.creditExpense.text = "${it.creditExpense}"
        binding.loading.makeGone()
    }

    private fun initObservers(activity: Activity) {
        presenter?.showFullScreenLoading?.observe(owner) {
            if (it) showFullScreenLoading(activity)
            else hideFullScreenLoading(activity)
        }
        // After navigating, dismisses the sheet if the weak reference still points to one.
        presenter?.navigationTo?.observe(owner) {
            handleNavigation(activity, it, activityListener = activity as? BaseActivityListener)
            bottomsheetRef?.get()?.dismiss()
        }

        presenter?.showErrorMessage?.observe(owner) {
            // Null messages are ignored, so no snackbar appears for them.
            if (it == null) return@observe
            getSnackbarCenterText(activity.getRootView(), it, 0).show()
        }

        presenter?.showSignUpPrompt?.observe(owner) {
            // Only true opens the prompt, so false and null do nothing; the sheet is dismissed
            // from the prompt's callback.
            if (it == true) {
                Utils.showSignupBottomSheet(activity) {
                    bottomsheetRef?.get()?.dismiss()
                }
            }
        }
    }

    private fun showFullScreenLoading(activity: Activity) {
        // Inflated with the root view as parent only for layout params (attachToRoot false), then
        // added to that root explicitly.
        loadingBinding = FullScreenLoadingLayoutBinding.bind(
            LayoutInflater.from(activity).inflate(
                R.layout.full_screen_loading_layout,
                activity.getRootView(),
                false
            )
        )
        activity.getRootView().addView(loadingBinding?.root)
    }

    private fun hideFullScreenLoading(activity: Activity) {
        // Nothing to remove while the loading view is not attached
        loadingBinding?.root?.parent ?: return
        loadingBinding?.root?.makeGone()
        activity.getRootView().removeView(loadingBinding?.root)
    }

    private fun initPresenter(
        activity: Activity,
        requirement: Requirement,
        fromReqDetails: Boolean
    ) {
        // Must run before the constructor call below, which reads the lateinit fields. If no
        // component is returned, injection is skipped and those reads throw.
        activity.getActivityComponent()?.inject(this)
        presenter = RequirementInterestOptionBottomSheetPresenter(
            requirement,
            owner.lifecycleScope,
            ioContext,
            apiServices,
            kvStorage,
            analyticsHelper,
            fromReqDetails
        )
        // Called once, right after construction, on the new presenter.
        presenter?.init()
    }
}

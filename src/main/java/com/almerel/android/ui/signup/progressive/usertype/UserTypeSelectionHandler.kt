/*
 * Shows a bottom sheet in which the user picks home owner, service provider or seller, then saves
 * that choice to the server and local storage. show() builds the sheet, passes it to the nudge
 * client for display, and wires each option to highlight itself, log an analytics event and
 * dismiss the sheet. Home owner and seller go straight to updateUserType. Service provider first
 * opens a profession picker, whose result returns through handleResult before reaching
 * updateUserType. The bottomsheet field is the only state shared across calls, and isShowing reads
 * it.
 */
package com.almerel.android.ui.signup.progressive.usertype

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.databinding.ProgressiveUserTypeSelectionLayoutBinding
import com.almerel.android.domain.model.UserType
import com.almerel.android.domain.model.UserType.HOME_OWNER
import com.almerel.android.domain.model.UserType.SELLER_SUPPLIER
import com.almerel.android.domain.model.UserType.SERVICE_PROVIDER
import com.almerel.android.ncf.NCFClient
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ncf.rule.NoOtherActivityNudgePresentRule
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.nudge.KoloBottomsheetNudge
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.SELLER_SUPPLIER_ID
import com.almerel.android.util.isOk
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * source is attached to every analytics event this class logs, and onUserTypeUpdate is called only
 * after a save succeeds.
 */
class UserTypeSelectionHandler(
    private val activity: AppCompatActivity,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val ioContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper,
    private val repository: OnboardMainRepository,
    private val ncfClient: NCFClient,
    private val source: String,
    private val onUserTypeUpdate: () -> Unit
) {
    /**
     * Set by show() and cleared by the dismiss listener, so it is non-null only while a sheet is
     * open.
     */
    private var bottomsheet: BottomSheet? = null

    /**
     * The key includes the current time, so each handler instance registers under a different key
     * even when several exist in the same activity.
     */
    private val professionSelectionLauncher: ActivityResultLauncher<Intent> =
        activity.activityResultRegistry.register(
            javaClass.name + "_" + System.currentTimeMillis(),
            ActivityResultContracts.StartActivityForResult()
        ) { handleResult(it) }

    fun show(container: ViewGroup) {
        val binding = ProgressiveUserTypeSelectionLayoutBinding.inflate(LayoutInflater.from(activity))
        // Inside apply, this refers to the new DialogBottomSheet, so the nudge wraps the sheet
        // itself. The sheet is shown through the nudge client under
        // NoOtherActivityNudgePresentRule rather than opened directly.
        bottomsheet = DialogBottomSheet(container, binding.root, BottomSheetConfig.DialogBottomSheetConfig()).apply {
            ncfClient.showNudge(
                Nudge(
                    "LANGUAGE_SELECTION_POPUP",
                    listOf(NoOtherActivityNudgePresentRule(activity)),
                    KoloBottomsheetNudge(this)
                ),
                activity
            )
            // Clearing the field makes isShowing return false, and later safe-call dismisses do
            // nothing.
            setDismissListener { bottomsheet = null }
        }

        binding.hoContainer.setOnClickListener {
            handleSelectedBg(binding, HOME_OWNER)
            updateUserType(HOME_OWNER_ID, HOME_OWNER)
            logProfessionSelectedEvent("ho")
            bottomsheet?.dismiss()
        }

        binding.spContainer.setOnClickListener {
            handleSelectedBg(binding, SERVICE_PROVIDER)
            // Unlike the other two options, this one saves nothing yet; the user type is only
            // updated if the picker returns a profession.
            gotoSelectProfession()
            logProfessionSelectedEvent("sp")
            bottomsheet?.dismiss()
        }

        binding.msContainer.setOnClickListener {
            handleSelectedBg(binding, SELLER_SUPPLIER)
            updateUserType(SELLER_SUPPLIER_ID, SELLER_SUPPLIER)
            logProfessionSelectedEvent("seller")
            bottomsheet?.dismiss()
        }

        binding.close.setOnClickListener {
            logCloseButtonClicked()
            bottomsheet?.dismiss()
        }

        analyticsHelper.logEvent("profession bottom snippet shown", "source" to source)
    }

    /**
     * Exactly one of the three highlight views is visible after each call.
     */
    private fun handleSelectedBg(binding: ProgressiveUserTypeSelectionLayoutBinding, type: UserType) {
        binding.selectedHoBg.root.visibility = if (type == HOME_OWNER) View.VISIBLE else View.GONE
        binding.selectedSpBg.root.visibility = if (type == SERVICE_PROVIDER) View.VISIBLE else View.GONE
        binding.selectedMsBg.root.visibility = if (type == SELLER_SUPPLIER) View.VISIBLE else View.GONE
    }

    fun isShowing() = bottomsheet != null

    private fun gotoSelectProfession() {
        professionSelectionLauncher.launch(ProfileNavigation.getSelectProfessionIntent(activity, "bottom snippet"))
    }

    /**
     * Returns silently on a cancelled result, missing data or an absent extra, which reads as the
     * default -1. For example, a returned selected_profession of 5 leads to updateUserType(5,
     * SERVICE_PROVIDER).
     */
    private fun handleResult(result: ActivityResult?) {
        if (result == null || !result.isOk()) return
        val data = result.data ?: return
        val profession = data.getIntExtra("selected_profession", -1)
        if (-1 == profession) return
        updateUserType(profession, SERVICE_PROVIDER)
    }

    /**
     * profession is sent as profession_id, while userType.ordinal is what gets stored locally.
     */
    private fun updateUserType(profession: Int, userType: UserType) {
        // Runs in ioContext inside the activity's lifecycleScope, so the work is cancelled when
        // the activity is destroyed.
        activity.lifecycleScope.launch(ioContext) {
            try {
                val userAccessKey = kvStorage.getString("user_access_key") ?: ""

                val request = SignUpRequest(profession_id = profession, savedUserType = null)
                val user = apiServices.updateProfileDetails(userAccessKey, request)
                // The returned user and the type ordinal are written both to the repository and to
                // KVStorage.
                repository.saveUser(user.user)
                repository.saveUserType(userType.ordinal)

                kvStorage.saveModel("user_profile", user.user)
                kvStorage.saveInt("USER_TYPE", userType.ordinal)
                // A profession title is stored only for home owner and seller; no title is written
                // here for a service provider.
                if (userType == HOME_OWNER) {
                    kvStorage.saveString(
                        "USER_PROFESSION_TITLE",
                        "Home Owner"
                    )
                } else if (userType == SELLER_SUPPLIER) {
                    kvStorage.saveString(
                        "USER_PROFESSION_TITLE",
                        "Seller Supplier"
                    )
                }
                // The callback runs in ioContext, and only if the request and all saves before it
                // completed without throwing.
                try {
                    onUserTypeUpdate()
                } catch (_: Exception) {
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * type is one of the short codes ho, sp or seller, passed by the click handlers in show().
     */
    private fun logProfessionSelectedEvent(type: String) {
        analyticsHelper.logEvent(
            "profession bottom snippet option selected",
            mapOf(
                "source" to source,
                "type" to type
            )
        )
    }

    private fun logCloseButtonClicked() {
        analyticsHelper.logEvent("profession bottom snippet closed")
    }

    private fun logGoButtonClicked() {
        analyticsHelper.logEvent("profession bottom snippet forward clicked")
    }
}

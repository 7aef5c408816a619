/*
 * Hosts the onboarding navigation graph and turns view-model events into in-graph navigation,
 * activity results or launches of other screens. onAfterCreate reads the launch extras and passes
 * them to OnboardViewModel.init. It then inflates the graph without attaching it; the graph is
 * only set on the controller once initialOnboardNavigation picks a start destination. Later
 * onboardNavigation events are dispatched by subtype. While resumed, the activity also listens for
 * network-error events and shows each one as a bottom sheet.
 */
package com.almerel.android.ui.v3.onboard.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.KoloBaseActivity
import com.almerel.android.databinding.ActivityOnboardV2Binding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.NetworkErrorData
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.event.NetworkErrorEvent
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.v3.onboard.model.DefaultNavigation
import com.almerel.android.ui.v3.onboard.model.DefaultNavigationFromTo
import com.almerel.android.ui.v3.onboard.model.DefaultNavigationWithOption
import com.almerel.android.ui.v3.onboard.model.FinishLanguageSelection
import com.almerel.android.ui.v3.onboard.model.FinishOnboardAndGoHome
import com.almerel.android.ui.v3.onboard.model.InitialOnboardNavigation
import com.almerel.android.ui.v3.onboard.model.OnboardNavigation
import com.almerel.android.ui.v3.onboard.model.PopBackStack
import com.almerel.android.ui.v3.onboard.model.RestartLanguageSelection
import com.almerel.android.ui.v3.onboard.viewmodel.OnboardViewModel
import com.almerel.android.util.getRootView
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.putValue
import com.almerel.android.util.safeNavigate
import com.almerel.android.util.ui.getErrorBottomSheet
import com.almerel.android.util.ui.showBottomSheet

class OnboardV3Activity : KoloBaseActivity<OnboardViewModel, ActivityOnboardV2Binding>(),
    OnBoardActivityListener, ActivityComponentProvider {

    companion object {
        const val LOCATION_UPDATE_REQ_CODE = 1201
        const val LANGUAGE_ACT_REQUEST_CODE = 1202
        /**
         * Extra key for the chosen language, used both in the FinishLanguageSelection result
         * intent and in the RestartLanguageSelection relaunch intent.
         */
        const val LANGUAGE_DATA = "LANGUAGE"
    }


    /**
     * Built once per activity instance from the app-wide component; injectThis and
     * getActivityComponent share this same instance.
     */
    private val component: ActivityComponent = DaggerActivityComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()
    /**
     * Set in onAfterCreate; until then both navigation handlers ignore every event, because each
     * runs only inside a let on this field.
     */
    private var onboardNavGraph: NavGraph? = null
    private var navController: NavController? = null


    override fun getLayoutId(): Int? {
        return R.layout.activity_onboard_v2
    }

    override fun initViewModel(): Lazy<OnboardViewModel> {
        return viewModels(factoryProducer = { viewModelFactory })
    }

    override fun getActivityComponent(): ActivityComponent {
        return component
    }

    override fun onAfterCreate() {
        // The activity starts with the progress overlay hidden; only showProgress reveals it.
        hideProgress()
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.onboard_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The extra carries an enum ordinal, so the writer must use OnboardIntentType ordinals as
        // RestartLanguageSelection does; without the extra the flow is NEW_USER.
        val type = OnboardIntentType.values()[intent.getIntExtra(
            "ONBOARD_INTENT_TYPE",
            OnboardIntentType.NEW_USER.ordinal
        )]
        // Defaults apply when the caller omits the extras: exit warning on, not from feed.
        val showExitWarning = intent.getBooleanExtra("SHOW_EXIT_WARNING", true)
        val isFromFeed = intent.getBooleanExtra("isFromFeed", false)
        viewModel.init(type, showExitWarning, isFromFeed)
        // Only inflated here; setGraph happens in handleInitialNavigation so the start destination
        // can be chosen first.
        onboardNavGraph = navController?.navInflater?.inflate(R.navigation.onboard_navigation)
    }


    override fun initObservers() {
        with(viewModel) {
            initialOnboardNavigation.observe(this@OnboardV3Activity) { data ->
                handleInitialNavigation(data)
            }
            onboardNavigation.observe(this@OnboardV3Activity) { data ->
                handleSubsequentNavigation(data)
            }
            openDeeplink.observe(this@OnboardV3Activity) { url ->
                this@OnboardV3Activity.openUrl(this@OnboardV3Activity, url)
            }

        }

    }

    /**
     * Every subtype except PopBackStack and in-graph navigation ends this activity, either by
     * finishing with a result or by starting another screen first.
     */
    internal fun handleSubsequentNavigation(navigation: OnboardNavigation) {
        onboardNavGraph?.let { navGraph ->
            when (navigation) {
                is DefaultNavigationFromTo -> handleDefaultNavigation(navigation)
                is FinishOnboardAndGoHome -> finishOnboardAndGoHome(navigation)
                is FinishLanguageSelection -> {
                    val intent = Intent().apply {
                        putExtra(LANGUAGE_DATA, navigation.language)
                    }
                    // Returns the language to whoever started this activity for a result.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is RestartLanguageSelection -> {
                    // Relaunches this activity with the language and next flow type;
                    // SHOW_EXIT_WARNING and isFromFeed are not copied, so the new instance gets
                    // true and false.
                    val intent = Intent(this, OnboardV3Activity::class.java)
                    intent.putExtra(LANGUAGE_DATA, navigation.language)
                    intent.putExtra("ONBOARD_INTENT_TYPE", navigation.nextIntentType.ordinal)
                    startActivity(intent)
                    finish()
                }
                is PopBackStack -> {
                    // With an id, everything above that destination is popped, and the destination
                    // too when inclusive is true; otherwise only the top entry goes.
                    if (navigation.prevScreenId != null) {
                        navController?.popBackStack(
                            navigation.prevScreenId,
                            navigation.inclusive
                        )
                    } else {
                        navController?.popBackStack()
                    }
                }
                else -> {
                    // Any other navigation subtype closes onboarding and asks the caller to
                    // refresh its feed.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("REFRESH_FEED", true)
                    })
                    finish()
                }
            }
        }
    }


    /*
    * function to navigate from one navigationId to another
    * */
    private fun handleDefaultNavigation(to: DefaultNavigationFromTo) {
        // When popping is requested the target falls back to the source; for A to B with no
        // popUpTo id, A is removed inclusively, so back from B skips A.
        val navOption =
            if (to.shouldPopBack) {
                val popUpTo = to.popUpToNavigationId ?: to.fromNavigationId
                NavOptions.Builder().setPopUpTo(popUpTo, true).build()

            } else null
        var bundle: Bundle? = null
        to.options?.let { optionMap ->
            bundle = Bundle()
            // Each option entry is copied into the bundle; with no options the arguments stay
            // null.
            optionMap.forEach { entry -> bundle!!.putValue(entry.key, entry.value) }
        }

        navController?.let { controller ->
            safeNavigate(
                controller,
                navigatorId = to.fromNavigationId,
                fragmentId = to.toNavigationId,
                arguments = bundle,
                navOption = navOption
            )
        }
    }

    private fun finishOnboardAndGoHome(home: FinishOnboardAndGoHome) {
        // isProfileCompletionFlow and isHOSignUpCompleted each add their extra only when true.
        val intent = Intent(this, HomeActivity::class.java).apply {
            if (home.isProfileCompletionFlow) {
                putExtra("from", "mixed feed")
            }
            putExtra(
                "intent_url_data",
                home.url ?: this@OnboardV3Activity.intent.getParcelableExtra<Parcelable>("intent_url_data") as? Url
            )
            if (home.isHOSignUpCompleted) {
                putExtra("intent_message_data", "ho_signup_complete_message")
            }
            if (home.clearStack) {
                // These flags clear the existing task, so HomeActivity becomes its root and back
                // does not return to onboarding.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * Setting the start destination before setGraph matters: the graph is attached once with its
     * start fixed, and the bundle becomes the start destination's arguments.
     */
    internal fun handleInitialNavigation(navigation: InitialOnboardNavigation) {
        onboardNavGraph?.let { navGraph ->
            var bundle: Bundle? = null
            // Any other InitialOnboardNavigation subtype keeps the graph's own start destination
            // and passes no arguments.
            when (navigation) {
                is DefaultNavigation -> navGraph.setStartDestination(navigation.navigatorId)
                is DefaultNavigationWithOption -> {
                    navGraph.setStartDestination(navigation.navigatorId)
                    bundle = Bundle()
                    navigation.options.forEach { entry ->
                        bundle!!.putValue(entry.key, entry.value)
                    }
                }
            }
            navController?.setGraph(navGraph, bundle)
        }
    }


    override fun injectThis() {
        component.inject(this)
    }

    override fun onPause() {
        // Must pass the same subscriber object that onResume subscribed, so error sheets appear
        // only while this activity is in the foreground.
        NetworkErrorEvent.getInstance()?.run { unsubscribe(networkErrorEventSubscriber) }
        super.onPause()
    }

    override fun onResume() {
        NetworkErrorEvent.getInstance()?.run { subscribe(networkErrorEventSubscriber) }
        super.onResume()
    }


    private val networkErrorEventSubscriber = object : Subscriber<NetworkErrorData> {
        override fun onPublish(message: NetworkErrorData) {
            showNetworkErrorBottomSheet(message)
        }
    }
    private fun showNetworkErrorBottomSheet(data: NetworkErrorData) {
        // Publish may arrive off the main thread, and the sheet is UI work.
        runOnUiThread {
            // Declared before assignment so the listeners can refer to the sheet; dismissListener
            // clears it, so a later CTA callback cannot dismiss it again.
            var bottomSheet: BottomSheet? = null
            bottomSheet = getErrorBottomSheet(
                container = getRootView(this),
                icon = data.icon,
                title = data.title,
                desc = data.desc,
                ctaText = data.ctaText,
                deeplink = data.deeplink,
                actionListener = { deeplink ->
                    viewModel.errorSheetCtaClicked(deeplink, data.ctaText)
                    bottomSheet?.dismiss()
                },
                dismissListener = {
                    bottomSheet = null
                }
            )
            // The sheet is shown and its display logged only when one was built.
            bottomSheet?.let {
                showBottomSheet(this, it)
                viewModel.logErrorSheetShown(data.title)
            }

        }
    }

    override fun showProgress() {
        // The progress indicator is the root of an included layout inside the activity binding.
        binding?.progress?.root?.makeVisible()
    }

    override fun hideProgress() {
        binding?.progress?.root?.makeGone()

    }


    override fun handleNetworkError() {
    }
}

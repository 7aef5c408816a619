/*
 * Hosts the language picker: it places a LanguageFragment in the container and, once a language is
 * picked, either starts OnBoardActivity with the choice in the "LANGUAGE" extra or returns it to
 * the caller as an OK result. The "user_onboarded" launch extra decides which of the two happens.
 */
package com.almerel.android.ui.onboard.activity

import android.app.Activity
import android.content.Intent
import com.almerel.android.EmployApp
import com.almerel.android.R
import shared.app.core.base.BaseActivity
import shared.app.core.ui.onboard.di.DaggerLanguageComponent
import shared.app.core.ui.onboard.di.LanguageComponent
import shared.app.core.ui.onboard.fragment.LanguageFragment
import shared.app.core.ui.onboard.view.LanguageView
import shared.common.android.extensions.FragmentUtils

class LanguageActivity : BaseActivity(), LanguageView {

    private val component: LanguageComponent =
        DaggerLanguageComponent.builder().appComponent(EmployApp.appComponent).build()
    /**
     * Read from the launch intent in setupViews. It defaults to false, so a launch without the
     * extra goes on to onboarding.
     */
    private var isUserOnboarded = false

    override val layoutId: Int?
        get() = R.layout.activity_language

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setupViews() {
        FragmentUtils.showFragment(
            supportFragmentManager,
            com.sendbird.uikit.R.id.container,
            LanguageFragment(),
            false,
            false
        )
        isUserOnboarded = intent.getBooleanExtra("user_onboarded", false)
    }

    override fun onLanguageSelected(language: String) {
        // An onboarded user only changes the language, so the choice goes back to the caller
        val intent = if (!isUserOnboarded) {
            Intent(
                this@LanguageActivity,
                OnBoardActivity::class.java
            )
        } else {
            Intent()
        }
        intent.putExtra("LANGUAGE", language)
        if (!isUserOnboarded) {
            startActivity(intent)
        } else {
            setResult(Activity.RESULT_OK, intent)
        }
        // Finishes on both paths, so pressing back from OnBoardActivity does not return to the
        // picker.
        finish()
    }
}

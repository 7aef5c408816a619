/*
 * Shows one of two profile editing screens for the User passed under USER_KEY:
 * ServiceProviderFragment when the intent's deeplink Url has type EDIT_SERVICES, and
 * EditDetailFragment in every other case.
 */
package com.almerel.android.ui.home.activity

import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.databinding.ActivityEditDetailBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.home.fragment.EditDetailFragment
import com.almerel.android.ui.home.fragment.ServiceProviderFragment
import com.almerel.android.util.extensions.showFragment
import kotlin.LazyThreadSafetyMode

class EditDetailActivity : BaseActivity(), BaseActivityListener, ActivityComponentProvider {
    private val lazyBinding = lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityEditDetailBinding.inflate(layoutInflater)
    }
    override val binding: ActivityEditDetailBinding get() = lazyBinding.value
    /**
     * Built once per activity and shared by getActivityComponent and injectThis.
     */
    private val component = DaggerActivityComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()
    override fun getActivityComponent(): ActivityComponent = component

    override fun onAfterCreate() {
        // Without a user the method returns and the container stays empty; the activity is not
        // finished.
        val user = intent.getParcelableExtra<User>("USER_KEY") ?: return
        val data = intent.getParcelableExtra<Url>("intent_url_data")
        // A missing Url makes the subject null, which falls to the else branch, so the detail
        // editor is the default.
        when (data?.type) {
            UrlType.EDIT_SERVICES -> supportFragmentManager.showFragment(
                R.id.container,
                ServiceProviderFragment.newInstance(user),
                true,
                false
            )

            else -> supportFragmentManager.showFragment(
                R.id.container,
                EditDetailFragment.newInstance(user),
                true,
                false
            )
        }

    }

    override fun injectThis() {
        component.inject(this)
    }
}

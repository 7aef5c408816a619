/*
 * Full-screen image viewer that reads an image URL, an optional User and a source string from the
 * launching intent. It shows them through ShowFullImageFragment in fl_fragment. The activity
 * component is built when the object is constructed. It is injected into the activity in onCreate,
 * after the layout is set.
 */
package com.almerel.android.ui.home.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.databinding.ActivityShowFullImageBinding
import com.almerel.android.network.model.User
import com.almerel.android.ui.feeds.fragment.ShowFullImageFragment
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import kotlin.LazyThreadSafetyMode

class ShowFullImageActivity : AppCompatActivity(), ActivityComponentProvider {

    val binding: ActivityShowFullImageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShowFullImageBinding.inflate(layoutInflater)
    }

    private val component: ActivityComponent = DaggerActivityComponent
        .builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()

    override fun getActivityComponent(): ActivityComponent {
        return component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        component.inject(this)

        val imageUrl = intent.getStringExtra("bundle_url")
        val user = intent?.getParcelableExtra<User>("bundle_user")
        val source = intent.getStringExtra("bundle_source")
        // Without a URL there is nothing to show, so the activity closes. The user and source may
        // be null and are passed to the fragment as they are.
        if (imageUrl == null)
            finish()
        else {
            // replace swaps out any fragment already in fl_fragment instead of stacking a second
            // one on top of it.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_fragment,
                    ShowFullImageFragment.getInstance(imageUrl, user, source)
                )
                .commit()
        }

    }
}

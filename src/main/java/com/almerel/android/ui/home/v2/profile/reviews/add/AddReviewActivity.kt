/*
 * Hosts a ReviewFragment that receives the activity's "review_path" and "bundle_source" extras as
 * its arguments. It supplies BaseActivity with a view model factory from a Dagger component built
 * on the application component, along with the inflated layout.
 */
package com.almerel.android.ui.home.v2.profile.reviews.add

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.almerel.android.EmployApp
import com.almerel.android.R
import shared.core.app.base.BaseActivity
import shared.core.app.base.ScreenContract
import shared.core.app.databinding.AddReviewBinding
import shared.core.app.ui.home.di.AddReviewComponent
import shared.core.app.ui.home.di.DaggerAddReviewComponent
import shared.core.app.ui.home.feature.profile.reviews.add.fragment.ReviewFragment
import shared.core.app.utils.replaceFragment

class AddReviewActivity : BaseActivity(), ScreenContract {

    private val component: AddReviewComponent = DaggerAddReviewComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()

    private val reviewBinding: AddReviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        AddReviewBinding.inflate(
            layoutInflater
        )
    }

    override fun injectComponent() {
        viewModelFactory = component.viewModelFactory()
    }

    override fun getBinding(): ViewBinding {
        return reviewBinding
    }

    override fun initViews() {
        // If either extra is missing, the method returns early and no fragment is placed, so the
        // container stays empty.
        val reviewPath = intent.getStringExtra("review_path") ?: return
        val sourcePath = intent.getStringExtra("bundle_source") ?: return
        val bundle = Bundle()
        bundle.putString("review_path", reviewPath)
        bundle.putString("bundle_source", sourcePath)
        val reviewFragment = ReviewFragment()
        reviewFragment.arguments = bundle
        // replaceFragment puts the fragment into R.id.fragment_container, which must exist in the
        // AddReview layout.
        supportFragmentManager.replaceFragment(R.id.fragment_container, reviewFragment)
    }
}

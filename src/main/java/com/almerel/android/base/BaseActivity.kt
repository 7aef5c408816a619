/*
 * Base activity that calls injectThis while the base context attaches, sets the content view from
 * an optional view binding and ties a screenshot detector to the visible lifecycle. The detector
 * is set up in attachBaseContext, started in onResume and stopped in onPause.
 */
package com.almerel.android.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.almerel.android.base.mvp.BaseActivityMvp
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var localePresenter: BaseActivityMvp.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.root?.let {
            setContentView(it)
        }
        onAfterCreate()


    }

    override fun onResume() {
        super.onResume()
        localePresenter.startScreenShotDetector(this)
    }

    override fun onPause() {
        super.onPause()
        localePresenter.stopScreenShotDetector(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        initBaseContext(newBase)
    }

    private fun initBaseContext(newBase: Context?) {
        // Injection must happen before localePresenter is used here and in onResume, or reading
        // the lateinit field throws.
        injectThis()
        newBase?.let {
            localePresenter.setUpScreenShotDetector(it)
        }
    }

    abstract fun injectThis()

    abstract val binding: ViewBinding?

    abstract fun onAfterCreate()
}

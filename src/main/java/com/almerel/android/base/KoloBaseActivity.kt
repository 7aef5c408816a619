/*
 * Base activity that combines data binding with a lazily obtained ViewModel. injectThis is called
 * as the base context attaches; onCreate then inflates the layout when one is given, registers
 * observers and calls onAfterCreate. Subclasses supply the layout, the ViewModel, the progress
 * display and the setup hooks.
 */
package com.almerel.android.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.almerel.android.base.viewmodel.BaseViewModel
import javax.inject.Inject

abstract class KoloBaseActivity<VM : BaseViewModel, BindingClass : ViewDataBinding> : AppCompatActivity() {

    //region public properties
    var binding: BindingClass? = null
    /**
     * On first access the lazy's value is cast to VM, and a ViewModel of another type throws
     * ClassCastException at that point.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { initViewModel().value as VM }
    //endregion

    //region injected properties/fns
    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun initViewModel(): Lazy<BaseViewModel>
    //endregion

    //region Activity code flow

    @LayoutRes
    abstract fun getLayoutId(): Int?

    abstract fun showProgress()

    abstract fun hideProgress()

    abstract fun initObservers()

    protected fun observeLoadingLiveData() {
        viewModel.isLoading().observe(this) { inProgress: Boolean ->
            if (inProgress) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    abstract fun injectThis()

    abstract fun onAfterCreate()

    abstract fun handleNetworkError()

    //endregion

    //region Lifecycle Hooks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When getLayoutId returns null, no view is set and binding stays null.
        getLayoutId()?.let {
            binding = DataBindingUtil.setContentView(this@KoloBaseActivity, it)
            setContentView(binding!!.root)
        }

        // Observers are registered before onAfterCreate runs, so changes made during onAfterCreate
        // reach them.
        initObservers()
        onAfterCreate()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        injectThis()
    }
    //endregion
}

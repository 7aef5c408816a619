/*
 * Contract for fragments built on data binding and a typed ViewModel. It groups the binding, a
 * ViewModel factory, an activity listener and the setup steps that each implementation supplies.
 */
package com.almerel.android.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.almerel.android.base.viewmodel.BaseViewModel
import kotlin.Lazy

interface
IKoloBaseFragment<VM : BaseViewModel, ActivityListener : BaseActivityListener, BindingClass: ViewDataBinding> {
    //region public properties
    var binding: BindingClass
    var viewModelFactory: ViewModelProvider.Factory
    //endregion

    //region Fragment code flow
    @LayoutRes
    fun getLayoutId(): Int

    fun getState(): Int

    fun initDagger()

    fun initViews(binding: BindingClass)

    fun initObservers()

    // The return type is nullable, so an implementation may return null instead of a height.
    fun getHeightOfSheet(): Int?

    fun isHideable(): Boolean

    // Returns a lazy of the base ViewModel type, while getViewModel returns the ViewModel typed as
    // VM.
    fun initViewModel(): Lazy<BaseViewModel>

    fun getViewModel(): VM

    //endregion

    //region injected properties/fns
    var activityListener: ActivityListener

    fun getArgs(): Bundle
    //endregion

    fun isDraggable(): Boolean

    fun getSkipCollapsed(): Boolean

    fun getSkipFixedHeight(): Boolean
}

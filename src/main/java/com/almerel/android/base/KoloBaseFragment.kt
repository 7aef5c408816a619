/*
 * Base for data-binding fragments backed by a view model. onAttach injects and records the host,
 * and onCreate starts screen tracking from the arguments. onCreateView inflates getLayoutId, ties
 * the binding to the view's lifecycle and binds the view model, which forces the lazy viewModel at
 * the latest there. onViewCreated then calls initObservers and initViews with the binding.
 */
package com.almerel.android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.almerel.android.BR
import com.almerel.android.analytics.FragmentLifeCycleHandler
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.analytics.ScreenTrackerImpl
import com.almerel.android.base.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * View-model fragment: the layout of getLayoutId is inflated with data binding and given the view
 * model, then initObservers and initViews run, as KoloBaseActivity does for activities.
 */
abstract class KoloBaseFragment<VM : BaseViewModel, ActivityListener : BaseActivityListener, BindingClass : ViewDataBinding> :
    Fragment() {

    //region public properties
    /**
     * Null before onCreateView and after onDestroyView.
     */
    var binding: BindingClass? = null

    /**
     * Unchecked cast: initViewModel must yield a VM, or the first access to viewModel throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { initViewModel().value as VM }

    /**
     * The host activity; set in onAttach when the activity implements BaseActivityListener.
     */
    lateinit var activityListener: ActivityListener

    /**
     * Built in onCreate and tied to this fragment's lifecycle; the screen name comes from the
     * "BUNDLE_SCREEN_NAME" argument.
     */
    lateinit var fragmentLifeCycleHandler: FragmentLifeCycleHandler

    /**
     * Null when the fragment was created without arguments.
     */
    val args: Bundle?
        get() = arguments
    //endregion

    //region injected properties/fns
    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenViewEventHelper: ScreenEventsHelper

    /**
     * Called once, the first time viewModel is read. The lazy delegate keeps the result, so it
     * isn't called again. It runs after onAttach, so viewModelFactory is already injected.
     */
    abstract fun initViewModel(): Lazy<BaseViewModel>
    //endregion

    //region Fragment code flow
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initDagger()

    abstract fun initViews(binding: BindingClass)

    abstract fun initObservers()

    /**
     * The JVM name avoids a clash with the getter Kotlin generates for the activityListener
     * property.
     */
    @JvmName("requireActivityListener")
    fun getActivityListener(): ActivityListener = activityListener
    //endregion

    //region Lifecycle Hooks
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before onCreate, so viewModelFactory is set before initViewModel can need
        // it.
        initDagger()
        @Suppress("UNCHECKED_CAST")
        (context as? BaseActivityListener)?.let { activityListener = it as ActivityListener }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs screenViewEventHelper from the injection in onAttach. Without the argument, the
        // tracker gets a null screen name.
        fragmentLifeCycleHandler = FragmentLifeCycleHandler(
            ScreenTrackerImpl(arguments?.getString(BUNDLE_SCREEN_NAME), screenViewEventHelper)
        )
        lifecycle.addObserver(fragmentLifeCycleHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val dataBinding = DataBindingUtil.inflate<BindingClass>(inflater, getLayoutId(), container, false)
        binding = dataBinding
        // The view's lifecycle owner rather than the fragment's, so LiveData bindings stop when
        // the view is destroyed even if the fragment lives on, for example on the back stack.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Layouts without a viewModel variable ignore this.
        dataBinding.setVariable(BR.viewModel, viewModel)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initViews runs.
        initObservers()
        // binding was just set in onCreateView. If a subclass's onCreateView leaves it null,
        // initViews is skipped.
        binding?.let { initViews(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on binding is null, so callbacks that outlive the view must check it before
        // use.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver in onCreate.
        lifecycle.removeObserver(fragmentLifeCycleHandler)
    }
    //endregion

    private companion object {
        const val BUNDLE_SCREEN_NAME = "BUNDLE_SCREEN_NAME"
    }
}

/*
 * Runs KoloBaseFragment's lifecycle inside a BottomSheetDialog: injection in onAttach, tracking in
 * onCreate, binding and view model in onCreateView, then initObservers and initViews.
 * onCreateDialog adds a show listener that applies the subclass's sheet settings and then calls
 * onDialogShown. The settings are applied at show time, when the dialog's sheet view can be found.
 */
package com.almerel.android.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almerel.android.BR
import com.almerel.android.analytics.FragmentLifeCycleHandler
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.analytics.ScreenTrackerImpl
import com.almerel.android.base.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * KoloBaseFragment's flow in a bottom sheet dialog. The subclass picks the sheet's state,
 * hiding, dragging and collapsing; getHeightOfSheet fixes its height unless getSkipFixedHeight
 * is true.
 */
abstract class KoloBottomSheetFragment<VM : BaseViewModel, ActivityListener : BaseActivityListener, BindingClass : ViewDataBinding> :
    BottomSheetDialogFragment() {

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
     * Built in onCreate with the screen name from the "BUNDLE_SCREEN_NAME" argument, and observed
     * until onDestroy.
     */
    lateinit var fragmentLifeCycleHandler: FragmentLifeCycleHandler

    val args: Bundle?
        get() = arguments
    //endregion

    //region injected properties/fns
    @Inject
    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenViewEventHelper: ScreenEventsHelper

    abstract fun initViewModel(): Lazy<BaseViewModel>
    //endregion

    //region Sheet code flow
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initDagger()

    abstract fun initViews(binding: BindingClass)

    abstract fun initObservers()

    /**
     * A BottomSheetBehavior state, e.g. STATE_EXPANDED.
     */
    abstract fun getState(): Int

    abstract fun isHideable(): Boolean

    abstract fun isDraggable(): Boolean

    abstract fun getSkipCollapsed(): Boolean

    /**
     * Height in pixels; null or 0 keeps the content's own height.
     */
    abstract fun getHeightOfSheet(): Int?

    /**
     * True keeps the content's own height whatever getHeightOfSheet returns.
     */
    open fun getSkipFixedHeight(): Boolean = false

    /**
     * Called each time the dialog is shown.
     */
    open fun onDialogShown() {}
    //endregion

    //region Lifecycle Hooks
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so screenViewEventHelper and viewModelFactory are set by the time
        // onCreate and initViewModel need them.
        initDagger()
        @Suppress("UNCHECKED_CAST")
        (context as? BaseActivityListener)?.let { activityListener = it as ActivityListener }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentLifeCycleHandler = FragmentLifeCycleHandler(
            ScreenTrackerImpl(arguments?.getString(BUNDLE_SCREEN_NAME), screenViewEventHelper)
        )
        lifecycle.addObserver(fragmentLifeCycleHandler)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dialog keeps one show listener, so one set later on this dialog replaces this one. The
        // settings are reapplied on every show, which resets the state to getState.
        dialog.setOnShowListener { shownDialog ->
            (shownDialog as? BottomSheetDialog)?.let { applySheetSettings(it) }
            onDialogShown()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<BindingClass>(inflater, getLayoutId(), container, false)
        binding = dataBinding
        // Bound to the view's lifecycle owner, so bindings stop when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Layouts without a viewModel variable ignore this.
        dataBinding.setVariable(BR.viewModel, viewModel)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initViews runs.
        initObservers()
        // binding was just set in onCreateView. If it is null, initViews is skipped.
        binding?.let { initViews(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on binding is null, so callbacks that outlive the view must check it.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver in onCreate.
        lifecycle.removeObserver(fragmentLifeCycleHandler)
    }
    //endregion

    private fun applySheetSettings(dialog: BottomSheetDialog) {
        // Null if the dialog has no Material sheet container. The height is then left alone, but
        // the behavior settings below still apply.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val height = getHeightOfSheet()
        // Example: a height of 600 with getSkipFixedHeight false sets both the layout height and
        // the peek height to 600 px. Null, 0 or a negative height leaves the sheet's own height.
        if (sheet != null && !getSkipFixedHeight() && height != null && height > 0) {
            sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
            // The peek height matches the fixed height, so a collapsed sheet shows the whole fixed
            // height.
            dialog.behavior.peekHeight = height
        }
        val behavior = dialog.behavior
        behavior.isHideable = isHideable()
        behavior.isDraggable = isDraggable()
        behavior.skipCollapsed = getSkipCollapsed()
        // Set last, so the requested state is applied under the hideable, draggable and
        // skipCollapsed values just set. For example, STATE_HIDDEN depends on isHideable.
        behavior.state = getState()
    }

    private companion object {
        const val BUNDLE_SCREEN_NAME = "BUNDLE_SCREEN_NAME"
    }
}

/*
 * Shows a full-screen bottom sheet of filters with two lists: the categories, and the
 * sub-categories that the view model supplies, plus a button pinned to the bottom. The view model
 * is scoped to the host activity, so the sheet reads and writes the same filter state as the
 * screen that opened it. Category taps arrive through onClick and go to onCategorySelected, while
 * sub-category taps go through the adapter's FilterListener to onFilterClicked. The view model
 * pushes list changes back over LiveData, the observers turn them into adapter notifications, and
 * a true close signal dismisses the dialog.
 */
package com.almerel.android.ui.common.filter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.BR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almerel.android.R
import com.almerel.android.base.UpdateType
import com.almerel.android.databinding.SearchFilterFragmentBinding
import com.almerel.android.network.model.search.SubCategory
import com.almerel.android.ui.common.recyclerView.ActionItem
import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getScreenHeight
import com.almerel.android.util.setDivider
import javax.inject.Inject

class FilterFragment : BottomSheetDialogFragment(), EventHandler {
    companion object {
        fun newInstance() = FilterFragment()
    }

    /**
     * Every use of the binding is null-safe, so a call that arrives while it is null does nothing.
     */
    private var binding: SearchFilterFragmentBinding? = null
    private var behavior: BottomSheetBehavior<View>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because requireActivity() throws before the fragment is attached; the value is first
     * read in the show listener.
     */
    private val screenHeight: Int by lazy {
        getScreenHeight(requireActivity())
    }

    /**
     * Resolved on first access in onViewCreated, which comes after onCreate has injected
     * viewModelFactory; an earlier read would hit an uninitialized lateinit.
     */
    val viewModel: FilterViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDagger()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SearchFilterFragmentBinding>(
            inflater,
            R.layout.search_filter_fragment,
            container,
            false
        )
        binding?.setLifecycleOwner(viewLifecycleOwner)
        // The fallback inflation runs only if data binding returns null, and it gives a view with
        // no bound variables.
        return binding?.root ?: inflater.inflate(R.layout.search_filter_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding variable ids: 15 is the view model, 8 the event handler
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.setVariable(BR.listener, this)
        // Observers are attached before initViews calls initFilters, so the view model's first
        // emissions already have receivers.
        initObservers()
        initViews()
        // The listener runs once the dialog is shown, when the sheet container exists and its
        // layout params can be changed.
        dialog?.setOnShowListener {
            //Open a fragment in bottom sheet in full screen
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    with(bottomSheet) {
                        layoutParams.height = screenHeight
                        // Looked up in the dialog rather than in the fragment's binding; the !!
                        // assumes the dialog still exists when the listener fires.
                        val containerLayout: FrameLayout = this@FilterFragment.dialog!!
                            .findViewById(R.id.container)
                        addStickyButton(containerLayout)
                        behavior = BottomSheetBehavior.from(bottomSheet).apply {
                            // The peek height is the screen height divided by 1.3, so 1300 px
                            // gives 1000 px; with dragging and hiding off and the state set to
                            // expanded, the sheet stays fully open.
                            setPeekHeight((screenHeight / 1.3).toInt())
                            isDraggable = false
                            isHideable = false
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
        }
    }

    /**
     * Binds the same view model and listener as the main layout, so the button works on the same
     * filter state and reports to this fragment.
     */
    private fun addStickyButton(containerLayout: FrameLayout) {
        val layoutInflater = LayoutInflater.from(context)
        val buttonBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.bottom_sheet_button,
            null,
            false
        )
        buttonBinding.setLifecycleOwner(viewLifecycleOwner)
        buttonBinding.setVariable(BR.viewModel, viewModel)
        buttonBinding.setVariable(BR.listener, this)
        val view = buttonBinding.root
        // Pin the button to the bottom of the container
        val lp =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, requireContext().resources.getDimension(R.dimen.filter_bottom_button_height).toInt()).apply {
                gravity = Gravity.BOTTOM
            }
        view.layoutParams = lp
        // Added as the container's last child, so it is drawn above the children added before it.
        containerLayout.addView(view)
    }

    private fun initDagger() {
        // Injection is skipped if there is no activity or no component, which leaves
        // viewModelFactory uninitialized.
        activity?.let { activity ->
            activity.getActivityComponent()?.inject(this)
        }
    }

    private fun initViews() {
        binding?.catagoryRv?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
            rv.setDivider(R.drawable.seperator)
        }
        binding?.filterRv?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        }
        viewModel.initFilters()
    }

    private fun initObservers() {
        viewModel.listUpdateLiveData.observe(this) { lu ->
            when (lu.state) {
                // Posting defers the notification to a later turn of the main loop instead of
                // running it inside the LiveData callback.
                UpdateType.NOTIFY_RANGE -> binding?.filterRv?.post {
                    binding?.filterRv?.adapter?.notifyItemRangeChanged(
                        lu.startPosition,
                        lu.count
                    )
                }
                UpdateType.NOTIFY -> binding?.filterRv?.let { rv ->
                    (rv.adapter as? FilterSubCategoryAdapter)?.updateSelectionType(viewModel.selectionType)
                    binding?.filterRv?.post {
                        binding?.filterRv?.adapter?.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }

        viewModel.categoriesUpdateLiveData.observe(this, { lu ->
            when (lu.state) {
                UpdateType.NOTIFY_RANGE -> binding?.catagoryRv?.post {
                    binding?.catagoryRv?.adapter?.notifyItemRangeChanged(
                        lu.startPosition,
                        lu.count
                    )
                }
                UpdateType.NOTIFY -> binding?.catagoryRv?.post {
                    binding?.catagoryRv?.adapter?.notifyDataSetChanged()
                }
                else -> {}
            }
        })

        viewModel.subCategory.observe(this, { list ->
            list?.let {
                // Once an adapter exists, later emissions only trigger a full refresh, and the new
                // list is not passed to it.
                binding?.filterRv?.adapter?.let {
                    it.notifyDataSetChanged()
                    return@observe
                }
                binding?.filterRv?.adapter =
                    FilterSubCategoryAdapter(list, viewModel.selectionType, object : FilterListener {
                        override fun onFilterClicked(position: Int, isChecked: Boolean, item: SubCategory) {
                            // The view model takes isChecked before position, the reverse of the
                            // listener's order.
                            viewModel.onFilterClicked(isChecked, position, item)
                        }
                    })
            }
        })

        // Only a true value dismisses the dialog, and a false value leaves it open.
        viewModel.closeViewLiveData.observe(this, { close ->
            if (close) dialog?.dismiss()
        })
    }

    override fun onClick(data: Any, pos: Int, action: ActionItem, isChecked: Boolean, view: View?) {
        // Every action from the category list selects the category at pos, and the other arguments
        // are ignored.
        viewModel.onCategorySelected(pos)
    }
}

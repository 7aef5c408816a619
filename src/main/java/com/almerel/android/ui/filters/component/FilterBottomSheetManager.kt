/*
 * Shows a horizontal row of filter chips and, when a chip is tapped, opens a notched bottom sheet
 * where the user picks categories on one list and subcategory values on another. All selection
 * state lives in filterDataManager. The chip adapter, the sheet's three list adapters and the
 * reset button read from it, and every user action changes it first and then resubmits the lists.
 * The sheet's adapters are rebuilt for each new sheet, and the lists are filled and buttons wired
 * only once the sheet reports it is expanded. Apply passes the category list and the selected
 * FilterRequest to the applyFilters callback given to the constructor.
 */
package com.almerel.android.ui.filters.component

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.databinding.FilterBottomSheetBinding
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getDimensionInt
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.filters.adapters.ClearSubCategoriesAdapter
import com.almerel.android.ui.filters.adapters.FilterCategoryAdapter
import com.almerel.android.ui.filters.adapters.FilterCategoryItemClicked
import com.almerel.android.ui.filters.adapters.FilterChipAdapter
import com.almerel.android.ui.filters.adapters.FilterChipItemClicked
import com.almerel.android.ui.filters.adapters.SubCategoryFilterAdapter
import com.almerel.android.ui.filters.adapters.SubCategoryItemClicked
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import okhttp3.internal.toImmutableList

/**
 * Action strings passed to updateSubCategory to tell the data manager whether a subcategory's
 * selection count goes up or down.
 */
const val INCREASE_COUNT: String = "increaseCount"
const val DECREASE_COUNT: String = "decreaseCount"

class FilterBottomSheetManager(
    private val activity: Activity,
    private val chipsView: RecyclerView,
    private val eventDispatcher: EventDispatcher,
    source: String?,
    subSource: String? = null,
    adId: String? = null,
    applyFilters: (segregated: List<CategoryItem>, selectedFilterValues: FilterRequest) -> Unit,
) {

    /**
     * Set after the sheet is shown and cleared by its dismiss listener. The apply and close
     * buttons dismiss through it, so after dismissal those calls do nothing.
     */
    private var filterBottomSheet: NotchBottomSheet? = null
    private val filterChipsAdapter: FilterChipAdapter
    /**
     * These are assigned in initAdapters each time a sheet opens, so the submit helpers below must
     * not run before the first sheet is shown.
     */
    private lateinit var categoryAdapter: FilterCategoryAdapter
    private lateinit var subCategoryAdapter: SubCategoryFilterAdapter
    private lateinit var clearSubCategoriesAdapter: ClearSubCategoriesAdapter
    private val filterDataManager: FilterSheetDataManager
    private val enabledColor:Int
    private val disabledColor:Int

    init {
        EmployApp
            .applicationComponent
            .inject(this)

        // A chip tap tracks the click, hides the keyboard and opens the sheet with the tapped
        // chip's category as the starting category.
        filterChipsAdapter = FilterChipAdapter(
            listener = object : FilterChipItemClicked {
                override fun onChipClicked(
                    filter: CategoryItem,
                    position: Int
                ) {
                    filterDataManager.trackChipsClicked(filter)
                    activity.hideKeyboard()
                    showFilterSheet(filter, applyFilters)
                }
            }
        )

        // Theme spacing used as the gap between neighbouring chips.
        val chipsMargin = activity.getDimensionInt(com.almerel.android.dls.R.attr.spacing_4x)
        chipsView.apply {
            layoutManager = NpaLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = filterChipsAdapter
            // Item animations are off, so a resubmitted chip list redraws without animating.
            itemAnimator = null
            addItemDecoration(
                LinearDividerItemDecoration(
                    chipsMargin,
                    isHorizontal = true
                )
            )
        }

        // This is created after the chip adapter, but the chip listener reads it only on a tap,
        // after init has finished.
        filterDataManager = FilterSheetDataManager(
            eventDispatcher,
            source,
            subSource,
            adId
        )
        enabledColor = getColor(activity, com.almerel.android.dls.R.attr.fill_theme_primary)
        disabledColor = getColor(activity, com.almerel.android.dls.R.attr.fill_inactive_primary)
    }

    /**
     * An empty list hides the chip row. Otherwise the data manager builds the chips, given the
     * localized filter label, and passes them back through the callback. They are submitted as a
     * copy, and the row scrolls back to the first chip.
     */
    fun submitData(filtersList: List<CategoryItem>) {
        if (filtersList.isEmpty()) chipsView.makeGone()
        else {
            chipsView.makeVisible()
            val filterText:String = chipsView.context.getString(R.string.filter)
            filterDataManager.setData(filtersList, filterText) {
                filterChipsAdapter.submitList(it.toList())
                chipsView.smoothScrollToPosition(0)
            }
        }
    }

    private fun showFilterSheet(
        defaultFilter: CategoryItem,
        applyFilters: (
            segregated: List<CategoryItem>,
            selectedFilterValues: FilterRequest,
        ) -> Unit,
    ) {
        // Each sheet gets a fresh binding, and its loading indicator stays visible until the
        // expanded listener has filled the lists.
        val view = FilterBottomSheetBinding.inflate(LayoutInflater.from(activity))
        view.contentLoading.makeVisible()

        // The tapped chip's category is set as the current one before the adapters are built, so
        // the first submit shows that category's subcategories.
        filterDataManager.handlePreviousData()
        filterDataManager.setCategoryPosition(defaultFilter)

        // This must run before the sheet can expand, because the expanded listener submits to the
        // lateinit adapters created here.
        initAdapters(view)
        val config = BottomSheetConfig.NotchBottomSheetConfig(true)
        val notchBottomSheet = NotchBottomSheet(activity, view.root, config).apply {
            show()
            dismissListener = {
                filterBottomSheet = null
            }
            // The lists are filled, the loader is hidden, the reset button state is set and the
            // buttons are wired only once the sheet is expanded.
            expandedListener = {
                submitCategoryAdaptersData()
                submitSubCategoryAdaptersData()
                view.contentLoading.makeGone()
                handleResetButton(view.resetButton)
                // Turn off nested scrolling for the first RecyclerView in the sheet's root layout
                view.root.children.find { it is RecyclerView }.let {
                    (it as? RecyclerView)?.isNestedScrollingEnabled = false
                }
                view.applyButton.setOnClickListener {
                    // Apply collects the selected values, hands the category list and the request
                    // to the caller's callback, then closes the sheet.
                    val selectedFilterValues = filterDataManager.getSelectedValues()
                    applyFilters(filterDataManager.getCategoryData(), selectedFilterValues)
                    filterBottomSheet?.dismiss()
                }
                view.closeButton.setOnClickListener {
                    filterDataManager.trackSheetClosed()
                    filterBottomSheet?.dismiss()
                }
                view.resetButton.setOnClickListener {
                    // Reset disables and greys the button directly instead of calling
                    // handleResetButton, then redraws both lists from the cleared data.
                    filterDataManager.resetFilters()
                    view.resetButton.apply{
                        isEnabled = false
                        strokeColor = ColorStateList.valueOf(disabledColor)
                        setTextColor(disabledColor)
                    }
                    submitCategoryAdaptersData()
                    submitSubCategoryAdaptersData()
                }
            }
        }
        filterBottomSheet = notchBottomSheet
        // Routes back presses on the activity window to this sheet.
        BottomSheetBackHandling().setWindowCallback(activity, notchBottomSheet)
    }

    private fun submitCategoryAdaptersData() {
        // The category list is resubmitted as an immutable copy. The clear adapter always receives
        // a one-item list holding the current category, so it shows a single row.
        categoryAdapter.submitList(filterDataManager.getCategoryData().toImmutableList())
        clearSubCategoriesAdapter.submitList(listOf(filterDataManager.getCurrentCategory()))
    }

    private fun submitSubCategoryAdaptersData() {
        subCategoryAdapter.submitList(filterDataManager.getSubCategoryData().toImmutableList())
    }

    /**
     * Every listener created here updates filterDataManager first and then resubmits both the
     * category and subcategory lists, so counts shown in both columns stay in step.
     */
    private fun initAdapters(view: FilterBottomSheetBinding) {
        val context: Context = view.root.context
        categoryAdapter = FilterCategoryAdapter(context, object : FilterCategoryItemClicked {
            override fun onSelectCategoryItem(filter: CategoryItem) {
                filterDataManager.setCategoryPosition(filter)
                submitCategoryAdaptersData()
                submitSubCategoryAdaptersData()
            }
        })
        view.categoryRV.apply {
            layoutManager = NpaLayoutManager(view.root.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = categoryAdapter
            itemAnimator = null
        }

        // This local listener has the same name as the adapter field, so the field is assigned
        // through this below.
        val subCategoryAdapter = object : SubCategoryItemClicked {
            override fun addSubCategoryItem(subCategoryPosition: Int) {
                filterDataManager.updateSubCategory(subCategoryPosition, INCREASE_COUNT)
                handleResetButton(view.resetButton)
                submitCategoryAdaptersData()
                submitSubCategoryAdaptersData()
            }

            override fun removeSubCategoryItem(subCategoryPosition: Int) {
                filterDataManager.updateSubCategory(subCategoryPosition, DECREASE_COUNT)
                handleResetButton(view.resetButton)
                submitCategoryAdaptersData()
                submitSubCategoryAdaptersData()
            }
        }
        this.subCategoryAdapter = SubCategoryFilterAdapter(
            listener = subCategoryAdapter
        )


        // The clear row removes the current category's selections, then refreshes the reset button
        // and both lists.
        clearSubCategoriesAdapter = ClearSubCategoriesAdapter(context){
             filterDataManager.clearCategoryFilters()
             handleResetButton(view.resetButton)
            submitCategoryAdaptersData()
            submitSubCategoryAdaptersData()
        }

        view.subCategoryRV.apply {
            layoutManager = NpaLayoutManager(view.root.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            // ConcatAdapter shows the subcategory rows followed by the single clear row in one
            // scrolling list.
            adapter = ConcatAdapter(this@FilterBottomSheetManager.subCategoryAdapter,clearSubCategoriesAdapter)
            itemAnimator = null
        }
    }

    /**
     * The reset button is enabled and drawn in the primary colour only while some filter value is
     * selected. Otherwise it is disabled and drawn in the inactive colour.
     */
    private fun handleResetButton(resetButton: MaterialButton) {
        if(filterDataManager.isSelectedValuesEmpty()){
            resetButton.apply {
                isEnabled = false
                strokeColor = ColorStateList.valueOf(disabledColor)
                setTextColor(disabledColor)
            }
        }else{
            resetButton.apply {
                isEnabled = true
                strokeColor = ColorStateList.valueOf(enabledColor)
                setTextColor(enabledColor)
            }
        }
    }


}

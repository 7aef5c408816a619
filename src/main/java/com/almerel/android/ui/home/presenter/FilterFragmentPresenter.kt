/*
 * Keeps filter selection state for the filter screen. initValues must run first to set the three
 * lateinit lists; otherwise any click or getter throws UninitializedPropertyAccessException. Each
 * click logs an analytics event and updates selectedFilters. It then hands the request-body change
 * to FilterHelper together with the full filter list and the clicked position. The lists are kept
 * by reference, so the caller and the presenter see the same objects.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.network.model.discover.Filter
import com.almerel.android.network.model.discover.RequestFilter
import com.almerel.android.ui.home.mvp.FilterMvp
import com.almerel.android.ui.home.presenter.helper.FilterHelper
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

/**
 * Class to handle logic of filtering
 */
class FilterFragmentPresenter @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper
) : BaseCoroutinePresenter<FilterMvp.View>(ioContext), FilterMvp.Presenter {
    private lateinit var filterList: ArrayList<Filter>
    private lateinit var selectedFilters: ArrayList<Filter>
    private lateinit var reqBody: ArrayList<RequestFilter>

    /**
     * The reqBody parameter shadows the field, so FilterHelper edits whichever list the caller
     * passes in, not necessarily the stored one.
     */
    override fun onFilterClicked(filter: Filter, selected: Boolean, position: Int, source: String, reqBody: MutableList<RequestFilter>) {
        if (selected) {
            analyticsHelper.logEvent("filter selected", mapOf("filters" to filter.value, "source" to source))
            selectedFilters.add(filter)
        } else {
            analyticsHelper.logEvent("filter unselected", mapOf("filters" to filter.value, "source" to source))
            // remove drops only the first equal element and does nothing if the filter is absent.
            selectedFilters.remove(filter)
        }
        FilterHelper.onFilterClick(selected, reqBody, filterList, filter, position)
    }

    override fun initValues(filters: ArrayList<Filter>, selectedFilter: ArrayList<Filter>, reqBody: ArrayList<RequestFilter>?) {
        this.filterList = filters
        // A null body becomes a new empty list, so getReqBody never returns null.
        this.reqBody = reqBody ?: ArrayList()
        this.selectedFilters = selectedFilter
    }

    override fun getReqBody(): ArrayList<RequestFilter> = reqBody

    override fun getSelectedFilters(): ArrayList<Filter> = selectedFilters

    override fun onSaveClicked() {
        analyticsHelper.logEvent("click on apply")
    }

}

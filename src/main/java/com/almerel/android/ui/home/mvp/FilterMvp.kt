/*
 * Contract for a filter picker whose View declares no methods, so all state lives in the
 * presenter. initValues seeds the full Filter list, the selected filters and an optional
 * RequestFilter body. The getters read the selections and request body back, for example after
 * onSaveClicked.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.network.model.discover.Filter
import com.almerel.android.network.model.discover.RequestFilter

interface FilterMvp {

    interface View

    interface Presenter : com.almerel.android.base.Presenter<View> {

        fun initValues(
            list: ArrayList<Filter>,
            selectedFilter: ArrayList<Filter>,
            reqBody: ArrayList<RequestFilter>?
        )

        /**
         * Each toggle carries the filter, its new selected state, its list position, its category
         * name and a mutable RequestFilter list for the change.
         */
        fun onFilterClicked(
            filter: Filter,
            isFilterSelected: Boolean,
            position: Int,
            categoryName: String,
            reqBody: MutableList<RequestFilter>
        )

        fun onSaveClicked()

        fun getSelectedFilters(): ArrayList<Filter>

        fun getReqBody(): ArrayList<RequestFilter>
    }

}

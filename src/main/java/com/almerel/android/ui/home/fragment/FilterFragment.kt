/*
 * Shows a full-screen dialog where available filters are unselected chips and chosen filters are
 * closeable selected chips. The three lists arrive in the arguments and are passed to the
 * presenter in initView. Every chip move calls presenter.onFilterClicked with an add flag, an
 * index, the source and the presenter's current request body, and then rebuilds or updates the
 * chip rows. Save dismisses the dialog and passes the fragment's filterList, reqBody and
 * selectedFilter to the listener set by newInstance.
 */
package com.almerel.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.chip.Chip
import com.almerel.android.R
import com.almerel.android.databinding.FragmentFilterBinding
import com.almerel.android.network.model.discover.Filter
import com.almerel.android.network.model.discover.RequestFilter
import com.almerel.android.ui.home.mvp.FilterMvp
import com.almerel.android.util.getActivityComponent
import javax.inject.Inject

class FilterFragment : DialogFragment(), FilterMvp.View {

    private lateinit var binding: FragmentFilterBinding

    private var filterList: ArrayList<Filter>? = null
    private var reqBody: ArrayList<RequestFilter>? = null
    private var selectedFilter: ArrayList<Filter>? = null

    /**
     * Set only by newInstance and kept outside the arguments, so a FilterFragment created any
     * other way dismisses on save without calling back.
     */
    private lateinit var listener: (ArrayList<Filter>, ArrayList<RequestFilter>, ArrayList<Filter>) -> Unit

    private val source: String
        get() = arguments?.getString("bundle_source") ?: "discover"

    @Inject
    lateinit var filterPresenter: FilterMvp.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        initView(binding)
        return binding.root
    }

    /**
     * filterList and selectedFilter must be in the arguments because of the non-null assertions;
     * reqBody may be missing for initValues, but the save button asserts it as well.
     */
    fun initView(binding: FragmentFilterBinding) {
        filterList = arguments?.getParcelableArrayList("BUNDLE_FILTER_LIST")
        reqBody = arguments?.getParcelableArrayList("BUNDLE_REQ_BODY")
        selectedFilter = arguments?.getParcelableArrayList("BUNDLE_SELECTED_FILTER")
        filterPresenter.initValues(filterList!!, selectedFilter!!, reqBody)

        filterList?.forEach { filter ->
            addFilter(filter, view)
        }
        selectedFilter?.forEach { filter ->
            addSelectedFilter(filter, view)
        }

        binding.saveButton.setOnClickListener {
            dismiss()
            if (::listener.isInitialized) listener.invoke(filterList!!, reqBody!!, selectedFilter!!)
        }

        binding.filtersBack.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate so filterPresenter is set before onCreateView calls
        // initView.
        setStyle(STYLE_NORMAL, R.style.kolo_dialog_theme)
        activity?.getActivityComponent()?.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists once the dialog is started, so the full-screen size is applied
        // here rather than in onCreate.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun addFilter(
        filter: Filter,
        view: View?
    ) {
        val chip = LayoutInflater.from(context).inflate(
            R.layout.layout_filter_chips_unselected,
            binding.filters,
            false
        ) as Chip

        chip.tag = filter
        chip.text = filter.text
        // Each chip carries its Filter in its tag. A tap removes the unselected chip, reports an
        // add at index 0 and appends a selected chip for the same filter.
        chip.setOnClickListener { chipView ->
            binding.filters.removeView(chip)
            filterPresenter.onFilterClicked(
                chipView.tag as Filter, true, 0,
                source,
                filterPresenter.getReqBody()
            )
            addSelectedFilter(chipView.tag as Filter, view)
        }
        binding.filters.addView(chip)
    }

    private fun addSelectedFilter(filter: Filter, view: View?) {
        binding.selectedFilterContainer.isVisible = true
        val chip = LayoutInflater.from(context).inflate(
            R.layout.layout_filter_chips_selected,
            binding.selectedFilters,
            false
        ) as Chip
        chip.tag = filter
        chip.text = filter.text
        chip.setOnCloseIconClickListener { chipView ->
            val indexToInflate = binding.selectedFilters.indexOfChild(chipView)
            binding.selectedFilters.removeView(chip)
            filterPresenter.onFilterClicked(
                chipView.tag as Filter, false, indexToInflate,
                source,
                filterPresenter.getReqBody()
            )
            // The unselected row is rebuilt from scratch from filterList in whatever state it is
            // in after the presenter call.
            binding.filters.removeAllViews()
            filterList?.forEach { filter ->
                addFilter(filter, view)
            }
            // The selected section is hidden once its last chip is closed, and addSelectedFilter
            // shows it again.
            if (binding.selectedFilters.childCount == 0) {
                binding.selectedFilterContainer.isVisible = false
            }
        }
        binding.selectedFilters.addView(chip)
    }

    companion object {
        fun newInstance(
            filterList: ArrayList<Filter>,
            reqBody: ArrayList<RequestFilter>,
            selectedFilter: ArrayList<Filter>,
            source: String? = null,
            listener: (ArrayList<Filter>, ArrayList<RequestFilter>, ArrayList<Filter>) -> Unit,
        ): FilterFragment {
            return FilterFragment().apply {
                this.listener = listener
                // The arguments are created here, so the optional puts below always have a Bundle
                // to write into.
                arguments = Bundle()
                arguments?.putParcelableArrayList("BUNDLE_FILTER_LIST", filterList)
                arguments?.putParcelableArrayList("BUNDLE_REQ_BODY", reqBody)
                arguments?.putParcelableArrayList("BUNDLE_SELECTED_FILTER", selectedFilter)
                arguments?.putString("bundle_source", source)
            }
        }
    }

}

/*
 * Shows profile-view analytics for a chosen number of past days: a total, the change from the
 * earlier period, a three-slice category pie chart and two lists of who viewed the profile and
 * where from. The days chip opens a bottom sheet of day options from the shared view model.
 * Picking one asks the view model for analytics, and the observed result is drawn by setViews.
 * setViews saves both lists in the view model so the "see all" toggles can redraw them later
 * without a new response. Two flags hold each list's expanded state, and a new day choice resets
 * them to collapsed.
 */
package com.almerel.android.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentProfileViewsBinding
import com.almerel.android.databinding.LayoutProfileViewersBinding
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.Resource
import com.almerel.android.network.model.Value
import com.almerel.android.network.model.analytics.AnalyticsResponse
import com.almerel.android.network.model.analytics.Distribution
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.home.adapter.DaysAdapter
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.viewModels.ProfileViewsViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getLastDays
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.profileAnalyticsDaysActionBottomSheet
import javax.inject.Inject
import org.eazegraph.lib.models.PieModel

/**
 * Screen fragment whose view model, binding and layout are supplied to the generic base fragment.
 */
class ProfileViewsFragment :
    KoloBaseFragment<ProfileViewsViewModel, BaseActivityListener, FragmentProfileViewsBinding>() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var frcHelper: FrcHelper

    /**
     * Held so the item callback can dismiss the sheet it was opened from; cleared after each
     * choice.
     */
    private var profileAnalyticsDaysBottomSheet: DialogBottomSheet? = null
    /**
     * Expanded state of the viewers list; false draws at most three rows, true draws all of them.
     */
    private var seeAllViewerflag = false
    /**
     * Expanded state of the viewers-from list, with the same meaning as the flag above.
     */
    private var seeAllViewerFromflag = false
    /**
     * Index of the chosen day option, passed to the adapter when the sheet opens. It starts at 0,
     * which matches the first option loaded in onViewCreated.
     */
    private var selectedDays = 0

    companion object {
        @JvmStatic
        fun newInstance(): ProfileViewsFragment = ProfileViewsFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_views

    // Shared with the hosting activity
    override fun initViewModel(): Lazy<ProfileViewsViewModel> =
        activityViewModels { viewModelFactory }

    override fun initDagger() {
        activity?.let { iActivity ->
            iActivity.getActivityComponent()?.inject(this)
        }
    }

    override fun initViews(binding: FragmentProfileViewsBinding) {
        // Asks the view model for the day options that back the chip and the sheet.
        viewModel.getDaysValue()
    }

    override fun initObservers() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed and no stale
        // binding is touched.
        viewModel.analyticsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    setViews(it.data)
                }
                // On error a snackbar appears only when the response carries a message. Any other
                // status, such as loading, leaves the screen unchanged.
                Resource.Status.ERROR -> {
                    it.data?.message?.let { message ->
                        requireView().getSnackbarCenterText(message, Snackbar.LENGTH_LONG).show()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new day choice collapses both lists and resets their labels. The next setViews reads
        // these flags, so the new data is drawn collapsed.
        binding?.daysChip?.setOnClickListener {
            seeAllViewerflag = false
            seeAllViewerFromflag = false
            binding?.layoutProfileChart?.seeAllViewers?.setText(R.string.see_all)
            binding?.layoutProfileChart?.seeAllViewersFrom?.setText(R.string.see_all)
            openBottomSheet()
        }
        binding?.profileViewsBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        // The first load uses the first day option, and only when the view model already holds
        // options.
        if (viewModel.daysList.isNotEmpty()) {
            changeChipName(viewModel.daysList[0])
            viewModel.getAnalytics(viewModel.daysList[0].filter)
        }
        // Toggles the viewers list and redraws it from viewModel.viewersList, which setViews
        // stored on the last success.
        binding?.layoutProfileChart?.seeAllViewers?.setOnClickListener {
            seeAllViewerflag = !seeAllViewerflag
            if (seeAllViewerflag) {
                binding?.layoutProfileChart?.seeAllViewers?.setText(R.string.see_less)
            } else {
                binding?.layoutProfileChart?.seeAllViewers?.setText(R.string.see_all)
            }
            addDynamicLayout(
                viewModel.viewersList, seeAllViewerflag,
                binding?.layoutProfileChart?.mostViewersLayout, binding?.layoutProfileChart?.seeAllViewers
            )
        }
        // Same toggle for the viewers-from list, which redraws from viewModel.viewersFromList.
        binding?.layoutProfileChart?.seeAllViewersFrom?.setOnClickListener {
            seeAllViewerFromflag = !seeAllViewerFromflag

            if (seeAllViewerFromflag) {
                binding?.layoutProfileChart?.seeAllViewersFrom?.setText(R.string.see_less)
            } else {
                binding?.layoutProfileChart?.seeAllViewersFrom?.setText(R.string.see_all)
            }
            addDynamicLayout(
                viewModel.viewersFromList,
                seeAllViewerFromflag,
                binding?.layoutProfileChart?.mostViewersFromLayout,
                binding?.layoutProfileChart?.seeAllViewersFrom
            )
        }
    }

    /**
     * Builds the days adapter with the current selection highlighted and shows it in a bottom
     * sheet. Picking an item requests analytics for that filter, logs the chosen label, closes the
     * sheet, saves the position and relabels the chip.
     */
    private fun openBottomSheet() {

        val daysAdapter = DaysAdapter(
            selectedDays,
            viewModel.daysList
        ) { value: Value, position: Int ->
            viewModel.getAnalytics(value.filter)
            analyticsHelper.logEvent("selected days", mutableMapOf("days" to value.text))
            profileAnalyticsDaysBottomSheet?.dismiss()
            profileAnalyticsDaysBottomSheet = null
            selectedDays = position
            changeChipName(value)
        }
        profileAnalyticsDaysBottomSheet =
            profileAnalyticsDaysActionBottomSheet(requireActivity(), daysAdapter, context).apply { show() }
        BottomSheetBackHandling().setWindowCallback(
            requireActivity(),
            profileAnalyticsDaysBottomSheet
        )
    }

    /**
     * Sets the chip to the option's label and fills the date line under it. For a filter of 7 the
     * line reads "<vs_previously> 7 <days>", then a line break, then whatever getLastDays(7)
     * returns.
     */
    private fun changeChipName(value: Value) {
        binding?.daysChip?.text = value.text
        binding?.fromDate?.let {
            it.text =
                getString(R.string.vs_previously) + " " + value.filter + " " + getString(R.string.days) + "\n" + getLastDays(value.filter)
        }
    }

    /**
     * Does nothing when the binding, the response or its data is null. Otherwise it fills the
     * total and the change, then shows either the chart block or the empty-state view, depending
     * on viewModel.checkList.
     */
    @SuppressLint("SetTextI18n")
    private fun setViews(data: AnalyticsResponse?) {
        binding?.let { binding ->
            if (data?.data != null) {
                binding.profileCount.text = data.data?.totalViews?.toString()
                // A negative change is shown in red with the down icon, for example -4 shows "-4".
                // Zero or more gets a "+" prefix and the up icon, so 7 shows "+7".
                if (data.data.viewDiff < 0) {
                    binding.dateCount.setTextColor(resources.getColor(R.color.red))
                    binding.dateCount.text = data.data?.viewDiff?.toString()
                    binding.graphIcon.makeGone()
                    binding.downGraphIcon.makeVisible()
                } else {
                    binding.dateCount.setTextColor(resources.getColor(R.color.dark_shade_blue))
                    binding.dateCount.text = "+" + data.data?.viewDiff?.toString()
                    binding.downGraphIcon.makeGone()
                    binding.graphIcon.makeVisible()
                }
                // Both lists are stored (empty when absent) before drawing, so the toggles in
                // onViewCreated can redraw them later.
                if (viewModel.checkList(data.data)) {
                    viewModel.viewersList =
                        data.data?.professionViewDistribution?.distribution.orEmpty()
                    viewModel.viewersFromList = data.data?.areaViewDistribution?.distribution.orEmpty()
                    binding.layoutProfileChart.root.visibility = View.VISIBLE
                    binding.emptyAnalytics.visibility = View.GONE
                    setPieChart(data.data?.categoryViewDistribution?.distribution)

                    addDynamicLayout(
                        data.data?.professionViewDistribution?.distribution,
                        seeAllViewerflag,
                        binding.layoutProfileChart.mostViewersLayout,
                        binding.layoutProfileChart.seeAllViewers
                    )
                    addDynamicLayout(
                        data.data?.areaViewDistribution?.distribution,
                        seeAllViewerFromflag,
                        binding.layoutProfileChart.mostViewersFromLayout,
                        binding.layoutProfileChart.seeAllViewersFrom
                    )
                    setPieChartVariables(data?.data?.categoryViewDistribution?.distribution)
                } else {
                    binding.layoutProfileChart.root.visibility = View.GONE
                    binding.emptyAnalytics.visibility = View.VISIBLE
                }
                // A total of zero hides the chart block and the empty-state view alike, overriding
                // the choice made above.
                if (data?.data?.totalViews == 0) {
                    binding.layoutProfileChart.root.makeGone()
                    binding.emptyAnalytics.makeGone()
                }
            }
        }
    }

    /**
     * Redraws the chart from scratch as three slices: the first three entries in list order,
     * colored light, medium and dark blue. Each value goes through Utils.convertTwoDecimal.
     */
    @SuppressLint("SetTextI18n")
    private fun setPieChart(sortedList: List<Distribution>?) {
        if (!sortedList.isNullOrEmpty()) {
            binding?.layoutProfileChart?.let { layoutProfileAnalyticsChartBinding ->
                layoutProfileAnalyticsChartBinding.pieChart.clearChart()
                layoutProfileAnalyticsChartBinding.pieChart.addPieSlice(
                    PieModel(
                        sortedList[0].key,
                        Utils.convertTwoDecimal(sortedList[0].value.toDouble()),
                        resources.getColor(R.color.light_blue)
                    )
                )
                layoutProfileAnalyticsChartBinding.pieChart.addPieSlice(
                    PieModel(
                        sortedList[1].key,
                        Utils.convertTwoDecimal(sortedList[1].value.toDouble()),
                        resources.getColor(R.color.shade_blue)
                    )
                )
                layoutProfileAnalyticsChartBinding.pieChart.addPieSlice(
                    PieModel(
                        sortedList[2].key,
                        Utils.convertTwoDecimal(sortedList[2].value.toDouble()),
                        resources.getColor(R.color.dark_shade_blue)
                    )
                )
                layoutProfileAnalyticsChartBinding.pieChart.startAnimation()
            }
        }
    }

    /**
     * Draws one distribution into a container as progress rows. The collapsed state clears the
     * container and draws at most the first three entries. The expanded state also clears the
     * container and draws every entry. For example, with 5 entries, collapsing shows rows 0 to 2
     * and expanding shows rows 0 to 4.
     */
    private fun addDynamicLayout(
        list: List<Distribution>?,
        flag: Boolean,
        layout: LinearLayout?,
        seeAll: AppCompatTextView?
    ) {
        if (binding != null && list != null && list.isNotEmpty()) {

            // With three or fewer entries the collapsed view already shows everything, so the
            // toggle label is hidden.
            if (list.size <= 3) {
                seeAll?.makeGone()
            } else {
                seeAll?.makeVisible()
            }

            if (!flag) {
                layout?.removeAllViews()
                // Collapsed range: with 5 entries it is 0..2; with 2 entries it is list.indices,
                // which is 0..1.
                val range = if (list.size > 3) (0..2) else list.indices
                for (i in range) {
                    val viewBinding = LayoutProfileViewersBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        layout,
                        false
                    )
                    viewBinding.viewers.text = list[i].key
                    viewBinding.percent.text =
                        "${Utils.convertTwoDecimal(list[i].value.toDouble())}%"
                    // The progress bar takes the value cut to an integer, so 42.7 fills to 42,
                    // while the label keeps the decimals from convertTwoDecimal.
                    viewBinding.progressBar.progress = list[i].value.toInt()
                    layout?.addView(viewBinding.root)
                }
            } else {
                // Expanded: redraw every entry
                layout?.removeAllViews()
                for (i in list.indices) {
                    val viewBinding = LayoutProfileViewersBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        layout,
                        false
                    )
                    viewBinding.viewers.text = list[i].key
                    viewBinding.percent.text =
                        "${Utils.convertTwoDecimal(list[i].value.toDouble())}%"
                    viewBinding.progressBar.progress = list[i].value.toInt()
                    layout?.addView(viewBinding.root)
                }
            }
        }
    }

    /**
     * Fills the three legend rows beside the pie chart from the same first three entries, in the
     * same order as the slices.
     */
    private fun setPieChartVariables(sortedCategoryList: List<Distribution>?) {
        if (binding != null && !sortedCategoryList.isNullOrEmpty()) {
            binding?.layoutProfileChart?.categoryText1?.text =
                sortedCategoryList[0].key.toString()
            binding?.layoutProfileChart?.categoryPercent1?.text =
                "${Utils.convertTwoDecimal(sortedCategoryList[0].value)}%"
            binding?.layoutProfileChart?.categoryText2?.text =
                sortedCategoryList[1].key.toString()
            binding?.layoutProfileChart?.categoryPercent2?.text =
                "${Utils.convertTwoDecimal(sortedCategoryList[1].value)}%"
            binding?.layoutProfileChart?.categoryText3?.text =
                sortedCategoryList[2].key.toString()
            binding?.layoutProfileChart?.categoryPercent3?.text =
                "${Utils.convertTwoDecimal(sortedCategoryList[2].value)}%"
        }
    }
}

/*
 * Shows a two-column grid of languages and passes each tap and the continue button to
 * LanguageViewModel, which holds the selection. The fragment then reacts to the view model's
 * outputs. List update events refresh the adapter, and a non-null language is applied through
 * Lingver. A restart signal recreates the activity.
 */
package com.almerel.android.ui.onboard.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.UpdateType
import com.almerel.android.databinding.FragmentSelectLanguageBinding
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.recyclerView.ActionItem
import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.LanguageViewModel
import com.almerel.android.util.getActivityComponent
import com.yariksoffice.lingver.Lingver
import javax.inject.Inject
import kotlin.Lazy
import kotlin.jvm.JvmStatic

class SelectLanguageFragment :
    KoloBaseFragment<LanguageViewModel, OnBoardActivityListener, FragmentSelectLanguageBinding>(),
    EventHandler {

    /**
     * Filled by initDagger. It stays unset if the fragment has no activity or the activity yields
     * no component.
     */
    @Inject
    lateinit var kvStorage: KVStorage

    override fun getLayoutId(): Int = R.layout.fragment_select_language

    override fun initDagger() {
        activity?.let { activity ->
            getActivityComponent(activity)?.inject(this)
        }
    }

    override fun initViews(binding: FragmentSelectLanguageBinding) {
        binding.setVariable(BR.listener, this@SelectLanguageFragment)
        // A span count of 2 lays the languages out in two columns.
        binding.languageList.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.buttonContinue.setOnClickListener { viewModel.onSubmitClicked() }
    }

    override fun initObservers() {
        viewModel.listUpdateLiveData.observe(this) {
            // NOTIFY_RANGE redraws only count rows starting at startPosition, so a selection
            // change touches just those rows. Every other state redraws the whole list.
            when (it.state) {
                UpdateType.NOTIFY_RANGE -> {
                    binding?.languageList?.adapter?.notifyItemRangeChanged(
                        it.startPosition,
                        it.count
                    )
                }
                else -> {
                    binding?.languageList?.adapter?.notifyDataSetChanged()
                }
            }
        }
        viewModel.language.observe(this) {
            // Null emissions are skipped, so the locale changes only once the view model emits a
            // language.
            it?.let { language ->

                Lingver.getInstance().setLocale(requireContext(), language)
            }
        }

        viewModel.restartForLocaleUpdate.asLiveData().observe(this) {
            // Recreating the activity makes its views load resources again, now under the newly
            // set locale.
            requireActivity().recreate()
        }

    }

    override fun onClick(
        data: Any,
        pos: Int,
        action: ActionItem,
        isChecked: Boolean,
        view: View?
    ) {
        // Only the tapped position reaches the view model; data, action, isChecked and view are
        // ignored.
        viewModel.onLanguageSelected(pos)
    }

    override fun initViewModel(): Lazy<LanguageViewModel> = viewModels { viewModelFactory }

    companion object {
        @JvmStatic
        fun newInstance() = SelectLanguageFragment()
    }
}

/*
 * Shows the saved search history list and a search field prefilled from an activity-scoped
 * SearchViewModel. When the keyboard search action fires, the query is recorded and copied to that
 * shared model, then the screen either goes back or asks the activity to open global search.
 * History changes arrive from this fragment's own view model as list updates that drive adapter
 * notifications. searchViewModel is assigned in initObservers and read in initViews and
 * onActionClicked, so initObservers must run before them.
 */
package com.almerel.android.ui.search.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.UpdateType
import com.almerel.android.databinding.FragmentSearchHistoryBinding
import com.almerel.android.ui.search.SearchActivityListener
import com.almerel.android.ui.search.adapter.SearchActions
import com.almerel.android.ui.search.adapter.SearchSuggestionAdapter
import com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.showKeyboard

class SearchHistoryFragment: KoloBaseFragment<SearchSuggestionViewModel, SearchActivityListener, FragmentSearchHistoryBinding>(), KeyBoardActionListener {
    override fun initViewModel(): Lazy<SearchSuggestionViewModel> = viewModels { viewModelFactory }
    /**
     * Assigned in initObservers, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchViewModel: SearchViewModel
    override fun getLayoutId(): Int = R.layout.fragment_search_history

    override fun initDagger() {
       activity?.let {
           getActivityComponent(it)?.inject(this)
       }
    }

    override fun initViews(binding: FragmentSearchHistoryBinding) {
        val searchText = searchViewModel.searchText?.value
        binding.searchEditText.setText(searchText)
        // Puts the cursor after the prefilled text; a null text gives position 0.
        binding.searchEditText.setSelection(searchText?.length ?: 0)
        // Focus and keyboard are deferred by 200 ms instead of running during setup.
        binding.searchEditText.postDelayed({
            binding.searchEditText.requestFocus()
           activity?.let{ it.showKeyboard(binding.searchEditText) }
        },200)
        // Data binding variable 6 holds the layout's key board action listener
        binding.setVariable(BR.keyBoardActionListener, this)
        // The adapter holds the current history list itself, and the !! throws if the LiveData has
        // no value yet; later changes reach it only through the notify calls in initObservers.
        binding.searchHistoryRv.adapter = SearchSuggestionAdapter(viewModel.searchHistory.value!!, object :
            SearchActions {
            override fun onSearchItemClicked(layoutPos: Int, isDelete: Boolean) {
                viewModel.onSearchItemClicked(layoutPos, isDelete)
            }
        })
        // Loading starts after the adapter is attached, so the results appear through
        // listUpdateLiveData notifications.
        viewModel.getSearchHistory()
    }

    override fun initObservers() {
        // activityViewModels scopes the instance to the host activity, so this fragment shares it
        // with other screens of that activity.
        searchViewModel = activityViewModels<SearchViewModel> { viewModelFactory }.value
        viewModel.listUpdateLiveData.observe(this) { data ->
            when (data.state) {
                UpdateType.NOTIFY -> {
                    binding?.searchHistoryRv?.adapter?.notifyDataSetChanged()
                }
                // Removes count rows from startPosition, e.g. startPosition 2 and count 3 drops
                // rows 2 to 4; other states are ignored.
                UpdateType.DELETE_RANGE -> binding?.searchHistoryRv?.adapter?.notifyItemRangeRemoved(  data.startPosition, data.count)
                else -> {
                }
            }
        }
        viewModel.backPressed.observe(this) {
            // The event is handled in the view model before navigating back.
            viewModel.onBackPressedEvent()
            activity?.onBackPressed()
        }
    }

    override fun onActionClicked(view: View, actionId: Int): Boolean {
        // Only the IME search action is consumed; any other action returns false.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            // The history entry is added before the field text is copied into
            // viewModel.searchText.
            viewModel.addToHistory()
            viewModel.searchText.value = binding?.searchEditText?.text.toString()
            searchViewModel.searchText.value = viewModel.searchText.value
            activity?.hideKeyboard()
            // When opened from global search, it goes back after 200 ms; otherwise the activity
            // opens global search, skipped if the listener is not a SearchActivityListener.
            if (args?.getBoolean("FROM_GLOBAL_SEARCH") == true) {
                binding?.searchEditText?.postDelayed({
                    activity?.onBackPressed()
                },200)
            }else{
                val listener = activityListener
                if (listener is SearchActivityListener) {
                    listener.gotoGlobalSearch()
                }
            }

            return true
        }
        return false
    }


    companion object{
        /**
         * Stores the flag under the key that onActionClicked reads.
         */
        fun newInstance(fromGlobalSearch: Boolean): SearchHistoryFragment{
            val f = SearchHistoryFragment()
            val args = Bundle()
            args.putBoolean("FROM_GLOBAL_SEARCH", fromGlobalSearch)
            f.arguments = args
            return f
        }
    }

}

/*
 * Screen where the user picks category tags for a post. It reads caption, post type and source
 * from its arguments, asks the view model to load tags, then passes typing, taps and removals on
 * to the view model. Observers push the suggestion list and header state back into two adapters.
 * When the view model emits a TagsRequest on actionDone, the fragment returns it to the host
 * activity as an OK result and finishes that activity. A support row opens WhatsApp, with a bottom
 * sheet shown if that fails.
 */
package com.almerel.android.ui.addcategory.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentAddCategoryBinding
import com.almerel.android.domain.model.categories.CategoryTag
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.ui.addcategory.adapter.CategoryHeaderAdapter
import com.almerel.android.ui.addcategory.adapter.CategoryListAdapter
import com.almerel.android.ui.addcategory.adapter.HeaderState
import com.almerel.android.ui.addcategory.listeners.CategoryItemListener
import com.almerel.android.ui.addcategory.viewmodel.AddCategoryViewModelV2
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.util.activityComponent
import com.almerel.android.util.extensions.removeItemAnimator
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet

class AddCategoryFragment : KoloBaseFragment<AddCategoryViewModelV2, PostActivityListener, FragmentAddCategoryBinding>(),
    CategoryItemListener {

    /**
     * Shows the selected categories in a horizontal row. Both adapters are created in initViews,
     * and observers reach them through safe calls, so an update that arrives while one is still
     * null is skipped.
     */
    private var categoryHeaderAdapter: CategoryHeaderAdapter? = null
    private var categoryListAdapter: CategoryListAdapter? = null

    override fun getLayoutId() = R.layout.fragment_add_category

    override fun initDagger() {
        activity?.activityComponent?.inject(this)
    }

    override fun initViews(binding: FragmentAddCategoryBinding) {
        // If arguments are null, no tags are loaded and no screen view is tracked. A missing post
        // type falls back to DEFAULT_POST_TYPE.
        arguments?.let {
            val captionText = it.getString("_key_captiontext")
            val postType = it.getInt("_key_post_type", DEFAULT_POST_TYPE)
            val source = it.getString("bundle_source")
            // Source is assigned before getTags and trackScreenViewed run, so either can read it.
            viewModel.source = source
            viewModel.getTags(captionText, postType)
            viewModel.trackScreenViewed()
        }
        binding.apply {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            supportItem.root.setOnClickListener {
                openSupportWhatsapp()
            }

            bottomBtnContainer.bottomBtn.apply {
                setText(R.string.post)
                setOnClickListener {
                    viewModel.submitCategories()
                }
            }

            titleEditText.setOnFocusChangeListener { _, focused ->
                if (focused) {
                    viewModel.logSearchClicked()
                }
            }

            headerRv.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The header starts with an empty selection and is later replaced via
                // updateHeaderState from the headerState observer.
                categoryHeaderAdapter =
                    CategoryHeaderAdapter(
                        HeaderState.HeaderSelectedCategories(emptyList(), true),
                        this@AddCategoryFragment
                    )
                adapter = categoryHeaderAdapter
            }

            searchSuggestionList.apply {
                layoutManager = NpaLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Seeded with whatever categories holds right now, which may still be null. Later
                // lists arrive through submitList in initObservers.
                categoryListAdapter = CategoryListAdapter(viewModel.categories.value, false, this@AddCategoryFragment)
                adapter = categoryListAdapter
                removeItemAnimator()
            }
            titleEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every edit starts a search with trimmed text. For example, "  food " becomes
                // "food", and a null Editable passes null.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.getSearchResults(s?.trim()?.toString())
                }

            })
        }
    }

    override fun initObservers() {
        viewModel.categories.observe(this, {
            // A fresh list copy is handed to submitList on each emission.
            categoryListAdapter?.submitList(it?.toMutableList())
        })

        viewModel.headerState.observe(this) {
            categoryHeaderAdapter?.updateHeaderState(it)
        }

        // Only true shows the snackbar. False and null are ignored.
        viewModel.tagLimitReached.observe(this) {
            if (it == true) {
                showSnackBar(R.string.cant_add_more_tags)
            }
        }

        viewModel.actionDone.observe(this) {
            submitCategories(it)
        }

        viewModel.screenUIState.observe(this) {
            if (it == ScreenUIState.Error) {
                showSnackBar(R.string.something_went_wrong)
            }
        }

        viewModel.isSorted.observe(this) {
            // A null value is treated as false.
            categoryHeaderAdapter?.updateTitleText(it ?: false)
        }
    }

    override fun onClickCategoryItem(item: CategoryTag) {
        viewModel.addItem(item)
        // Clearing the field fires the TextWatcher, so getSearchResults then runs with an empty
        // string and the search resets.
        binding?.titleEditText?.text?.clear()
    }

    override fun showSubCategories(position: Int) {
        viewModel.handleSubCategories(position)
    }

    override fun onClickCloseSelectedItem(position: Int) {
        viewModel.removeItem(position)
    }

    override fun onClickAddCategory(category: String) {
        // Length is checked on the text as given. For example, "art" (3) is rejected with a
        // snackbar, while "arts" (4) is added as a user-typed tag.
        if (category.length < 4) {
            showSnackBar(R.string.category_contains_less_characters)
            return
        }

        viewModel.addUgtItem(category)
        binding?.titleEditText?.text?.clear()
    }

    private fun openSupportWhatsapp() {
        // startActivity throws when no app can handle the intent. Any exception shows the bottom
        // sheet on the activity's content root instead, and nothing is shown if the fragment has
        // no activity.
        try {
            startActivity(getWhatsAppIntent("910000000000"))
        } catch (e: Exception) {
            activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
                getWhatsAppNotInstalledBottomSheet(it).show()
            }
        }
    }

    /**
     * The caller reads the request back under CATEGORY_TAG_REQUEST_EXTRA. If the fragment is
     * detached, the result is dropped and the activity stays open.
     */
    fun submitCategories(categoryTagsRequest: TagsRequest){
        activity?.let {
            val intent = Intent()
            intent.putExtra(CATEGORY_TAG_REQUEST_EXTRA,categoryTagsRequest)
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    companion object {
        const val CATEGORY_TAG_REQUEST_EXTRA = "CATEGORY_TAG_REQUEST_EXTRA"
        const val DEFAULT_POST_TYPE = 0

        /**
         * The caption, post type and source keys must match the ones read in initViews, or those
         * values fall back to null or the default.
         */
        fun newInstance(captionText: String? = null, postType: Int = DEFAULT_POST_TYPE, source: String? = null): AddCategoryFragment {
            val fragment = AddCategoryFragment()
            val bundle = Bundle()
            bundle.putString("_key_captiontext", captionText)
            bundle.putInt("_key_post_type", postType)
            bundle.putString("BUNDLE_SCREEN_NAME", "add_categories")
            bundle.putString("bundle_source", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The factory lambda runs only when the lazy view model is first read.
     */
    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<AddCategoryViewModelV2> {
        viewModelFactory
    }
}

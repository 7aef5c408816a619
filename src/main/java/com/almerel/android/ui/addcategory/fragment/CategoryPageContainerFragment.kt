/*
 * Shows a category or hashtag page: a header with title, post count, image and follow state, and a
 * pager of tabs below it. newInstance packs deeplink values into arguments, initViews hands them
 * to the view model, wires the clicks and tab selection, then requests the tabs. initObservers
 * renders the view model's LiveData into the header, the pager, snackbars, a share intent and an
 * unfollow confirmation sheet. Two shimmers cover the header and the pager until their data
 * arrives. tabsLifeCycleHandler is told of tab changes and hidden state, and is removed from the
 * lifecycle in onDestroy.
 */
package com.almerel.android.ui.addcategory.fragment

import android.content.ActivityNotFoundException
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.CategoryPageConatinerLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.button.KoloButton
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.domain.model.categories.CategoryPage
import com.almerel.android.domain.model.categories.FollowingData
import com.almerel.android.ui.addcategory.data.getDataTypeForCategoryPage
import com.almerel.android.ui.addcategory.viewmodel.CategoryPageContainerViewModel
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.explore.CommonPagerAdapter
import com.almerel.android.ui.common.explore.models.PagerAdapterData
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.FragmentWithTabsLifeCycleHandler
import com.almerel.android.url.getValue
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.loadSquareImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.shareContent
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.ui.getUserConfirmationPromptBottomSheet
import java.lang.ref.WeakReference

class CategoryPageContainerFragment :
    KoloBaseFragment<CategoryPageContainerViewModel, BaseActivityListener, CategoryPageConatinerLayoutBinding>() {

    /**
     * Holds only a weak reference to this fragment. It is told the position on user tab selection
     * and on highlightTab, and the hidden state in onHiddenChanged.
     */
    private val tabsLifeCycleHandler = FragmentWithTabsLifeCycleHandler(WeakReference(this))

    companion object {
        // Builds the fragment from a deeplink Url. tab_id is the first param keyed
        // "bundle_tab_id", or null if there is none. is_follow is true only when
        // getValue("follow") equals the string "true", so a missing key or any other value gives
        // false. screen_name is derived from the data type.
        fun newInstance(url: Url, source: String = "mixed feed"): CategoryPageContainerFragment {
            val dataType = getDataTypeForCategoryPage(url)
            val fragment = CategoryPageContainerFragment()
            val bundle = bundleOf(
                "category_id" to url.id,
                "tab_id" to url.params?.firstOrNull { it.key == "bundle_tab_id" }?.value?.toString(),
                "source" to source,
                "screen_name" to getScreenName(dataType),
                "is_follow" to (url.getValue<Any>("follow") == "true"),
                "data_type" to dataType
            )
            fragment.arguments = bundle
            return fragment
        }

        // Only "hashtag_page" maps to itself; every other data type, such as "category", yields
        // "category_page".
        fun getScreenName(dataType: String): String {
            return when (dataType) {
                "hashtag_page" -> "hashtag_page"
                else -> "category_page"
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.category_page_conatiner_layout
    }

    /**
     * Both shimmers are shown first, and setId runs with the arguments before getPageTabs is
     * called at the end of this method.
     */
    override fun initViews(binding: CategoryPageConatinerLayoutBinding) {
        showHeaderShimmer(true)
        showPostShimmer(true)
        viewModel.setId(
            arguments?.getString("data_type"),
            arguments?.getString("category_id"),
            arguments?.getString("source")
        )

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.share.setOnClickListener {
            viewModel.onShareClick()
        }

        binding.headerView.followCategory.setOnClickListener {
            viewModel.onFollowClick()
        }

        binding.categoryPager.getRecyclerView().enforceSingleScrollDirection()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // A null tab is ignored. Each switch re-expands the app bar so the header is visible
            // again. The view model receives the tab's text, while the handler receives its
            // position.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                binding.appbar.setExpanded(true)
                viewModel.onTabSelected(tab.text.toString())
                tabsLifeCycleHandler.onTabChanged(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewModel.getPageTabs()
    }

    override fun initViewModel(): Lazy<CategoryPageContainerViewModel> {
        return viewModels {
            viewModelFactory
        }
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initObservers() {
        with(viewModel) {
            // Every observer is bound to viewLifecycleOwner, so updates stop once the view is
            // destroyed.
            categoryPageDetails.observe(viewLifecycleOwner) {
                setDetails(it)
            }
            isFollowing.observe(viewLifecycleOwner) {
                setFollowButtonSate(it)
            }

            categoryPageTabData.observe(viewLifecycleOwner) {
                setTabData(it)
            }

            showErrorMessage.observe(viewLifecycleOwner) {
                // A null message shows no snackbar.
                it ?: return@observe
                requireView().getSnackbarCenterText(it, Snackbar.LENGTH_LONG).show()
            }

            highlightTab.observe(viewLifecycleOwner) {
                setSelectedTabAt(it)
            }

            onShare.observe(viewLifecycleOwner) {
                handleShare(it)
            }

            onUnFollow.observe(viewLifecycleOwner) {
                showUnFollowSheet(it)
            }
        }
    }

    /**
     * Null details are ignored, so the header shimmer stays until real details arrive.
     */
    private fun setDetails(details: CategoryPage?) {
        if (details == null) {
            return
        }
        showHeaderShimmer(false)
        binding?.headerView?.let {
            it.categoryTitle.text = details.title
            it.postCount.text = details.noOfPosts
            it.categoryImage.loadSquareImageUrl(
                details.logo,
                R.drawable.ic_requirement_thumbnail
            )
        }
    }

    /**
     * A following state gives the "following" label with the SECONDARY type; otherwise "follow"
     * with PRIMARY. The deeplink's is_follow flag is then passed on. Because the key is removed
     * right after, later emissions read the default false.
     */
    private fun setFollowButtonSate(followingData: FollowingData?) {
        followingData ?: return
        binding?.headerView?.let {
            it.followersCount.text = followingData.followers
            it.followCategory.textResId = if (followingData.isFollowing) R.string.following else R.string.follow
            it.followCategory.setType(if (followingData.isFollowing) KoloButton.Type.SECONDARY else KoloButton.Type.PRIMARY)
        }
        val isFollowClicked = arguments?.getBoolean("is_follow", false) ?: false
        viewModel.handleIsFollowKey(isFollowClicked)
        // The follow flag from the deeplink is handled only once
        arguments?.remove("is_follow")
    }

    /**
     * Replaces the pager adapter on each emission. offscreenPageLimit equals the tab count, so
     * with 3 tabs the limit is 3.
     */
    private fun setTabData(data: PagerAdapterData) {
        showPostShimmer(false)
        binding?.categoryPager?.let {
            it.adapter = CommonPagerAdapter(childFragmentManager, lifecycle, data)
            it.offscreenPageLimit = data.tabData.size
        }
        // With one tab, the header's bottom margin is set to 0 and the tab bar is hidden. With two
        // or more tabs, the margin is space_4xlarge and the tab bar is shown. Left, top and right
        // margins are kept.
        if (data.tabData.size == 1) {
            binding?.headerView?.root?.let {
                val layout = it.layoutParams as ViewGroup.MarginLayoutParams
                layout.setMargins(
                    layout.leftMargin,
                    layout.topMargin,
                    layout.rightMargin,
                    0
                )
                it.layoutParams = layout
            }
            binding?.tabLayout?.makeGone()
        } else {
            val margin = resources.getDimension(R.dimen.space_4xlarge).toInt()
            binding?.headerView?.root?.let {
                val layout = it.layoutParams as ViewGroup.MarginLayoutParams
                layout.setMargins(
                    layout.leftMargin,
                    layout.topMargin,
                    layout.rightMargin,
                    margin
                )
                it.layoutParams = layout
            }
            binding?.tabLayout?.makeVisible()
        }

        binding?.let {
            val inactiveTabColor = KoloThemeManager.getInstance().getColor(
                it.tabLayout.context, com.almerel.android.dls.R.attr.typography_inactive
            )
            val selectedTabColor = KoloThemeManager.getInstance().getColor(
                it.tabLayout.context, com.almerel.android.dls.R.attr.typography_title
            )
            it.tabLayout.setTabTextColors(inactiveTabColor, selectedTabColor)
            // Names each tab from tabData at the same position. attach links the tab bar to the
            // pager.
            TabLayoutMediator(it.tabLayout, it.categoryPager) { tab, position ->
                tab.text = data.tabData[position].name
            }.attach()
        }

        // The deeplinked tab_id is forwarded with the currently selected position. The argument is
        // not removed, so this repeats on every tab data emission.
        arguments?.getString("tab_id")?.let {
            viewModel.onReceiveTabDeeplink(it, binding?.tabLayout?.selectedTabPosition)
        }
    }

    /**
     * Moves the pager to index and reports it to the handler, in the same way a user tab selection
     * does.
     */
    private fun setSelectedTabAt(index: Int) {
        binding?.categoryPager?.setCurrentItem(index)
        tabsLifeCycleHandler.onTabChanged(index)
    }

    /**
     * The pair is (name, deepLink), formatted into the sharing message. If no activity can handle
     * the share, the ActivityNotFoundException is caught and a snackbar asks for the app to be
     * installed.
     */
    private fun handleShare(categoryData: Pair<String, String>?) {
        categoryData ?: return
        try {
            val (name, deepLink) = categoryData
            val message = getString(R.string.category_page_sharing_message, name, deepLink)
            shareContent(requireActivity(), message)
        } catch (ex: ActivityNotFoundException) {
            requireView()
                .getSnackbarCenterText(R.string.please_install_whatsapp_to_share_posts, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Returns early when the category is null or the content view is missing. sheet is declared
     * before it is built so both lambdas can dismiss it. Only the positive action calls
     * onUnFollowComplete.
     */
    private fun showUnFollowSheet(category: String?) {
        category ?: return
        val decorView = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        var sheet: BottomSheet? = null
        val title = getString(R.string.unFollow_category, category)
        val description = getString(R.string.unFollow_category_confirm_message, category)
        sheet = decorView.getUserConfirmationPromptBottomSheet(
            title = title,
            description = description,
            negativeCTA = getString(R.string.no),
            positiveCTA = getString(R.string.yes),
            negativeAction = {
                sheet?.dismiss()
            },
            positiveAction = {
                sheet?.dismiss()
                viewModel.onUnFollowComplete()
            })
        // Registers the sheet with the activity's window callback through BottomSheetBackHandling
        // before it is shown.
        BottomSheetBackHandling()
            .setWindowCallback(requireActivity(), sheet)
        sheet?.show()
    }

    /**
     * Passes hidden state to the tab handler after the base class handles it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        tabsLifeCycleHandler.onHiddenChanged(hidden)
    }

    /**
     * true hides the header and runs shimmer1; false stops and hides shimmer1, then shows the
     * header.
     */
    private fun showHeaderShimmer(show: Boolean) {
        if (show) {
            binding?.headerView?.root?.makeGone()
            binding?.shimmer1?.makeVisible()
            binding?.shimmer1?.startShimmer()
        } else {
            binding?.shimmer1?.makeGone()
            binding?.shimmer1?.stopShimmer()
            binding?.headerView?.root?.makeVisible()
        }
    }

    /**
     * Same toggle for the pager and shimmer2, used until tab data is set.
     */
    private fun showPostShimmer(show: Boolean) {
        if (show) {
            binding?.categoryPager?.makeGone()
            binding?.shimmer2?.makeVisible()
            binding?.shimmer2?.startShimmer()
        } else {
            binding?.shimmer2?.makeGone()
            binding?.shimmer2?.stopShimmer()
            binding?.categoryPager?.makeVisible()
        }
    }

    /**
     * Detaches the tab handler from this fragment's lifecycle after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(tabsLifeCycleHandler)
    }
}

/*
 * Hosts global search in a single container. onAfterCreate places SearchContainerFragment there on
 * first creation, gotoSuggestionFragment shows SearchHistoryFragment in the same container, and
 * gotoGlobalSearch pops the back stack. The activity builds its own ActivityComponent, which
 * fragments reach through getActivityComponent. Network errors published while the activity is
 * resumed appear as an error bottom sheet, and deep links from the view model open PostActivity.
 */
package com.almerel.android.ui.search

import android.content.Intent
import androidx.activity.viewModels
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.KoloBaseActivity
import com.almerel.android.databinding.ActivityGenericLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.NetworkErrorData
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.event.NetworkErrorEvent
import com.almerel.android.ui.common.filter.FilterFragment
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.search.fragment.SearchContainerFragment
import com.almerel.android.ui.search.fragment.SearchHistoryFragment
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.ui.getErrorBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Global search (GlobalSearchNavigation starts it): hosts SearchContainerFragment (the history, or
 * the result tabs for designs, professionals, products, projects and Q&A) and the search
 * suggestions screen. SEARCH_FLOW picks the tab that opens first; "query" starts a search at once.
 * Results open in PostActivity.
 */
class SearchActivity : KoloBaseActivity<SearchViewModel, ActivityGenericLayoutBinding>(),
    SearchActivityListener, ActivityComponentProvider {

    /**
     * Built when the activity object is constructed, before onCreate. Every caller of
     * getActivityComponent shares this one instance.
     */
    private val component: ActivityComponent =
        DaggerActivityComponent.builder().applicationComponent(EmployApp.applicationComponent).build()

    /**
     * onPublish may be called off the main thread, so the sheet is shown through runOnUiThread.
     */
    private val networkErrorEventSubscriber = object : Subscriber<NetworkErrorData> {
        override fun onPublish(message: NetworkErrorData) {
            runOnUiThread { showNetworkErrorBottomSheet(message) }
        }
    }

    override fun getActivityComponent(): ActivityComponent = component

    override fun injectThis() {
        component.inject(this)
    }

    override fun initViewModel() = viewModels<SearchViewModel> { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.activity_generic_layout

    override fun showProgress() {
        binding?.progressBar?.visibility = android.view.View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressBar?.visibility = android.view.View.GONE
    }

    override fun handleNetworkError() {}

    override fun initObservers() {
        observeLoadingLiveData()
        // goToPostActivity ignores a null url.
        viewModel.openDeeplink.observe(this) { url -> goToPostActivity(url) }
    }

    override fun onAfterCreate() {
        // A recreated activity gets its screens back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        // A missing SEARCH_FLOW gives 0. The value is set before the container fragment is
        // created.
        viewModel.highlightTab.value = intent.getIntExtra("SEARCH_FLOW", 0)
        // The four launch extras are passed on as they are, and any of them may be null.
        supportFragmentManager.showFragment(
            R.id.container,
            SearchContainerFragment.newInstance(
                source = intent.getStringExtra("from"),
                searchSource = intent.getStringExtra("SEARCH_SOURCE"),
                searchQuery = intent.getStringExtra("query"),
                url = intent.getParcelableExtra("url")
            ),
            true,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Subscribed only while resumed, and onPause removes the same object, so errors published
        // while paused are not shown here.
        NetworkErrorEvent.getInstance()?.subscribe(networkErrorEventSubscriber)
    }

    override fun onPause() {
        super.onPause()
        NetworkErrorEvent.getInstance()?.unsubscribe(networkErrorEventSubscriber)
    }

    /**
     * Back from the suggestions screen to the search container.
     */
    override fun gotoGlobalSearch(source: String?, searchSource: String?) {
        // popBackStack is asynchronous; with an empty back stack nothing happens.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
    }

    override fun handleFilterSheet() {
        FilterFragment.newInstance().show(supportFragmentManager, FilterFragment::class.java.canonicalName)
    }

    override fun goToPostActivity(url: Url?, source: String?) {
        // A null url opens nothing, and a null source is sent as "search".
        url ?: return
        startActivity(
            Intent(this, PostActivity::class.java)
                .putExtra("intent_url_data", url)
                .putExtra("from", source ?: "search")
        )
    }

    override fun gotoSuggestionFragment(isFromGlobalSearch: Boolean) {
        supportFragmentManager.showFragment(R.id.container, SearchHistoryFragment.newInstance(isFromGlobalSearch), true, true)
    }

    /**
     * Does nothing if the root view is not a ViewGroup. The CTA handler and the dismiss listener
     * are built before the sheet exists. They get the shared Ref, which is filled once
     * getErrorBottomSheet returns, so they can reach the sheet after it is set.
     */
    private fun showNetworkErrorBottomSheet(data: NetworkErrorData) {
        val root = binding?.root as? android.view.ViewGroup ?: return
        val bottomSheet = Ref.ObjectRef<BottomSheet>()
        bottomSheet.element = getErrorBottomSheet(
            container = root,
            icon = data.icon,
            title = data.title,
            desc = data.desc,
            ctaText = data.ctaText,
            deeplink = data.deeplink,
            actionListener = NetworkErrorCtaHandler(this, data, bottomSheet),
            dismissListener = NetworkErrorSheetDismisser(bottomSheet)
        )
        showBottomSheet(this, bottomSheet.element)
        viewModel.logErrorSheetShown(data.title)
    }
}

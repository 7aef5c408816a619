/*
 * Shows the people discover screen: a header of contacts who already use the app, placed above
 * lists of users grouped into sections, plus loading, empty, error and no-internet states. The
 * presenter drives the screen through the PeopleMvp.View callbacks below. The fragment sends taps
 * and refreshes back to the presenter and turns each result into show and hide calls on the
 * layouts. Three view models scoped to the activity hold filter state shared with the rest of the
 * screen, so filters applied elsewhere can switch the parent container to the professionals view.
 * Contacts are read on the IO dispatcher and passed back on the main thread to the presenter to
 * look up existing users.
 */
package com.almerel.android.ui.home.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseFragment
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.databinding.FragmentPeopleBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.discover.DiscoverSection
import com.almerel.android.network.model.search.Filters
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.contacts.ContactsFetcher
import com.almerel.android.ui.common.filter.FilterInfo
import com.almerel.android.ui.common.filter.FilterViewModel
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.adapter.DiscoverHeaderAdapter
import com.almerel.android.ui.home.adapter.DiscoverSectionAdapter
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ProfessionItemListener
import com.almerel.android.ui.home.mvp.PeopleMvp
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.viewModels.DiscoverViewModel
import com.almerel.android.ui.home.viewModels.PeopleSharedViewModel
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.shareContent
import com.almerel.android.util.activityComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PeopleFragment :
  BaseFragment<PeopleMvp.View, PeopleMvp.Presenter, HomeActivityListener, FragmentPeopleBinding>(),
  PeopleMvp.View {

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var factory: ViewModelFactory
  /**
   * Launched in the activity's lifecycleScope, so the contact read is tied to the activity rather
   * than to this fragment's view.
   */
  private var contactFetchJob: Job? = null

  /**
   * activityViewModels gives the host activity and its other fragments the same instances; the
   * injected factory must already be set by initDagger when these are first read.
   */
  private val filterViewModel by activityViewModels<FilterViewModel> { factory }
  private val sharedViewModel by activityViewModels<PeopleSharedViewModel> { factory }
  private val discoverViewModel by activityViewModels<DiscoverViewModel> { factory }

  /**
   * Both adapters are created in initViews and combined in one ConcatAdapter; until then they are
   * null, so the view callbacks reach them through safe calls.
   */
  private var discoverHeaderAdapter: DiscoverHeaderAdapter? = null
  private var discoverSectionAdapter: DiscoverSectionAdapter? = null
  private var contactFetcher: ContactsFetcher? = null

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentPeopleBinding {
    return FragmentPeopleBinding.inflate(inflater, container, false)
  }

  override fun initDagger() {
    activity?.activityComponent?.inject(this)
  }

  override fun initViews() {
    // Stays null when no activity is attached; handleFollowFriendsContacts then hands the
    // presenter an empty list.
    contactFetcher = activity?.contentResolver?.let { ContactsFetcher(it) }

    // Applied filters switch the container to the professionals view
    filterViewModel.selectedFilters.observe(this) { filters ->
      if (filters != null && !filters.isEmpty() && sharedViewModel?.professionalsViewOpen?.value != true) {
        // Reached only for a non-null, non-empty selection while the professionals view is not yet
        // open; the flag is set before showProfessionals, so later emissions of the same filters
        // skip this block.
        discoverViewModel.filterVisible.value = false
        sharedViewModel?.professionalsViewOpen?.value = true
        (parentFragment as? PeopleContainerFragment)?.presenter?.showProfessionals()
      }
    }

    // Only a true emission opens the filter sheet; false values are ignored.
    discoverViewModel?.filterButtonClick?.observe(this) {
      if (it) {
        presenter.onFilterClick()
      }
    }

    binding.discoverList.apply {
      layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
      setHasFixedSize(true)
      discoverHeaderAdapter = DiscoverHeaderAdapter(::onClickFollowFriend)
      // The adapter is built once from the presenter's sections; showDiscoverSections only calls
      // notifyDataSetChanged and never hands it a new list.
      discoverSectionAdapter = DiscoverSectionAdapter(presenter.getSections(),
        object : ProfessionItemListener {

          // position is the user's index within a section and parentPosition is the section's
          // index; both pass unchanged to the presenter.
          override fun onClickUserBadge(position: Int, parentPosition: Int) {
            presenter.onClickUserBadge(position, parentPosition)
          }

          override fun onMutualContactBadgeClicked(position: Int) {
          }

          override fun onClickUserProfile(position: Int, parentPosition: Int) {
            presenter.openUserProfile(position, parentPosition)
          }

          override fun onViewAllClick(parentPosition: Int) {

          }

          override fun onClickUserFollow(position: Int, parentPosition: Int) {
            presenter.followUser(position, parentPosition)
          }

          override fun onClickUserShare(position: Int, parentPosition: Int) {
            presenter.shareProfile(position, parentPosition)
          }

        }, presenter)

      // Header rows come before all section rows in the one scrolling list.
      adapter = ConcatAdapter(discoverHeaderAdapter!!, discoverSectionAdapter!!)
    }

    // The refresh spinner is stopped by whichever of showDiscoverSections, showEmptyDiscover or
    // the error handlers the presenter calls next.
    binding.swipeToRefreshView.setOnRefreshListener {
      presenter.generateDiscoverSections()
    }
  }

  /**
   * Reports the tap to the presenter, then opens the invite sheet on the activity's fragment
   * manager; when detached, only the presenter call runs.
   */
  fun onClickFollowFriend() {
    presenter.onClickFollowFriends()
    activity?.let {
      val dialog = SPUserInviteFragment.newInstance(
        source = "professionals entry point",
        listener = {},
        notchPermissionComponent = false
      )
      dialog.show(it.supportFragmentManager, SPUserInviteFragment.javaClass.simpleName)
    }
  }


  /**
   * The presenter's entry-point step always runs first; without READ_CONTACTS permission the
   * method stops there and no contact lookup starts.
   */
  override fun handleFollowFriendsContacts() {
    presenter.showFollowEntryPoint()
    if (checkPermissionReadContacts()) {
      // Contacts are read off the main thread, and the presenter call is moved to Main; orEmpty
      // turns a null fetcher or a null result into an empty list.
      contactFetchJob = activity?.lifecycleScope?.launch(Dispatchers.IO) {
        val contacts = contactFetcher?.fetch()

        withContext(Dispatchers.Main) {
          presenter.fetchExistingUser(contacts.orEmpty())
        }
      }
    }
  }

  /**
   * Only checks the permission and never requests it.
   */
  private fun checkPermissionReadContacts(): Boolean {
    return ContextCompat.checkSelfPermission(
      requireContext(),
      Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED
  }

  override fun showExistingUser(existingUsers: MutableList<ExistingUserData>, entryPointFlag: Boolean) {
    discoverHeaderAdapter?.submitHeaderData(existingUsers, entryPointFlag)
  }

  /**
   * Ends any pull-to-refresh and shows the list while hiding the progress, error, empty and
   * no-internet layouts.
   */
  override fun showDiscoverSections(sections: MutableList<DiscoverSection>) {
    binding.swipeToRefreshView.isRefreshing = false
    discoverSectionAdapter?.notifyDataSetChanged()

    binding.discoverList.makeVisible()
    binding.discoverProgressBar.makeGone()
    binding.discoverSomethingWentWrong.root.makeGone()
    binding.discoverEmpty.root.makeGone()
    binding.layoutNoInternetError.root.makeGone()
  }

  override fun openUserProfileActivity(userId: String) {
    // Builds a user-profile deep link tagged with "professionals" as the visit source and lets
    // openUrl route it.
    val updatedUrl = Url(userId, UrlType.USER_PROFILE).addProfileVisitInfo("professionals")
    activity?.openUrl(activityListener, updatedUrl)
  }

  override fun openWhatsappWithLink(link: String) {
    // Any exception from building or starting the WhatsApp intent is passed to the presenter
    // instead of ending the app.
    try {
      startActivity(getWhatsAppIntentfromUrl(link, requireContext()))
    } catch (e: Exception) {
      presenter.onWhatsappError()
    }
  }

  override fun sharePost(messageLink: String) {
    // The link is appended right after the share_user_text string; only ActivityNotFoundException
    // is caught, and it becomes a snackbar.
    try {
      shareContent(requireActivity(), getString(R.string.share_user_text)
        .plus(messageLink))
    } catch (ex: ActivityNotFoundException) {
      showError(R.string.unable_to_share_post)
    }
  }

  override fun onViewAllClicked(filterInfo: FilterInfo) {
    // Opens PostActivity with the filter under intent_filter_data; the explicit cast throws at
    // runtime unless FilterInfo implements Parcelable.
    val intent = Intent(context, PostActivity::class.java)
    intent.putExtra("intent_filter_data", filterInfo as Parcelable)
    startActivity(intent)
  }

  override fun updateFilter(filters: Filters) {
    // Any non-empty category list shows the filter button. The categories seed filterList only
    // when it is null or empty, so an existing choice is kept: with one item in filterList and
    // three incoming categories, filterList still holds one item.
    if (filters?.category?.isNotEmpty() == true) {
      discoverViewModel.filterVisible.value = true
    }

    if (filterViewModel.filterList.value == null || filterViewModel.filterList.value?.isEmpty() == true) {
      if (filters?.category?.isNotEmpty() == true) {
        filterViewModel.filterList.value = filters?.category
      }
    }
  }

  override fun displayUnverifiedErrorDialog() {
    val dialog = UnverifiedErrorDialog()
    dialog.show(activity!!.supportFragmentManager, "Unverified Exception")
  }

  override fun showCompleteSignup() {
    Utils.showSignupBottomSheet(requireActivity())
  }

  /**
   * Opens the filter sheet on whichever of the two known host activities is present; any other
   * host does nothing.
   */
  override fun onFilterClick() {
    if (activity is HomeActivity) {
      (activity as HomeActivity).handleFilterSheet()
    } else if (activity is PostActivity) {
      (activity as PostActivity).handleFilterSheet()
    }
  }

  override fun showBadgeBottomSheet(userBadges: List<UserBadge>, name: String, id: String) {
    // The sheet is attached to the activity's content root. If the activity is missing here, or at
    // the later callback step, the whole method returns.
    val layout = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
    BadgeBottomSheet.showBadgeBottomSheet(
      container = layout,
      activityListener = activityListener,
      data = Triple(userBadges, name, id),
      isFromProfile = false,
      analyticsHelper = analyticsHelper
    ).also { bottomSheet ->
      BottomSheetBackHandling().setWindowCallback(
        activity = activity ?: return,
        bottomSheet = bottomSheet
      )
    }
  }

  override fun showInstallWhatsAppError() {
    requireView().getSnackbarCenterText(R.string.please_install_whatsapp_to_invite_friends, Snackbar.LENGTH_LONG).show()
  }

  /**
   * HomeActivity is reached through activityListener and PostActivity through a direct call; any
   * other host does nothing.
   */
  override fun showCompleteOnboarding() {
    if (activity is HomeActivity) {
      activityListener.showCompleteYourProfile(false)
    } else if (activity is PostActivity) {
      (activity as PostActivity).showCompleteYourProfile(false)
    }
  }

  /**
   * Shows only the progress bar; discoverEmpty keeps whatever visibility it had.
   */
  override fun initDataLoading() {
    binding.discoverList.makeGone()
    binding.discoverProgressBar.makeVisible()
    binding.discoverSomethingWentWrong.root.makeGone()
    binding.layoutNoInternetError.root.makeGone()
  }

  override fun showEmptyDiscover() {
    binding.swipeToRefreshView.isRefreshing = false
    binding.discoverList.makeGone()
    binding.discoverProgressBar.makeGone()
    binding.discoverSomethingWentWrong.root.makeGone()
    binding.discoverEmpty.root.makeVisible()
  }

  override fun displayServerError(isNoInternetError: Boolean) {
    // true selects the no-internet layout; false selects the generic error layout.
    if (isNoInternetError) {
      handleNoInternetScreen()
    } else {
      handleErrorScreen()
    }
  }

  override fun postDataChanged(position: Int, parentPosition: Int) {
    // Redraws a single user item, such as after a follow, using its index inside the section and
    // the section index.
    discoverSectionAdapter?.itemUpdated(position, parentPosition)
  }

  private fun handleErrorScreen() {
    binding.swipeToRefreshView.isRefreshing = false
    binding.discoverList.makeGone()
    binding.discoverProgressBar.makeGone()
    binding.layoutNoInternetError.root.makeGone()
    binding.discoverSomethingWentWrong.root.makeVisible()

    // A new listener replaces the old one on each call; a tap returns to the loading state and
    // regenerates the sections.
    binding.discoverSomethingWentWrong.tryAgain.setOnClickListener {
      initDataLoading()
      presenter.generateDiscoverSections()
    }
  }

  private fun handleNoInternetScreen() {
    binding.swipeToRefreshView.isRefreshing = false
    binding.discoverList.makeGone()
    binding.discoverProgressBar.makeGone()
    binding.discoverSomethingWentWrong.root.makeGone()
    binding.layoutNoInternetError.root.makeVisible()

    // Same retry path as the generic error screen: show loading, then ask the presenter for
    // sections again.
    binding.layoutNoInternetError.retryButton.setOnClickListener {
      initDataLoading()
      presenter.generateDiscoverSections()
    }
  }

  override fun showError(error: Int) {
    // error is a string resource id shown in a long, centered snackbar; requireView throws when
    // the fragment has no view.
    requireView().getSnackbarCenterText(error, Snackbar.LENGTH_LONG).show()
  }

  override fun onResume() {
    super.onResume()
  }
  companion object {
    /**
     * Stores hideTitle under bundle_hide_title; no code in this class reads it.
     */
    fun newInstance(hideTitle: Boolean = false): PeopleFragment {
      val fragment = PeopleFragment()
      val bundle = Bundle()
      bundle.putBoolean("bundle_hide_title", hideTitle)
      fragment.arguments = bundle
      return fragment
    }
  }
}

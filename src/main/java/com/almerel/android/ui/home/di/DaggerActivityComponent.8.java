package com.almerel.android.ui.home.di;

import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.KoloBottomSheetFragment_MembersInjector;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.di.ObserverModule;
import com.almerel.android.di.ObserverModule_ProvidesScreenLifecycleObserverFactory;
import com.almerel.android.ui.addcategory.fragment.AddCategoryFragment;
import com.almerel.android.ui.addcategory.fragment.FollowCategoriesFragment;
import com.almerel.android.ui.common.ImageViewFragment;
import com.almerel.android.ui.common.ImageViewFragment_MembersInjector;
import com.almerel.android.ui.common.ImageViewMvp;
import com.almerel.android.ui.common.location.LocationUpdateFragment;
import com.almerel.android.ui.common.location.search.LocationSearchFragment;
import com.almerel.android.ui.discussions.DiscussionsDetailFragment;
import com.almerel.android.ui.discussions.DiscussionsDetailFragment_MembersInjector;
import com.almerel.android.ui.discussions.DiscussionsDetailMvp;
import com.almerel.android.ui.feeds.fragment.ShowFullImageFragment;
import com.almerel.android.ui.feeds.fragment.ShowFullImageFragment_MembersInjector;
import com.almerel.android.ui.festival.FestivalBannersFragment;
import com.almerel.android.ui.festival.FestivalBannersFragment_MembersInjector;
import com.almerel.android.ui.home.activity.EditDetailActivity;
import com.almerel.android.ui.home.fragment.AllBookmarksFragment;
import com.almerel.android.ui.home.fragment.AllBookmarksFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.CaptionFragment;
import com.almerel.android.ui.home.fragment.CaptionFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.EditDetailFragment;
import com.almerel.android.ui.home.fragment.EditDetailFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.ServiceProviderFragment;
import com.almerel.android.ui.home.mvp.CaptionFragmentMvp;
import com.almerel.android.ui.home.mvp.EditDetailsMvp;
import com.almerel.android.ui.home.mvp.ServiceProviderMvp;
import com.almerel.android.ui.home.presenter.AllBookmarkPresenter;
import com.almerel.android.ui.home.presenter.AllBookmarkPresenter_MembersInjector;
import com.almerel.android.ui.home.v2.create.fragment.CreatePostPreviewFragment;
import com.almerel.android.ui.home.v2.create.fragment.CreatePostPreviewFragment_MembersInjector;
import com.almerel.android.ui.onboard.fragment.LocationFragment;
import com.almerel.android.ui.onboard.fragment.LocationFragment_MembersInjector;
import com.almerel.android.ui.onboard.fragment.OnBoardOccupationFragment;
import com.almerel.android.ui.onboard.fragment.OnBoardServicesProvided;
import com.almerel.android.ui.post.fullscreen.PostFullscreenFragment;
import com.almerel.android.ui.post.fullscreen.PostFullscreenFragment_MembersInjector;
import com.almerel.android.ui.product.ProductDetailsFragment;
import com.almerel.android.ui.product.ProductDetailsFragment_MembersInjector;
import com.almerel.android.ui.profile.fragment.HomeOwnerHouseStageFragment;
import com.almerel.android.ui.profile.fragment.StageRequirementBottomSheet;
import com.almerel.android.ui.profilecompletion.fragment.ProfileCompletionFragment;
import com.almerel.android.ui.profilecompletion.fragment.ProfileCompletionStepFragment;
import com.almerel.android.ui.requirement.add.AddRequirementFragment;
import com.almerel.android.ui.requirement.add.AddRequirementFragment_MembersInjector;
import com.almerel.android.ui.requirements.fragment.HowToGetHiredFragment;
import com.almerel.android.ui.requirements.fragment.HowToGetHiredFragment_MembersInjector;
import com.almerel.android.ui.sharedfeed.fragment.SharedCommonFeedFragment;
import com.almerel.android.ui.sharedfeed.fragment.SharedFeedsFragment_MembersInjector;
import com.almerel.android.ui.v2.community.fragment.CommunityDetailsFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the activity-scoped component implementation. Every object it hands out either comes from
 * the parent ApplicationComponent, from ObserverModule, or from a presenter Provider held here.
 */
public final class DaggerActivityComponent {
  /**
   * Each inject method sets the members of an instance it did not create and returns that same
   * instance. Supertype members (BaseFragment, KoloBaseFragment, KoloBottomSheetFragment,
   * BaseActivity) are always set before the subtype's own members, so subtype setters can rely on
   * them.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Source of all app-wide objects below. A provision method returning null fails fast through
     * checkNotNullFromComponent with a NullPointerException, so a fragment is never left holding a
     * null helper.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Only used for the screen lifecycle observer given to AllBookmarksFragment.
     */
    private final ObserverModule observerModule;

    /**
     * Presenter providers are read with get() once per injection. Whether repeated injections
     * share a presenter depends on how each provider is bound, not on this class.
     */
    private Provider<CaptionFragmentMvp.Presenter> bindsCaptionFragmentPresenterProvider;

    private Provider<DiscussionsDetailMvp.Presenter> bindsDiscussionsDetailPresenterProvider;

    private Provider<EditDetailsMvp.Presenter> bindsEditDetailFragmentPresenterProvider;

    private Provider<ImageViewMvp.Presenter> bindsImageViewPresenterProvider;

    private Provider<ServiceProviderMvp.Presenter> bindsServiceProviderFragmentPresenterProvider;

    /**
     * Presenter and screen event helper are set first because they belong to BaseFragment. The URL
     * resolver and session storage follow because they are declared on the fragment itself.
     */
    private DiscussionsDetailFragment injectDiscussionsDetailFragment(
        DiscussionsDetailFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsDiscussionsDetailPresenterProvider.get());
      // The screen event helper is fetched from the parent component on every injection rather
      // than cached here.
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      DiscussionsDetailFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      DiscussionsDetailFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      return instance;
    }

    /**
     * Members beyond the base ones are set through SharedFeedsFragment_MembersInjector, not an
     * injector named after this class. Adding a member means adding it where that injector reads
     * from.
     */
    private SharedCommonFeedFragment injectSharedCommonFeedFragment(
        SharedCommonFeedFragment instance) {
      // The presenter comes from a local method, not a Provider field, unlike the other
      // BaseFragment subclasses here.
      BaseFragment_MembersInjector.injectPresenter(instance, sharedCommonFeedPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      SharedFeedsFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      SharedFeedsFragment_MembersInjector.injectAggregatedEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper()));
      SharedFeedsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      // The field is named frcHelper but receives remoteConfigHelper(). Searching by either name
      // alone will not find the other. The same pairing appears in AllBookmarkPresenter,
      // PostFullscreenFragment, AddRequirementFragment and HowToGetHiredFragment.
      SharedFeedsFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      SharedFeedsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Members-injects a presenter that is built elsewhere. This is the only inject method here
     * whose target is not a fragment or activity.
     */
    private AllBookmarkPresenter injectAllBookmarkPresenter(AllBookmarkPresenter instance) {
      AllBookmarkPresenter_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    /**
     * The presenter is passed straight from allBookmarkPresenter(), so the fragment gets whatever
     * that method returns at injection time.
     */
    private AllBookmarksFragment injectAllBookmarksFragment(AllBookmarksFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, allBookmarkPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      AllBookmarksFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      // The module's factory method is called directly on each injection, with no Provider or
      // caching in this class.
      AllBookmarksFragment_MembersInjector.injectLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      return instance;
    }

    /**
     * Receives the video player pool and aggregated events helper, but no URL resolver or
     * analytics helper, unlike the shared feed fragment.
     */
    private ImageViewFragment injectImageViewFragment(ImageViewFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsImageViewPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ImageViewFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      ImageViewFragment_MembersInjector.injectAggregatedEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper()));
      return instance;
    }

    /**
     * KoloBaseFragment subclasses get a view model factory instead of a presenter. This method and
     * the similar ones that follow set nothing beyond the two base members.
     */
    private OnBoardOccupationFragment injectOnBoardOccupationFragment(
        OnBoardOccupationFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private OnBoardServicesProvided injectOnBoardServicesProvided(
        OnBoardServicesProvided instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Bottom sheets use their own base injector but receive the same pair of members as
     * KoloBaseFragment subclasses.
     */
    private StageRequirementBottomSheet injectStageRequirementBottomSheet(
        StageRequirementBottomSheet instance) {
      KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private HomeOwnerHouseStageFragment injectHomeOwnerHouseStageFragment(
        HomeOwnerHouseStageFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private LocationFragment injectLocationFragment(LocationFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      LocationFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private FestivalBannersFragment injectFestivalBannersFragment(
        FestivalBannersFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      FestivalBannersFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * A BaseFragment subclass that gets both a presenter and a view model factory. Both must stay
     * set for any code that uses either one.
     */
    private CaptionFragment injectCaptionFragment(CaptionFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsCaptionFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // The view model factory is set after the base members because it is declared on the
      // fragment, not on BaseFragment.
      CaptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private LocationUpdateFragment injectLocationUpdateFragment(LocationUpdateFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private AddCategoryFragment injectAddCategoryFragment(AddCategoryFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Has the widest set of dependencies in this component. The IO and UI coroutine contexts are
     * separate members, so work can be moved between them without changing injection.
     */
    private PostFullscreenFragment injectPostFullscreenFragment(PostFullscreenFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      PostFullscreenFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      PostFullscreenFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      PostFullscreenFragment_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      PostFullscreenFragment_MembersInjector.injectAskPrice(instance, Preconditions.checkNotNullFromComponent(applicationComponent.askPriceFlow()));
      PostFullscreenFragment_MembersInjector.injectIoContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()));
      PostFullscreenFragment_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()));
      // Receives the parent component's single video player rather than the video player pool used
      // by the feed and image fragments.
      PostFullscreenFragment_MembersInjector.injectVideoPlayer(instance, Preconditions.checkNotNullFromComponent(applicationComponent.singleVideoPlayer()));
      PostFullscreenFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      return instance;
    }

    private ProfileCompletionFragment injectProfileCompletionFragment(
        ProfileCompletionFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private ProfileCompletionStepFragment injectProfileCompletionStepFragment(
        ProfileCompletionStepFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private AddRequirementFragment injectAddRequirementFragment(AddRequirementFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      AddRequirementFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      AddRequirementFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    private LocationSearchFragment injectLocationSearchFragment(LocationSearchFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private FollowCategoriesFragment injectFollowCategoriesFragment(
        FollowCategoriesFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * The v2 class shares its simple name with the imported FollowCategoriesFragment. It is
     * therefore written fully qualified, and the method carries a 2 suffix to keep the two apart.
     */
    private com.almerel.android.ui.addcategory.v2.fragment.FollowCategoriesFragment injectFollowCategoriesFragment2(
        com.almerel.android.ui.addcategory.v2.fragment.FollowCategoriesFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private CreatePostPreviewFragment injectCreatePostPreviewFragment(
        CreatePostPreviewFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      CreatePostPreviewFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private CommunityDetailsFragment injectCommunityDetailsFragment(
        CommunityDetailsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * No base injector is called here, so this fragment gets no presenter, view model factory or
     * screen event helper from this component. Only analytics and remote config are set.
     */
    private HowToGetHiredFragment injectHowToGetHiredFragment(HowToGetHiredFragment instance) {
      HowToGetHiredFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      HowToGetHiredFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProductDetailsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      ProductDetailsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * The activity receives only the locale presenter from BaseActivity. Its fragments are
     * injected through their own methods.
     */
    private EditDetailActivity injectEditDetailActivity(EditDetailActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      return instance;
    }

    /**
     * Uses BaseFragment injection with a Provider-backed presenter, plus the analytics helper
     * declared on the fragment.
     */
    private EditDetailFragment injectEditDetailFragment(EditDetailFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsEditDetailFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      EditDetailFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private ServiceProviderFragment injectServiceProviderFragment(
        ServiceProviderFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsServiceProviderFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Like HowToGetHiredFragment, this skips base injection entirely. The analytics helper is the
     * only member set.
     */
    private ShowFullImageFragment injectShowFullImageFragment(ShowFullImageFragment instance) {
      ShowFullImageFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }
  }
}

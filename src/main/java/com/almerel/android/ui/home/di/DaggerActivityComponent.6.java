package com.almerel.android.ui.home.di;

import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.KoloBottomSheetFragment_MembersInjector;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.truecaller.TruecallerHelper;
import com.almerel.android.ui.ads.component.view.NudgeAdViewProvider;
import com.almerel.android.ui.common.buyCredits.BuyCreditsFragment;
import com.almerel.android.ui.common.engagment.ui.EngagementFragment;
import com.almerel.android.ui.common.engagment.ui.EngagementMeasuresDialogFragment;
import com.almerel.android.ui.common.engagment.ui.EngagementMeasuresDialogFragment_MembersInjector;
import com.almerel.android.ui.common.location.LocationRequestBottomSheet;
import com.almerel.android.ui.common.nudge.components.NudgeWrapper;
import com.almerel.android.ui.common.permission.PermissionReqBottomSheet;
import com.almerel.android.ui.feeds.fragment.CommentFragment;
import com.almerel.android.ui.feeds.fragment.CommentFragment_MembersInjector;
import com.almerel.android.ui.feeds.mvp.CommentsMvp;
import com.almerel.android.ui.home.activity.HomeActivity;
import com.almerel.android.ui.home.activity.HomeActivity_MembersInjector;
import com.almerel.android.ui.home.fragment.BookmarkFragment;
import com.almerel.android.ui.home.fragment.DetailsFragment;
import com.almerel.android.ui.home.fragment.DiscoverFragment;
import com.almerel.android.ui.home.fragment.FeedsFragment;
import com.almerel.android.ui.home.fragment.FeedsFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.FilterFragment;
import com.almerel.android.ui.home.fragment.FilterFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.NotificationFragment;
import com.almerel.android.ui.home.fragment.NotificationFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.NotificationListFragment;
import com.almerel.android.ui.home.fragment.NotificationListFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.PeopleContainerFragment;
import com.almerel.android.ui.home.fragment.PeopleFragment;
import com.almerel.android.ui.home.fragment.PeopleFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.ProfessionalsFragment;
import com.almerel.android.ui.home.fragment.ProfessionalsFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.ProfileFragment;
import com.almerel.android.ui.home.fragment.ProfileFragment_MembersInjector;
import com.almerel.android.ui.home.mvp.BookmarkMvp;
import com.almerel.android.ui.home.mvp.DetailsMvp;
import com.almerel.android.ui.home.mvp.FeedMvp;
import com.almerel.android.ui.home.mvp.FilterMvp;
import com.almerel.android.ui.home.mvp.HomeActivityMvp;
import com.almerel.android.ui.home.mvp.NotificationListMvp;
import com.almerel.android.ui.home.mvp.NotificationMvp;
import com.almerel.android.ui.home.mvp.PeopleContainerMvp;
import com.almerel.android.ui.home.mvp.PeopleMvp;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheet;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetMvp;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheet_MembersInjector;
import com.almerel.android.ui.profile.component.DeleteAccountHandler;
import com.almerel.android.ui.profile.fragment.EditProfileFragment;
import com.almerel.android.ui.profile.fragment.EditProfileFragment_MembersInjector;
import com.almerel.android.ui.profile.fragment.ProfileCreationBottomSheet;
import com.almerel.android.ui.profile.fragment.ProfileCreationBottomSheet_MembersInjector;
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler;
import com.almerel.android.ui.requirements.fragment.CallClientFragment;
import com.almerel.android.ui.requirements.fragment.ConfirmInterestOrUseCreditsFragment;
import com.almerel.android.ui.requirements.fragment.ManageLeadsContainerFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackConfirmationFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackFragment;
import com.almerel.android.ui.sharedfeed.fragment.SharedFeedsFragment_MembersInjector;
import com.almerel.android.ui.sharedfeed.fragment.SharedHomeFeedFragment;
import com.almerel.android.ui.signup.progressive.ProgressiveSignup;
import com.almerel.android.ui.v2.community.fragment.CommunityContainerFragment;
import com.almerel.android.ui.v2.community.fragment.CommunityContainerFragment_MembersInjector;
import com.almerel.android.ui.v2.community.fragment.CommunityFragment;
import com.almerel.android.ui.v2.community.fragment.CommunityFragment_MembersInjector;
import com.almerel.android.util.webengage.WebEngageInAppHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the Dagger component that injects the home-screen activity, its fragments, bottom sheets
 * and helper objects.
 */
public final class DaggerActivityComponent {

  /**
   * Reaches app-wide objects only through applicationComponent. The Provider fields hold
   * activity-level presenter and helper bindings, so each inject method below either reads one of
   * those fields or asks applicationComponent.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {

    /**
     * Source of every shared dependency read below, such as screen events, URL resolving,
     * analytics, remote config, session storage and the ncf client. Each value read from it passes
     * through a null check before it reaches a field.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Each get() call on these providers happens once per injection. Two fragments of the same
     * type therefore share a presenter only if the binding behind the provider is scoped.
     */
    private Provider<HomeActivityMvp.Presenter> bindsHomeActivityPresenterProvider;

    private Provider<NotificationListMvp.Presenter> bindsNotificationPresenterProvider;

    private Provider<NotificationMvp.Presenter> bindNotificationContainerPresenterProvider;

    private Provider<ProgressiveSignup> bindProgressiveSignupProvider;

    private Provider<BookmarkMvp.Presenter> bindsBookmarkPresenterProvider;

    private Provider<CompleteProfileBottomSheetMvp.Presenter> bindCompleteProfileBottomSheetPresenterProvider;

    private Provider<FeedMvp.Presenter> bindFeedPresenterProvider;

    private Provider<DetailsMvp.Presenter> bindsDetailsFragmentPresenterProvider;

    private Provider<FilterMvp.Presenter> bindsFilterFragmentPresenterProvider;

    private Provider<PeopleMvp.Presenter> bindsPeopleFragmentPresenterProvider;

    private Provider<PeopleContainerMvp.Presenter> bindPeopleContainerPresenterProvider;

    private Provider<CommentsMvp.Presenter> bindsCommentFragmentPresenterProvider;

    /**
     * Read both by trueCallerImpl() and by any injection that needs the login helper, so both
     * paths see the same binding.
     */
    private Provider<TruecallerHelper> bindLoginSdkHelperProvider;

    /**
     * Each public inject overload only delegates to its private inject method, so the order of
     * assignments lives in one place.
     */
    @Override
    public void inject(BuyCreditsFragment fragment) {
      injectBuyCreditsFragment(fragment);
    }

    @Override
    public void inject(WebEngageInAppHandler webEngageInAppHandler) {
      injectWebEngageInAppHandler(webEngageInAppHandler);
    }

    @Override
    public void inject(NudgeAdViewProvider nudgeAdViewProvider) {
      injectNudgeAdViewProvider(nudgeAdViewProvider);
    }

    @Override
    public void inject(NudgeWrapper nudgeWrapper) {
      injectNudgeWrapper(nudgeWrapper);
    }

    @Override
    public void inject(RequirementFeedbackConfirmationFragment requirementFragment) {
      injectRequirementFeedbackConfirmationFragment(requirementFragment);
    }

    @Override
    public void inject(RequirementFeedbackFragment requirementFragment) {
      injectRequirementFeedbackFragment(requirementFragment);
    }

    @Override
    public void inject(ConfirmInterestOrUseCreditsFragment creditsFragment) {
      injectConfirmInterestOrUseCreditsFragment(creditsFragment);
    }

    @Override
    public void inject(DeleteAccountHandler deleteAccountHandler) {
      injectDeleteAccountHandler(deleteAccountHandler);
    }

    @Override
    public void inject(ManageLeadsContainerFragment manageLeadsContainerFragment) {
      injectManageLeadsContainerFragment(manageLeadsContainerFragment);
    }

    @Override
    public void inject(CallClientFragment callClientFragment) {
      injectCallClientFragment(callClientFragment);
    }

    @Override
    public void inject(RequirementInterestOptionBottomSheetHandler requirementInterestOptionBottomSheetHandler) {
      injectRequirementInterestOptionBottomSheetHandler(requirementInterestOptionBottomSheetHandler);
    }

    /**
     * Exposes the helper to callers that hold the component rather than an injected field. Each
     * call goes through the provider again.
     */
    @Override
    public TruecallerHelper trueCallerImpl() {
      return bindLoginSdkHelperProvider.get();
    }

    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      // Supertype fields are set before the fragment's own fields. The same order holds in every
      // method below, so BaseFragment members are already present when subclass members are set.
      BaseFragment_MembersInjector.injectPresenter(instance, bindsNotificationPresenterProvider.get());
      // checkNotNullFromComponent throws a NullPointerException when applicationComponent returns
      // null for a non-nullable binding. Injection then fails here instead of leaving a null field
      // that breaks later in the fragment.
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      NotificationListFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      return instance;
    }

    /**
     * The presenter comes from a provider field, while the view-model factory is built through
     * viewModelFactory() on each call.
     */
    private PeopleFragment injectPeopleFragment(PeopleFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsPeopleFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      PeopleFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      PeopleFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private CommentFragment injectCommentFragment(CommentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsCommentFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      CommentFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      CommentFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * HomeActivity gets its locale presenter through the BaseActivity injector, and that value
     * comes from baseActivityPresenter() rather than a stored provider.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      HomeActivity_MembersInjector.injectPresenter(instance, bindsHomeActivityPresenterProvider.get());
      // The ncf client is the same application-level binding that FeedsFragment and
      // CommunityContainerFragment receive.
      HomeActivity_MembersInjector.injectNcfClient(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      return instance;
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindNotificationContainerPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // The UI coroutine context comes from applicationComponent, so the fragment launches on
      // whatever context the application binds.
      NotificationFragment_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()));
      return instance;
    }

    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsDetailsFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Unlike most presenters here, this one is built by profileFragmentPresenter() on each
      // injection instead of being read from a provider field.
      BaseFragment_MembersInjector.injectPresenter(instance, profileFragmentPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProfileFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      ProfileFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      ProfileFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      return instance;
    }

    /**
     * Only the filter presenter is set. No BaseFragment presenter or screen-view helper is
     * injected for this fragment.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      FilterFragment_MembersInjector.injectFilterPresenter(instance, bindsFilterFragmentPresenterProvider.get());
      return instance;
    }

    /**
     * Fragments built on KoloBaseFragment take a view-model factory and a screen-view helper
     * instead of a presenter.
     */
    private CommunityContainerFragment injectCommunityContainerFragment(
        CommunityContainerFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      CommunityContainerFragment_MembersInjector.injectNcf(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      return instance;
    }

    private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      CommunityFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      // viewModelFactory() is called a second time here for the subclass field. The base field and
      // this field hold the same object only if that method returns a shared one.
      CommunityFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private BookmarkFragment injectBookmarkFragment(BookmarkFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsBookmarkPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private SharedHomeFeedFragment injectSharedHomeFeedFragment(SharedHomeFeedFragment instance) {
      // The presenter comes from sharedHomeFeedPresenter(), and five more application-level
      // helpers follow for the shared-feed base type.
      BaseFragment_MembersInjector.injectPresenter(instance, sharedHomeFeedPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // The video player pool comes from applicationComponent, so every fragment injected with it
      // draws from the same application-level binding.
      SharedFeedsFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      SharedFeedsFragment_MembersInjector.injectAggregatedEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper()));
      SharedFeedsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      SharedFeedsFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      SharedFeedsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Only the presenter is injected. This bottom sheet receives no screen-view helper or
     * view-model factory.
     */
    private CompleteProfileBottomSheet injectCompleteProfileBottomSheet(
        CompleteProfileBottomSheet instance) {
      CompleteProfileBottomSheet_MembersInjector.injectPresenter(instance, bindCompleteProfileBottomSheetPresenterProvider.get());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      EditProfileFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindFeedPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // The progressive-signup helper comes from a provider field, so the fragment gets whatever
      // instance that binding yields at injection time.
      FeedsFragment_MembersInjector.injectProgressiveSignup(instance, bindProgressiveSignupProvider.get());
      FeedsFragment_MembersInjector.injectNcf(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      return instance;
    }

    private ProfessionalsFragment injectProfessionalsFragment(ProfessionalsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProfessionalsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * A different FilterFragment type shares the simple name with
     * com.almerel.android.ui.home.fragment.FilterFragment. It is written with its full name, and its
     * method carries a 2 suffix so the two overloads stay distinct.
     */
    private com.almerel.android.ui.common.filter.FilterFragment injectFilterFragment2(
        com.almerel.android.ui.common.filter.FilterFragment instance) {
      // This FilterFragment gets only a view-model factory, unlike the home FilterFragment, which
      // gets a presenter.
      com.almerel.android.ui.common.filter.FilterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PeopleContainerFragment injectPeopleContainerFragment(PeopleContainerFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindPeopleContainerPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Bottom sheets go through the KoloBottomSheetFragment injector for the factory and the
     * screen-view helper before their own fields are set.
     */
    private EngagementMeasuresDialogFragment injectEngagementMeasuresDialogFragment(
        EngagementMeasuresDialogFragment instance) {
      KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      EngagementMeasuresDialogFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private EngagementFragment injectEngagementFragment(EngagementFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private PermissionReqBottomSheet injectPermissionReqBottomSheet(
        PermissionReqBottomSheet instance) {
      KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private LocationRequestBottomSheet injectLocationRequestBottomSheet(
        LocationRequestBottomSheet instance) {
      KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * The remote-config helper is the same binding that ProfileFragment and SharedHomeFeedFragment
     * receive through their own injectors.
     */
    private ProfileCreationBottomSheet injectProfileCreationBottomSheet(
        ProfileCreationBottomSheet instance) {
      KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProfileCreationBottomSheet_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

  }
}

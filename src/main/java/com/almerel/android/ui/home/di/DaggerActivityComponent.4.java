package com.almerel.android.ui.home.di;

import android.app.Application;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.di.ObserverModule;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.truecaller.TruecallerHelper;
import com.almerel.android.truecaller.TruecallerImpl_Factory;
import com.almerel.android.ui.common.ImageViewMvp;
import com.almerel.android.ui.common.ImageViewPresenter;
import com.almerel.android.ui.common.ImageViewPresenter_Factory;
import com.almerel.android.ui.common.buyCredits.BuyCreditsViewModel;
import com.almerel.android.ui.common.buyCredits.BuyCreditsViewModel_Factory;
import com.almerel.android.ui.common.category.viewmodel.AllCategoriesViewModel;
import com.almerel.android.ui.common.category.viewmodel.AllCategoriesViewModel_Factory;
import com.almerel.android.ui.common.outreach.OutReachQuestionsViewModel;
import com.almerel.android.ui.common.outreach.OutReachQuestionsViewModel_Factory;
import com.almerel.android.ui.common.youtube.YoutubeMvp;
import com.almerel.android.ui.common.youtube.YoutubePresenter_Factory;
import com.almerel.android.ui.discussions.DiscussionsDetailMvp;
import com.almerel.android.ui.discussions.DiscussionsDetailPresenter;
import com.almerel.android.ui.discussions.DiscussionsDetailPresenter_Factory;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityMvp;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityPresenter;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityPresenter_Factory;
import com.almerel.android.ui.feeds.mvp.CommentsMvp;
import com.almerel.android.ui.feeds.presenter.CommentsPresenter;
import com.almerel.android.ui.feeds.presenter.CommentsPresenter_Factory;
import com.almerel.android.ui.home.fragment.NotificationListFragment;
import com.almerel.android.ui.home.fragment.PeopleFragment;
import com.almerel.android.ui.home.mvp.BookmarkMvp;
import com.almerel.android.ui.home.mvp.CaptionFragmentMvp;
import com.almerel.android.ui.home.mvp.DetailsMvp;
import com.almerel.android.ui.home.mvp.EditDetailsMvp;
import com.almerel.android.ui.home.mvp.FeedMvp;
import com.almerel.android.ui.home.mvp.FilterMvp;
import com.almerel.android.ui.home.mvp.HomeActivityMvp;
import com.almerel.android.ui.home.mvp.NotificationMvp;
import com.almerel.android.ui.home.mvp.PeopleContainerMvp;
import com.almerel.android.ui.home.mvp.PostPhotoEntryFragmentMvp;
import com.almerel.android.ui.home.mvp.ServiceProviderMvp;
import com.almerel.android.ui.home.mvp.VideoEntryFragmentMvp;
import com.almerel.android.ui.home.presenter.BookmarkPresenter;
import com.almerel.android.ui.home.presenter.BookmarkPresenter_Factory;
import com.almerel.android.ui.home.presenter.CaptionFragmentPresenter;
import com.almerel.android.ui.home.presenter.CaptionFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.DetailsFragmentPresenter;
import com.almerel.android.ui.home.presenter.DetailsFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.EditDetailPresenter;
import com.almerel.android.ui.home.presenter.EditDetailPresenter_Factory;
import com.almerel.android.ui.home.presenter.FeedsPresenter;
import com.almerel.android.ui.home.presenter.FeedsPresenter_Factory;
import com.almerel.android.ui.home.presenter.FilterFragmentPresenter;
import com.almerel.android.ui.home.presenter.FilterFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.HomeActivityPresenter;
import com.almerel.android.ui.home.presenter.HomeActivityPresenter_Factory;
import com.almerel.android.ui.home.presenter.NotificationContainerPresenter;
import com.almerel.android.ui.home.presenter.NotificationContainerPresenter_Factory;
import com.almerel.android.ui.home.presenter.PeopleContainerPresenter;
import com.almerel.android.ui.home.presenter.PeopleContainerPresenter_Factory;
import com.almerel.android.ui.home.presenter.PostPhotoEntryFragmentPresenter;
import com.almerel.android.ui.home.presenter.PostPhotoEntryFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.ServiceProviderPresenter_Factory;
import com.almerel.android.ui.home.presenter.VideoEntryPresenter_Factory;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetMvp;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetPresenter;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetPresenter_Factory;
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListViewModel;
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListViewModel_Factory;
import com.almerel.android.ui.onboard.di.PlacesModule;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.product.CustomisedWebViewModel;
import com.almerel.android.ui.product.CustomisedWebViewModel_Factory;
import com.almerel.android.ui.reference.ReferencesViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.CallClientViewModel;
import com.almerel.android.ui.requirements.viewmodel.CallClientViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.ConfirmInterestOrUseCreditsViewModel;
import com.almerel.android.ui.requirements.viewmodel.ConfirmInterestOrUseCreditsViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.ManageLeadsContainerViewModel;
import com.almerel.android.ui.requirements.viewmodel.ManageLeadsContainerViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackConfirmationViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackViewModel_Factory;
import com.almerel.android.ui.signup.progressive.ProgressiveSignup;
import com.almerel.android.ui.signup.progressive.ProgressiveSignupImpl;
import com.almerel.android.ui.signup.progressive.ProgressiveSignupImpl_Factory;
import com.almerel.android.ui.signup.viewmodel.SignupProfileViewModel_Factory;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationMapsViewModel_Factory;
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationSearchViewModel_Factory;
import com.almerel.android.util.upload.image.ImageUploader;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the activity-level dependency graph: one provider field per binding, filled once at
 * construction and then only read by the inject methods.
 */
public final class DaggerActivityComponent {
  /**
   * A presenter reached through one of the cached "binds"/"bind" providers is created at most once
   * per instance of this class. Every fragment or activity injected from the same instance shares
   * it, and a new instance starts fresh.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private Provider<CoroutineContext> asyncCoroutineContextProvider;

    private Provider<NCFClient> ncfClientProvider;

    private Provider<Application> getApplicationProvider;

    private Provider<CommentsPresenter> commentsPresenterProvider;

    private Provider<CommentsMvp.Presenter> bindsCommentFragmentPresenterProvider;

    private Provider<HomeActivityPresenter> homeActivityPresenterProvider;

    private Provider<HomeActivityMvp.Presenter> bindsHomeActivityPresenterProvider;

    private Provider<NotificationContainerPresenter> notificationContainerPresenterProvider;

    private Provider<NotificationMvp.Presenter> bindNotificationContainerPresenterProvider;

    private Provider<AllCategoriesViewModel> allCategoriesViewModelProvider;

    private Provider<CustomisedWebViewModel> customisedWebViewModelProvider;

    private Provider<OutReachQuestionsViewModel> outReachQuestionsViewModelProvider;

    private Provider<AllBadgesListViewModel> allBadgesListViewModelProvider;

    private Provider<BuyCreditsViewModel> buyCreditsViewModelProvider;

    private Provider<ConfirmInterestOrUseCreditsViewModel> confirmInterestOrUseCreditsViewModelProvider;

    private Provider<ManageLeadsContainerViewModel> manageLeadsContainerViewModelProvider;

    private Provider<CallClientViewModel> callClientViewModelProvider;

    private Provider<DetailsFragmentPresenter> detailsFragmentPresenterProvider;

    private Provider<DetailsMvp.Presenter> bindsDetailsFragmentPresenterProvider;

    private Provider<FilterFragmentPresenter> filterFragmentPresenterProvider;

    private Provider<FilterMvp.Presenter> bindsFilterFragmentPresenterProvider;

    private Provider<BookmarkPresenter> bookmarkPresenterProvider;

    private Provider<BookmarkMvp.Presenter> bindsBookmarkPresenterProvider;

    private Provider<CompleteProfileBottomSheetPresenter> completeProfileBottomSheetPresenterProvider;

    private Provider<CompleteProfileBottomSheetMvp.Presenter> bindCompleteProfileBottomSheetPresenterProvider;

    private Provider<FeedsPresenter> feedsPresenterProvider;

    private Provider<FeedMvp.Presenter> bindFeedPresenterProvider;

    private Provider<ProgressiveSignupImpl> progressiveSignupImplProvider;

    private Provider<ProgressiveSignup> bindProgressiveSignupProvider;

    private Provider<PeopleContainerPresenter> peopleContainerPresenterProvider;

    private Provider<PeopleContainerMvp.Presenter> bindPeopleContainerPresenterProvider;

    private Provider<PostPhotoEntryFragmentPresenter> postPhotoEntryFragmentPresenterProvider;

    private Provider<PostPhotoEntryFragmentMvp.Presenter> bindsPostPhotoEntryFragmentPresenterProvider;

    private Provider<VideoEntryFragmentMvp.Presenter> bindsVideoEntryFragmentPresenterProvider;

    private Provider<DiscussionsDetailPresenter> discussionsDetailPresenterProvider;

    private Provider<DiscussionsDetailMvp.Presenter> bindsDiscussionsDetailPresenterProvider;

    private Provider<ImageViewPresenter> imageViewPresenterProvider;

    private Provider<ImageViewMvp.Presenter> bindsImageViewPresenterProvider;

    private Provider<CaptionFragmentPresenter> captionFragmentPresenterProvider;

    private Provider<CaptionFragmentMvp.Presenter> bindsCaptionFragmentPresenterProvider;

    private Provider<EditDetailPresenter> editDetailPresenterProvider;

    private Provider<EditDetailsMvp.Presenter> bindsEditDetailFragmentPresenterProvider;

    private Provider<YoutubeMvp.Presenter> bindsYoutubePresenterProvider;

    private Provider<CreateDiscussionActivityPresenter> createDiscussionActivityPresenterProvider;

    private Provider<CreateDiscussionActivityMvp.Presenter> bindsCreateDiscussionActivityPresenterProvider;

    private Provider<ServiceProviderMvp.Presenter> bindsServiceProviderFragmentPresenterProvider;

    private Provider<TruecallerHelper> bindLoginSdkHelperProvider;

    private Provider<AnalyticsHelper> analyticsHelperProvider;

    private Provider<ApiServices> apiServicesProvider;

    private Provider<CoroutineScope> getApplicationCoroutineScopeProvider;

    private Provider<ImageUploader> imageUploaderProvider;

    private Provider<KVStorage> kvStorageProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<NetworkStateMonitor> networkStateMonitorProvider;

    private Provider<OnboardMainRepository> onboardMainRepositoryProvider;

    private Provider<OnboardNavigator> onboardNavigatorProvider;

    private Provider<PostViewedReportHandler> postViewedReportHandlerProvider;

    /**
     * Wires the providers in dependency order. A factory keeps the Provider reference it is handed
     * at create time, so any field passed here must already be assigned. A field assigned after
     * the call that uses it stays null inside that factory, and the failure only shows when get()
     * is first called.
     */
    private void initialize2(final ObserverModule observerModuleParam,
        final PlacesModule placesModuleParam, final ApplicationComponent applicationComponentParam) {
      // Assigned first because progressiveSignupImplProvider receives it further down. Moving this
      // line below that call would give the factory a null provider.
      this.ncfClientProvider = new NcfClientProvider(applicationComponentParam);
      // Must stay ahead of imageViewPresenterProvider, the one factory in this method that takes
      // the Application provider.
      this.getApplicationProvider = new GetApplicationProvider(applicationComponentParam);
      // The plain factory provider builds a new CommentsPresenter on every get(). Only the wrapped
      // provider on the next line caches one.
      this.commentsPresenterProvider = CommentsPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, sessionStorageProvider, remoteConfigHelperProvider, imageUploaderProvider);
      // DoubleCheck makes the first get() create the presenter and return that same object
      // afterwards, with locking so two threads cannot each build one. The raw cast lets a
      // provider of the concrete class be stored under the interface type. It is unchecked, so it
      // holds only while CommentsPresenter implements CommentsMvp.Presenter.
      this.bindsCommentFragmentPresenterProvider = DoubleCheck.provider((Provider) commentsPresenterProvider);
      this.homeActivityPresenterProvider = HomeActivityPresenter_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, remoteConfigHelperProvider, sessionStorageProvider, userJourneyProvider, urlResolverProvider);
      this.bindsHomeActivityPresenterProvider = DoubleCheck.provider((Provider) homeActivityPresenterProvider);
      this.notificationContainerPresenterProvider = NotificationContainerPresenter_Factory.create(asyncCoroutineContextProvider, analyticsHelperProvider, kvStorageProvider, senBirdHelperProvider);
      this.bindNotificationContainerPresenterProvider = DoubleCheck.provider((Provider) notificationContainerPresenterProvider);
      // View-model providers from here on are not wrapped in DoubleCheck. Each get() constructs a
      // new instance, so any reuse across configuration changes has to come from whatever stores
      // the view model, not from this class.
      this.allCategoriesViewModelProvider = AllCategoriesViewModel_Factory.create(urlResolverProvider, kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, analyticsHelperProvider, networkStateMonitorProvider);
      this.customisedWebViewModelProvider = CustomisedWebViewModel_Factory.create(kvStorageProvider, remoteConfigHelperProvider, resourcesProvider, analyticsHelperProvider);
      this.signupProfileViewModelProvider = SignupProfileViewModel_Factory.create(analyticsHelperProvider, resourcesProvider);
      this.referencesViewModelProvider = ReferencesViewModel_Factory.create(asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider);
      this.outReachQuestionsViewModelProvider = OutReachQuestionsViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      this.allBadgesListViewModelProvider = AllBadgesListViewModel_Factory.create(analyticsHelperProvider);
      // Depends on onboardMainRepositoryProvider and onboardNavigatorProvider, which must be set
      // before this method runs. Both are fields of this class that are never assigned here.
      this.workLocationMapsViewModelProvider = WorkLocationMapsViewModel_Factory.create(asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, onboardMainRepositoryProvider, analyticsHelperProvider, onboardNavigatorProvider);
      this.workLocationSearchViewModelProvider = WorkLocationSearchViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, providesPlacesClientProvider, onboardNavigatorProvider, analyticsHelperProvider);
      this.buyCreditsViewModelProvider = BuyCreditsViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider, urlResolverProvider);
      this.requirementFeedbackConfirmationViewModelProvider = RequirementFeedbackConfirmationViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, networkStateMonitorProvider, userJourneyProvider);
      this.requirementFeedbackViewModelProvider = RequirementFeedbackViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      this.confirmInterestOrUseCreditsViewModelProvider = ConfirmInterestOrUseCreditsViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, asyncCoroutineContextProvider, sessionStorageProvider, urlResolverProvider);
      this.manageLeadsContainerViewModelProvider = ManageLeadsContainerViewModel_Factory.create(asyncCoroutineContextProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      this.callClientViewModelProvider = CallClientViewModel_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, urlResolverProvider, sessionStorageProvider, analyticsHelperProvider);
      this.detailsFragmentPresenterProvider = DetailsFragmentPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider, sessionStorageProvider);
      this.bindsDetailsFragmentPresenterProvider = DoubleCheck.provider((Provider) detailsFragmentPresenterProvider);
      this.filterFragmentPresenterProvider = FilterFragmentPresenter_Factory.create(asyncCoroutineContextProvider, analyticsHelperProvider);
      this.bindsFilterFragmentPresenterProvider = DoubleCheck.provider((Provider) filterFragmentPresenterProvider);
      this.bookmarkPresenterProvider = BookmarkPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider);
      this.bindsBookmarkPresenterProvider = DoubleCheck.provider((Provider) bookmarkPresenterProvider);
      this.completeProfileBottomSheetPresenterProvider = CompleteProfileBottomSheetPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider, apiServicesProvider);
      this.bindCompleteProfileBottomSheetPresenterProvider = DoubleCheck.provider((Provider) completeProfileBottomSheetPresenterProvider);
      // Takes postViewedReportHandlerProvider, which has to be assigned before this method.
      // Otherwise the cached feed presenter below would be wired to a null provider.
      this.feedsPresenterProvider = FeedsPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, userJourneyProvider, apiServicesProvider, postViewedReportHandlerProvider, urlResolverProvider);
      this.bindFeedPresenterProvider = DoubleCheck.provider((Provider) feedsPresenterProvider);
      // Uses ncfClientProvider from the top of this method. It is passed as a provider, not a
      // value, so the NCF client itself is resolved only when the signup implementation is first
      // built.
      this.progressiveSignupImplProvider = ProgressiveSignupImpl_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, analyticsHelperProvider, onboardMainRepositoryProvider, ncfClientProvider);
      // Signup is bound to the interface through a cached provider, so every consumer in this
      // instance shares one ProgressiveSignupImpl and whatever progress state it keeps.
      this.bindProgressiveSignupProvider = DoubleCheck.provider((Provider) progressiveSignupImplProvider);
      this.peopleContainerPresenterProvider = PeopleContainerPresenter_Factory.create(asyncCoroutineContextProvider);
      this.bindPeopleContainerPresenterProvider = DoubleCheck.provider((Provider) peopleContainerPresenterProvider);
      this.postPhotoEntryFragmentPresenterProvider = PostPhotoEntryFragmentPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      this.bindsPostPhotoEntryFragmentPresenterProvider = DoubleCheck.provider((Provider) postPhotoEntryFragmentPresenterProvider);
      // videoEntryPresenterProvider is assigned here and read on the next line. The two lines must
      // keep this order, as with every factory/wrapper pair in this method.
      this.videoEntryPresenterProvider = VideoEntryPresenter_Factory.create(uiCoroutineContextProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      this.bindsVideoEntryFragmentPresenterProvider = DoubleCheck.provider((Provider) videoEntryPresenterProvider);
      // Takes the application-wide coroutine scope, not one tied to this instance. Work started on
      // that scope is not stopped when this graph is discarded.
      this.discussionsDetailPresenterProvider = DiscussionsDetailPresenter_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, getApplicationCoroutineScopeProvider, senBirdHelperProvider, webLinkServicesProvider, remoteConfigHelperProvider, imageUploaderProvider, resourcesProvider);
      this.bindsDiscussionsDetailPresenterProvider = DoubleCheck.provider((Provider) discussionsDetailPresenterProvider);
      // Takes the Application provider, so this presenter can reach application-level state
      // without holding an activity.
      this.imageViewPresenterProvider = ImageViewPresenter_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, getApplicationProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      this.bindsImageViewPresenterProvider = DoubleCheck.provider((Provider) imageViewPresenterProvider);
      this.captionFragmentPresenterProvider = CaptionFragmentPresenter_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      this.bindsCaptionFragmentPresenterProvider = DoubleCheck.provider((Provider) captionFragmentPresenterProvider);
      this.editDetailPresenterProvider = EditDetailPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, onboardMainRepositoryProvider);
      this.bindsEditDetailFragmentPresenterProvider = DoubleCheck.provider((Provider) editDetailPresenterProvider);
      this.serviceProviderPresenterProvider = ServiceProviderPresenter_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider);
      this.bindsServiceProviderFragmentPresenterProvider = DoubleCheck.provider((Provider) serviceProviderPresenterProvider);
      this.youtubePresenterProvider = YoutubePresenter_Factory.create(analyticsHelperProvider, asyncCoroutineContextProvider);
      this.bindsYoutubePresenterProvider = DoubleCheck.provider((Provider) youtubePresenterProvider);
      // The Truecaller implementation is cached and exposed as TruecallerHelper. All users in this
      // instance share one helper, and it reads the locale through localeManagerProvider at
      // creation time of the helper, not at wiring time.
      this.truecallerImplProvider = TruecallerImpl_Factory.create(analyticsHelperProvider, localeManagerProvider);
      this.bindLoginSdkHelperProvider = DoubleCheck.provider((Provider) truecallerImplProvider);
      // Only the UI coroutine context is passed, so this presenter gets no background context from
      // this graph.
      this.createDiscussionActivityPresenterProvider = CreateDiscussionActivityPresenter_Factory.create(uiCoroutineContextProvider);
      this.bindsCreateDiscussionActivityPresenterProvider = DoubleCheck.provider((Provider) createDiscussionActivityPresenterProvider);
    }

    /**
     * Delegates to the member-injection helper for this fragment type, which fills the fragment's
     * fields from the providers wired above.
     */
    @Override
    public void inject(NotificationListFragment notificationListFragment) {
      injectNotificationListFragment(notificationListFragment);
    }

    /**
     * Same delegation for PeopleFragment. Injection must happen after initialize2 has run, or the
     * helper reads unassigned providers.
     */
    @Override
    public void inject(PeopleFragment peopleFragment) {
      injectPeopleFragment(peopleFragment);
    }
  }
}

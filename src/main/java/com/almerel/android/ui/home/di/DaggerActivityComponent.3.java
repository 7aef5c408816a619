package com.almerel.android.ui.home.di;
import android.content.Context;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.di.ObserverModule;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.network.component.UserRegisterer_Factory;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.senbird.SendBirdRepository_Factory;
import com.almerel.android.senbird.viewmodel.ChatViewModel;
import com.almerel.android.senbird.viewmodel.ChatViewModel_Factory;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.addcategory.viewmodel.AddCategoryViewModelV2;
import com.almerel.android.ui.addcategory.viewmodel.AddCategoryViewModelV2_Factory;
import com.almerel.android.ui.addcategory.viewmodel.CategoryPageContainerViewModel;
import com.almerel.android.ui.addcategory.viewmodel.CategoryPageContainerViewModel_Factory;
import com.almerel.android.ui.addcategory.viewmodel.FollowCategoriesViewModel;
import com.almerel.android.ui.addcategory.viewmodel.FollowCategoriesViewModel_Factory;
import com.almerel.android.ui.common.configurations.Settings;
import com.almerel.android.ui.common.configurations.Settings_Factory;
import com.almerel.android.ui.common.contacts.ContactListViewModel;
import com.almerel.android.ui.common.contacts.ContactListViewModel_Factory;
import com.almerel.android.ui.common.engagment.repository.EngagementRepository;
import com.almerel.android.ui.common.engagment.repository.EngagementRepository_Factory;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel_Factory;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementViewModel;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementViewModel_Factory;
import com.almerel.android.ui.common.explore.ExploreScreenViewModel;
import com.almerel.android.ui.common.explore.ExploreScreenViewModel_Factory;
import com.almerel.android.ui.common.filter.FilterViewModel;
import com.almerel.android.ui.common.filter.FilterViewModel_Factory;
import com.almerel.android.ui.common.location.LocationRequestViewModel;
import com.almerel.android.ui.common.location.LocationRequestViewModel_Factory;
import com.almerel.android.ui.common.location.LocationUpdateViewModel;
import com.almerel.android.ui.common.location.LocationUpdateViewModel_Factory;
import com.almerel.android.ui.common.location.search.LocationSearchViewModel;
import com.almerel.android.ui.common.location.search.LocationSearchViewModel_Factory;
import com.almerel.android.ui.common.permission.PermissionReqViewModel;
import com.almerel.android.ui.common.permission.PermissionReqViewModel_Factory;
import com.almerel.android.ui.festival.FestivalBannersViewModel;
import com.almerel.android.ui.festival.FestivalBannersViewModel_Factory;
import com.almerel.android.ui.hashtags.CaptionTagsSearchViewModel;
import com.almerel.android.ui.hashtags.CaptionTagsSearchViewModel_Factory;
import com.almerel.android.ui.hashtags.repository.CaptionTagsSearchRepository;
import com.almerel.android.ui.hashtags.repository.CaptionTagsSearchRepository_Factory;
import com.almerel.android.ui.home.collections.CollectionsContainerViewModel;
import com.almerel.android.ui.home.collections.CollectionsContainerViewModel_Factory;
import com.almerel.android.ui.home.mvp.NotificationListMvp;
import com.almerel.android.ui.home.mvp.PeopleMvp;
import com.almerel.android.ui.home.presenter.NotificationFragmentPresenter;
import com.almerel.android.ui.home.presenter.NotificationFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.PeopleFragmentPresenter;
import com.almerel.android.ui.home.presenter.PeopleFragmentPresenter_Factory;
import com.almerel.android.ui.home.repository.ProfessionalsRepository_Factory;
import com.almerel.android.ui.home.v2.create.viewmodels.CreatePostPreviewViewModel;
import com.almerel.android.ui.home.v2.create.viewmodels.CreatePostPreviewViewModel_Factory;
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedViewModel;
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedViewModel_Factory;
import com.almerel.android.ui.home.v2.notification.NotificationListViewModel;
import com.almerel.android.ui.home.v2.notification.NotificationListViewModel_Factory;
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerViewModel;
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.ProfileViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewModel;
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewListViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersViewModel;
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.tabs.posts.PostsViewModel_Factory;
import com.almerel.android.ui.home.viewModels.DiscoverViewModel;
import com.almerel.android.ui.home.viewModels.DiscoverViewModel_Factory;
import com.almerel.android.ui.home.viewModels.HomeViewModel;
import com.almerel.android.ui.home.viewModels.HomeViewModel_Factory;
import com.almerel.android.ui.home.viewModels.PostActivityViewModel;
import com.almerel.android.ui.home.viewModels.PostActivityViewModel_Factory;
import com.almerel.android.ui.home.viewModels.ProfessionalsViewModel_Factory;
import com.almerel.android.ui.home.viewModels.ProfileViewsViewModel_Factory;
import com.almerel.android.ui.onboard.di.PlacesModule;
import com.almerel.android.ui.onboard.di.PlacesModule_ProvidesPlacesClientFactory;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel;
import com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.LanguageViewModel;
import com.almerel.android.ui.onboard.viewmodel.LanguageViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.LocationViewModel;
import com.almerel.android.ui.onboard.viewmodel.LocationViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.MobileNoEntryViewModel;
import com.almerel.android.ui.onboard.viewmodel.MobileNoEntryViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.OccupationViewModel;
import com.almerel.android.ui.onboard.viewmodel.OccupationViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.OnboardMainViewModel;
import com.almerel.android.ui.onboard.viewmodel.OnboardMainViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.OtpVerificationViewModel;
import com.almerel.android.ui.onboard.viewmodel.OtpVerificationViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.ProfileCreationViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.ProfileEditViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.SelectCountryCodeViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.ServicesProvidedViewModel_Factory;
import com.almerel.android.ui.post.fullscreen.PostFullScreenViewModel;
import com.almerel.android.ui.post.fullscreen.PostFullScreenViewModel_Factory;
import com.almerel.android.ui.product.ProductDetailsViewModel_Factory;
import com.almerel.android.ui.product.ProductsViewModel_Factory;
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel;
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel_Factory;
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionStepViewModel_Factory;
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionViewModel_Factory;
import com.almerel.android.ui.requirement.add.AddRequirementViewModel;
import com.almerel.android.ui.requirement.add.AddRequirementViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireInterestViewModel;
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireInterestViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireViewModel;
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.RequirementDetailViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.RequirementViewModel_Factory;
import com.almerel.android.ui.search.repository.SearchRepository_Factory;
import com.almerel.android.ui.search.viewmodel.SearchContainerViewModel_Factory;
import com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel_Factory;
import com.almerel.android.ui.search.viewmodel.SearchViewModel_Factory;
import com.almerel.android.ui.v2.community.viewmodels.CommunityContainerViewModel;
import com.almerel.android.ui.v2.community.viewmodels.CommunityContainerViewModel_Factory;
import com.almerel.android.ui.v2.community.viewmodels.CommunityDetailsViewModel;
import com.almerel.android.ui.v2.community.viewmodels.CommunityDetailsViewModel_Factory;
import com.almerel.android.ui.v2.community.viewmodels.CommunityViewModel;
import com.almerel.android.ui.v2.community.viewmodels.CommunityViewModel_Factory;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.ui.v3.onboard.viewmodel.OnboardViewModel;
import com.almerel.android.ui.v3.onboard.viewmodel.OnboardViewModel_Factory;
import com.almerel.android.util.upload.image.ImageUploader;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * The raw casts in initialize() reuse one provider under another type parameter, and those casts
 * raise the unchecked and rawtypes warnings suppressed here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerActivityComponent {
  // Holds one Provider field per binding, all assigned once in initialize(). A provider field is
  // read only by providers built after it, so the fields must be filled in dependency order.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private Provider<AddCategoryViewModelV2> addCategoryViewModelV2Provider;

    private Provider<AddRequirementViewModel> addRequirementViewModelProvider;

    private Provider<AddReviewWebViewModel> addReviewWebViewModelProvider;

    private Provider<AnalyticsHelper> analyticsHelperProvider;

    private Provider<AnswersViewModel> answersViewModelProvider;

    private Provider<ApiServices> apiServicesProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<CoroutineContext> asyncCoroutineContextProvider;

    /**
     * Typed as the NotificationListMvp.Presenter interface, so callers never see the concrete
     * presenter class. It wraps the concrete presenter provider rather than replacing it.
     */
    private Provider<NotificationListMvp.Presenter> bindsNotificationPresenterProvider;

    /**
     * Interface-typed and memoized like the notification presenter binding, wrapping
     * peopleFragmentPresenterProvider.
     */
    private Provider<PeopleMvp.Presenter> bindsPeopleFragmentPresenterProvider;

    private Provider<CaptionTagsSearchRepository> captionTagsSearchRepositoryProvider;

    private Provider<CaptionTagsSearchViewModel> captionTagsSearchViewModelProvider;

    private Provider<CategoryPageContainerViewModel> categoryPageContainerViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CollectionsContainerViewModel> collectionsContainerViewModelProvider;

    private Provider<CommunityContainerViewModel> communityContainerViewModelProvider;

    private Provider<CommunityDetailsViewModel> communityDetailsViewModelProvider;

    private Provider<CommunityViewModel> communityViewModelProvider;

    private Provider<ConfirmHireInterestViewModel> confirmHireInterestViewModelProvider;

    private Provider<ConfirmHireViewModel> confirmHireViewModelProvider;

    private Provider<ContactListViewModel> contactListViewModelProvider;

    private Provider<CreatePostPreviewViewModel> createPostPreviewViewModelProvider;

    private Provider<DBService> dbServiceProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    /**
     * The "2" suffix keeps this field apart from discoverViewModelProvider. Both types share the
     * simple name DiscoverViewModel but come from different packages, so this one is written fully
     * qualified.
     */
    private Provider<com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel> discoverViewModelProvider2;

    private Provider<EngagementContainerViewModel> engagementContainerViewModelProvider;

    private Provider<EngagementRepository> engagementRepositoryProvider;

    private Provider<EngagementViewModel> engagementViewModelProvider;

    private Provider<ExploreScreenViewModel> exploreScreenViewModelProvider;

    private Provider<FestivalBannersViewModel> festivalBannersViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<FollowCategoriesViewModel> followCategoriesViewModelProvider;

    /**
     * Same simple name as followCategoriesViewModelProvider but a different package, so the type
     * is fully qualified. The "2" suffix keeps the two fields apart.
     */
    private Provider<com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel> followCategoriesViewModelProvider2;

    private Provider<CoroutineScope> getApplicationCoroutineScopeProvider;

    private Provider<GetStartedViewModel> getStartedViewModelProvider;

    private Provider<HomeOwnerHouseStageViewModel> homeOwnerHouseStageViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ImageUploader> imageUploaderProvider;

    private Provider<KVStorage> kvStorageProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<LocationRequestViewModel> locationRequestViewModelProvider;

    private Provider<LocationSearchViewModel> locationSearchViewModelProvider;

    private Provider<LocationUpdateViewModel> locationUpdateViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<MixedFeedViewModel> mixedFeedViewModelProvider;

    private Provider<MobileNoEntryViewModel> mobileNoEntryViewModelProvider;

    private Provider<NetworkStateMonitor> networkStateMonitorProvider;

    private Provider<NotificationFragmentPresenter> notificationFragmentPresenterProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<NotificationsListContainerViewModel> notificationsListContainerViewModelProvider;

    private Provider<OccupationViewModel> occupationViewModelProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<OnboardMainRepository> onboardMainRepositoryProvider;

    private Provider<OnboardMainViewModel> onboardMainViewModelProvider;

    private Provider<OnboardNavigator> onboardNavigatorProvider;

    private Provider<OnboardViewModel> onboardViewModelProvider;

    private Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

    private Provider<PeopleFragmentPresenter> peopleFragmentPresenterProvider;

    private Provider<PermissionReqViewModel> permissionReqViewModelProvider;

    private Provider<PostActivityViewModel> postActivityViewModelProvider;

    private Provider<PostFullScreenViewModel> postFullScreenViewModelProvider;

    private Provider<PostViewedReportHandler> postViewedReportHandlerProvider;

    private Provider<Settings> settingsProvider;

    /**
     * Each factory's create() receives the current value of the provider fields passed to it. A
     * field that is still unassigned at that moment would be passed as null. Any reordering must
     * keep every assignment above all of its uses, e.g. applicationContextProvider before the
     * reviews, places client, profile completion and user registerer bindings. Providers built
     * with "new ...(applicationComponentParam)" take their dependency from the application
     * component instead of building it here.
     */
    private void initialize(final ObserverModule observerModuleParam,
        final PlacesModule placesModuleParam, final ApplicationComponent applicationComponentParam) {
      // The coroutine context, URL, API, storage, analytics and remote config providers come
      // first. Nearly every factory below takes several of them, starting with the notification
      // presenter two lines down.
      this.asyncCoroutineContextProvider = new AsyncCoroutineContextProvider(applicationComponentParam);
      this.uiCoroutineContextProvider = new UiCoroutineContextProvider(applicationComponentParam);
      this.urlResolverProvider = new UrlResolverProvider(applicationComponentParam);
      this.apiServicesProvider = new ApiServicesProvider(applicationComponentParam);
      this.kvStorageProvider = new KvStorageProvider(applicationComponentParam);
      this.analyticsHelperProvider = new AnalyticsHelperProvider(applicationComponentParam);
      this.remoteConfigHelperProvider = new RemoteConfigHelperProvider(applicationComponentParam);
      // This factory provider alone is unscoped. The DoubleCheck wrapper on the next line is what
      // turns it into a single shared presenter.
      this.notificationFragmentPresenterProvider = NotificationFragmentPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider);
      // DoubleCheck memoizes: the first get() builds the presenter under a lock and every later
      // get() returns that same instance. The raw cast exposes the
      // Provider<NotificationFragmentPresenter> as a provider of the presenter interface.
      this.bindsNotificationPresenterProvider = DoubleCheck.provider((Provider) notificationFragmentPresenterProvider);
      // Assigned here because the people presenter on the next line is the first binding that
      // needs session storage.
      this.sessionStorageProvider = new SessionStorageProvider(applicationComponentParam);
      this.peopleFragmentPresenterProvider = PeopleFragmentPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, sessionStorageProvider, remoteConfigHelperProvider);
      // Same memoizing wrapper and raw cast as the notification presenter. Only the
      // interface-typed field is wrapped, so a get() on peopleFragmentPresenterProvider itself
      // still yields a fresh presenter.
      this.bindsPeopleFragmentPresenterProvider = DoubleCheck.provider((Provider) peopleFragmentPresenterProvider);
      // From here on the view model and repository providers are not wrapped in DoubleCheck. Each
      // get() goes back through the factory rather than returning a held instance.
      this.filterViewModelProvider = FilterViewModel_Factory.create(analyticsHelperProvider);
      // The professionals repository must exist before the view model on the next line, which
      // takes it as its first argument.
      this.professionalsRepositoryProvider = ProfessionalsRepository_Factory.create(kvStorageProvider, apiServicesProvider);
      this.professionalsViewModelProvider = ProfessionalsViewModel_Factory.create(professionalsRepositoryProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider, sessionStorageProvider);
      this.discoverViewModelProvider = DiscoverViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      this.engagementContainerViewModelProvider = EngagementContainerViewModel_Factory.create(analyticsHelperProvider, apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider);
      // Built ahead of engagementViewModelProvider, which takes this repository provider as a
      // dependency.
      this.engagementRepositoryProvider = EngagementRepository_Factory.create(apiServicesProvider, kvStorageProvider);
      this.engagementViewModelProvider = EngagementViewModel_Factory.create(engagementRepositoryProvider, analyticsHelperProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, sessionStorageProvider, kvStorageProvider);
      this.permissionReqViewModelProvider = PermissionReqViewModel_Factory.create(analyticsHelperProvider, kvStorageProvider);
      // The onboarding repository comes from the application component. The same provider feeds
      // the onboarding, location, occupation, language and profile view models below.
      this.onboardMainRepositoryProvider = new OnboardMainRepositoryProvider(applicationComponentParam);
      this.onboardMainViewModelProvider = OnboardMainViewModel_Factory.create(kvStorageProvider, onboardMainRepositoryProvider);
      // Locale manager, HTTP client and onboarding navigator must all be set before the profile
      // creation view model, which takes all three.
      this.localeManagerProvider = new LocaleManagerProvider(applicationComponentParam);
      this.okHttpClientProvider = new OkHttpClientProvider(applicationComponentParam);
      this.onboardNavigatorProvider = new OnboardNavigatorProvider(applicationComponentParam);
      this.profileCreationViewModelProvider = ProfileCreationViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, onboardMainRepositoryProvider, localeManagerProvider, remoteConfigHelperProvider, okHttpClientProvider, onboardNavigatorProvider);
      this.locationRequestViewModelProvider = LocationRequestViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      this.profileViewsViewModelProvider = ProfileViewsViewModel_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider);
      // SenBird helper, application coroutine scope, web link services and resources are set here
      // because the community view model on the next lines needs all four.
      this.senBirdHelperProvider = new SenBirdHelperProvider(applicationComponentParam);
      this.getApplicationCoroutineScopeProvider = new GetApplicationCoroutineScopeProvider(applicationComponentParam);
      this.webLinkServicesProvider = new WebLinkServicesProvider(applicationComponentParam);
      this.resourcesProvider = new ResourcesProviderProvider(applicationComponentParam);
      this.communityViewModelProvider = CommunityViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, senBirdHelperProvider, getApplicationCoroutineScopeProvider, urlResolverProvider, webLinkServicesProvider, remoteConfigHelperProvider, resourcesProvider);
      // Nudge handler, settings, user journey and DB service must all be assigned before the
      // profile view model, which takes fifteen providers including these four.
      this.profileNudgeHandlerProvider = new ProfileNudgeHandlerProvider(applicationComponentParam);
      // Settings is built locally from key-value storage and the async coroutine context rather
      // than taken from the application component.
      this.settingsProvider = Settings_Factory.create(kvStorageProvider, asyncCoroutineContextProvider);
      this.userJourneyProvider = new UserJourneyProvider(applicationComponentParam);
      this.dbServiceProvider = new DbServiceProvider(applicationComponentParam);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, sessionStorageProvider, senBirdHelperProvider, remoteConfigHelperProvider, analyticsHelperProvider, profileNudgeHandlerProvider, urlResolverProvider, settingsProvider, resourcesProvider, getApplicationCoroutineScopeProvider, userJourneyProvider, dbServiceProvider);
      this.communityContainerViewModelProvider = CommunityContainerViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, urlResolverProvider, remoteConfigHelperProvider);
      this.postsViewModelProvider = PostsViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, sessionStorageProvider, resourcesProvider);
      this.discoverViewModelProvider2 = com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, remoteConfigHelperProvider, resourcesProvider);
      // The application context provider must precede every binding that needs a Context: reviews,
      // the places client, profile completion steps and the user registerer.
      this.applicationContextProvider = new ApplicationContextProvider(applicationComponentParam);
      this.reviewListViewModelProvider = ReviewListViewModel_Factory.create(apiServicesProvider, kvStorageProvider, sessionStorageProvider, remoteConfigHelperProvider, analyticsHelperProvider, asyncCoroutineContextProvider, applicationContextProvider);
      this.addReviewWebViewModelProvider = AddReviewWebViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      this.answersViewModelProvider = AnswersViewModel_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, urlResolverProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider);
      this.collectionsContainerViewModelProvider = CollectionsContainerViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider);
      // Network monitor, post-viewed handler and product listing service are assigned before the
      // mixed feed view model, which takes all three among its fifteen dependencies.
      this.networkStateMonitorProvider = new NetworkStateMonitorProvider(applicationComponentParam);
      this.postViewedReportHandlerProvider = new PostViewedReportHandlerProvider(applicationComponentParam);
      this.productListingServiceProvider = new ProductListingServiceProvider(applicationComponentParam);
      this.mixedFeedViewModelProvider = MixedFeedViewModel_Factory.create(apiServicesProvider, kvStorageProvider, senBirdHelperProvider, urlResolverProvider, sessionStorageProvider, analyticsHelperProvider, networkStateMonitorProvider, remoteConfigHelperProvider, webLinkServicesProvider, userJourneyProvider, asyncCoroutineContextProvider, resourcesProvider, postViewedReportHandlerProvider, productListingServiceProvider, dbServiceProvider);
      this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, urlResolverProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, resourcesProvider);
      this.notificationsListContainerViewModelProvider = NotificationsListContainerViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, urlResolverProvider);
      // Reads dbServiceProvider, networkStateMonitorProvider and userJourneyProvider, so it cannot
      // move above their assignments.
      this.requirementDetailViewModelProvider = RequirementDetailViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, senBirdHelperProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, sessionStorageProvider, urlResolverProvider, dbServiceProvider, networkStateMonitorProvider, userJourneyProvider);
      this.exploreScreenViewModelProvider = ExploreScreenViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, urlResolverProvider, resourcesProvider, remoteConfigHelperProvider);
      this.categoryPageContainerViewModelProvider = CategoryPageContainerViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, urlResolverProvider, resourcesProvider);
      this.confirmHireViewModelProvider = ConfirmHireViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, senBirdHelperProvider, getApplicationCoroutineScopeProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, sessionStorageProvider);
      this.confirmHireInterestViewModelProvider = ConfirmHireInterestViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, senBirdHelperProvider, getApplicationCoroutineScopeProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, sessionStorageProvider);
      this.requirementViewModelProvider = RequirementViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, asyncCoroutineContextProvider, urlResolverProvider, remoteConfigHelperProvider);
      this.homeOwnerHouseStageViewModelProvider = HomeOwnerHouseStageViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, onboardMainRepositoryProvider, analyticsHelperProvider, kvStorageProvider);
      // The places client comes from the module instance passed in and needs the application
      // context. The location, location search and location update view models all read this
      // provider, so it must stay above them. No DoubleCheck wraps it here.
      this.providesPlacesClientProvider = PlacesModule_ProvidesPlacesClientFactory.create(placesModuleParam, applicationContextProvider);
      this.locationViewModelProvider = LocationViewModel_Factory.create(providesPlacesClientProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, asyncCoroutineContextProvider);
      // The caption tags repository is built before its view model on the next line, which takes
      // it as the first argument.
      this.captionTagsSearchRepositoryProvider = CaptionTagsSearchRepository_Factory.create(kvStorageProvider, apiServicesProvider);
      this.captionTagsSearchViewModelProvider = CaptionTagsSearchViewModel_Factory.create(captionTagsSearchRepositoryProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider);
      this.postActivityViewModelProvider = PostActivityViewModel_Factory.create(apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, analyticsHelperProvider, urlResolverProvider);
      this.addCategoryViewModelV2Provider = AddCategoryViewModelV2_Factory.create(remoteConfigHelperProvider, kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider);
      this.postFullScreenViewModelProvider = PostFullScreenViewModel_Factory.create(sessionStorageProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, uiCoroutineContextProvider, urlResolverProvider, senBirdHelperProvider, resourcesProvider);
      this.profileCompletionViewModelProvider = ProfileCompletionViewModel_Factory.create(apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, resourcesProvider, analyticsHelperProvider);
      this.profileCompletionStepViewModelProvider = ProfileCompletionStepViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, urlResolverProvider, analyticsHelperProvider, applicationContextProvider);
      this.addRequirementViewModelProvider = AddRequirementViewModel_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, asyncCoroutineContextProvider, sessionStorageProvider, remoteConfigHelperProvider, userJourneyProvider);
      this.locationSearchViewModelProvider = LocationSearchViewModel_Factory.create(providesPlacesClientProvider, analyticsHelperProvider, asyncCoroutineContextProvider);
      this.followCategoriesViewModelProvider = FollowCategoriesViewModel_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, resourcesProvider, remoteConfigHelperProvider);
      this.createPostPreviewViewModelProvider = CreatePostPreviewViewModel_Factory.create(apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider, remoteConfigHelperProvider, resourcesProvider);
      // The image uploader is assigned just before its only user in this method, the community
      // details view model.
      this.imageUploaderProvider = new ImageUploaderProvider(applicationComponentParam);
      this.communityDetailsViewModelProvider = CommunityDetailsViewModel_Factory.create(asyncCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, remoteConfigHelperProvider, imageUploaderProvider, senBirdHelperProvider, resourcesProvider, getApplicationCoroutineScopeProvider, urlResolverProvider, webLinkServicesProvider);
      // Fully qualified because another FollowCategoriesViewModel_Factory is imported from a
      // different package. Both take the same nine dependencies in the same order.
      this.followCategoriesViewModelProvider2 = com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, resourcesProvider, remoteConfigHelperProvider);
      this.productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(sessionStorageProvider, analyticsHelperProvider, kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, networkStateMonitorProvider, userJourneyProvider);
      this.selectCountryCodeViewModelProvider = SelectCountryCodeViewModel_Factory.create(analyticsHelperProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, remoteConfigHelperProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(onboardMainRepositoryProvider, analyticsHelperProvider, onboardNavigatorProvider);
      this.selectUserTypeViewModelProvider = SelectUserTypeViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, networkStateMonitorProvider);
      // Retrofit must be assigned before the user registerer and before the mobile number and OTP
      // view models, which all take it.
      this.retrofitProvider = new RetrofitProvider(applicationComponentParam);
      // The user registerer is built locally and is itself passed as a provider into the mobile
      // number entry view model. Without DoubleCheck, nothing here shares one registerer between
      // view models.
      this.userRegistererProvider = UserRegisterer_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, applicationContextProvider, localeManagerProvider, onboardMainRepositoryProvider, remoteConfigHelperProvider, getApplicationCoroutineScopeProvider, retrofitProvider);
      this.mobileNoEntryViewModelProvider = MobileNoEntryViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, analyticsHelperProvider, kvStorageProvider, apiServicesProvider, remoteConfigHelperProvider, getApplicationCoroutineScopeProvider, userJourneyProvider, onboardMainRepositoryProvider, userRegistererProvider, onboardNavigatorProvider, retrofitProvider);
      this.otpVerificationViewModelProvider = OtpVerificationViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, getApplicationCoroutineScopeProvider, userJourneyProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, retrofitProvider);
      this.occupationViewModelProvider = OccupationViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, networkStateMonitorProvider);
      this.servicesProvidedViewModelProvider = ServicesProvidedViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, networkStateMonitorProvider);
      // The get-started view model needs only the async coroutine context.
      this.getStartedViewModelProvider = GetStartedViewModel_Factory.create(asyncCoroutineContextProvider);
      this.onboardViewModelProvider = OnboardViewModel_Factory.create(onboardMainRepositoryProvider, onboardNavigatorProvider, analyticsHelperProvider, urlResolverProvider);
      this.profileEditViewModelProvider = ProfileEditViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, okHttpClientProvider, onboardMainRepositoryProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(asyncCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, urlResolverProvider);
      // One repository provider feeds both the search container and search suggestion view models.
      // It is unscoped, so sharing the provider does not by itself mean sharing one repository
      // instance.
      this.searchRepositoryProvider = SearchRepository_Factory.create(kvStorageProvider, apiServicesProvider);
      this.searchContainerViewModelProvider = SearchContainerViewModel_Factory.create(searchRepositoryProvider);
      this.searchSuggestionViewModelProvider = SearchSuggestionViewModel_Factory.create(searchRepositoryProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider);
      // The SendBird repository must be set before the chat view model. The raw cast on its second
      // use lets the same provider stand in for a differently typed parameter.
      this.sendBirdRepositoryProvider = SendBirdRepository_Factory.create(apiServicesProvider, kvStorageProvider);
      // The same repository binding serves both repository parameters of the chat view model.
      this.chatViewModelProvider = ChatViewModel_Factory.create(sendBirdRepositoryProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, (Provider) sendBirdRepositoryProvider, urlResolverProvider, kvStorageProvider);
      this.productsViewModelProvider = ProductsViewModel_Factory.create(apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, analyticsHelperProvider, urlResolverProvider, sessionStorageProvider, resourcesProvider, networkStateMonitorProvider);
      // Fully qualified and suffixed "2" to keep it apart from professionalsViewModelProvider.
      // Unlike that one, it takes no locally built repository.
      this.professionalsViewModelProvider2 = com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, asyncCoroutineContextProvider, urlResolverProvider, remoteConfigHelperProvider, sessionStorageProvider, networkStateMonitorProvider, dbServiceProvider);
      // Reads the places client, so it must stay below the providesPlacesClientProvider
      // assignment.
      this.locationUpdateViewModelProvider = LocationUpdateViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, providesPlacesClientProvider, onboardNavigatorProvider, analyticsHelperProvider, apiServicesProvider, kvStorageProvider, onboardMainRepositoryProvider);
      this.festivalBannersViewModelProvider = FestivalBannersViewModel_Factory.create(remoteConfigHelperProvider, kvStorageProvider);
      // The home view model takes session storage and remote config, both assigned well above. Its
      // position at the end carries no ordering constraint beyond that.
      this.homeViewModelProvider = HomeViewModel_Factory.create(asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, sessionStorageProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      this.contactListViewModelProvider = ContactListViewModel_Factory.create(analyticsHelperProvider);
    }
  }
}

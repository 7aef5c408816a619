package com.almerel.android.ui.home.di;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.di.ObserverModule;
import com.almerel.android.network.component.UserRegisterer;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.senbird.SendBirdRepository;
import com.almerel.android.senbird.viewmodel.ChatViewModel;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.truecaller.TruecallerImpl;
import com.almerel.android.ui.addcategory.viewmodel.AddCategoryViewModelV2;
import com.almerel.android.ui.addcategory.viewmodel.CategoryPageContainerViewModel;
import com.almerel.android.ui.addcategory.viewmodel.FollowCategoriesViewModel;
import com.almerel.android.ui.common.buyCredits.BuyCreditsViewModel;
import com.almerel.android.ui.common.category.viewmodel.AllCategoriesViewModel;
import com.almerel.android.ui.common.configurations.Settings;
import com.almerel.android.ui.common.contacts.ContactListViewModel;
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowViewModel;
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowViewModel_Factory;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementViewModel;
import com.almerel.android.ui.common.explore.ExploreScreenViewModel;
import com.almerel.android.ui.common.filter.FilterViewModel;
import com.almerel.android.ui.common.location.LocationRequestViewModel;
import com.almerel.android.ui.common.location.LocationUpdateViewModel;
import com.almerel.android.ui.common.location.search.LocationSearchViewModel;
import com.almerel.android.ui.common.outreach.OutReachQuestionsViewModel;
import com.almerel.android.ui.common.permission.PermissionReqViewModel;
import com.almerel.android.ui.common.youtube.YoutubePresenter;
import com.almerel.android.ui.festival.FestivalBannersViewModel;
import com.almerel.android.ui.hashtags.CaptionTagsSearchViewModel;
import com.almerel.android.ui.home.collections.CollectionsContainerViewModel;
import com.almerel.android.ui.home.presenter.ServiceProviderPresenter;
import com.almerel.android.ui.home.presenter.VideoEntryPresenter;
import com.almerel.android.ui.home.v2.create.viewmodels.CreatePostPreviewViewModel;
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedViewModel;
import com.almerel.android.ui.home.v2.notification.NotificationListViewModel;
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerViewModel;
import com.almerel.android.ui.home.v2.profile.ProfileViewModel;
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListViewModel;
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewModel;
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewListViewModel;
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersViewModel;
import com.almerel.android.ui.home.v2.profile.tabs.posts.PostsViewModel;
import com.almerel.android.ui.home.viewModels.DiscoverViewModel;
import com.almerel.android.ui.home.viewModels.HomeViewModel;
import com.almerel.android.ui.home.viewModels.PeopleSharedViewModel;
import com.almerel.android.ui.home.viewModels.PeopleSharedViewModel_Factory;
import com.almerel.android.ui.home.viewModels.PostActivityViewModel;
import com.almerel.android.ui.home.viewModels.ProfessionalsViewModel;
import com.almerel.android.ui.home.viewModels.ProfileViewsViewModel;
import com.almerel.android.ui.onboard.di.PlacesModule;
import com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel;
import com.almerel.android.ui.onboard.viewmodel.LanguageViewModel;
import com.almerel.android.ui.onboard.viewmodel.LocationViewModel;
import com.almerel.android.ui.onboard.viewmodel.MobileNoEntryViewModel;
import com.almerel.android.ui.onboard.viewmodel.OccupationViewModel;
import com.almerel.android.ui.onboard.viewmodel.OnboardMainViewModel;
import com.almerel.android.ui.onboard.viewmodel.OtpVerificationViewModel;
import com.almerel.android.ui.onboard.viewmodel.ProfileCreationViewModel;
import com.almerel.android.ui.onboard.viewmodel.ProfileEditViewModel;
import com.almerel.android.ui.onboard.viewmodel.SelectCountryCodeViewModel;
import com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel;
import com.almerel.android.ui.onboard.viewmodel.ServicesProvidedViewModel;
import com.almerel.android.ui.post.fullscreen.PostFullScreenViewModel;
import com.almerel.android.ui.product.CustomisedWebViewModel;
import com.almerel.android.ui.product.ProductDetailsViewModel;
import com.almerel.android.ui.product.ProductsViewModel;
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel;
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionStepViewModel;
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionViewModel;
import com.almerel.android.ui.reference.ReferencesViewModel;
import com.almerel.android.ui.requirement.add.AddRequirementViewModel;
import com.almerel.android.ui.requirements.viewmodel.CallClientViewModel;
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireInterestViewModel;
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireViewModel;
import com.almerel.android.ui.requirements.viewmodel.ConfirmInterestOrUseCreditsViewModel;
import com.almerel.android.ui.requirements.viewmodel.ManageLeadsContainerViewModel;
import com.almerel.android.ui.requirements.viewmodel.RequirementDetailViewModel;
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackConfirmationViewModel;
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackViewModel;
import com.almerel.android.ui.requirements.viewmodel.RequirementViewModel;
import com.almerel.android.ui.search.repository.SearchRepository;
import com.almerel.android.ui.search.viewmodel.SearchContainerViewModel;
import com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel;
import com.almerel.android.ui.search.viewmodel.SearchViewModel;
import com.almerel.android.ui.signup.viewmodel.SignupProfileViewModel;
import com.almerel.android.ui.v2.community.viewmodels.CommunityContainerViewModel;
import com.almerel.android.ui.v2.community.viewmodels.CommunityDetailsViewModel;
import com.almerel.android.ui.v2.community.viewmodels.CommunityViewModel;
import com.almerel.android.ui.v3.onboard.viewmodel.OnboardViewModel;
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationMapsViewModel;
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationSearchViewModel;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.userjourney.UserJourney;
import com.almerel.android.util.weblinkpreview.WebLinkService;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DaggerActivityComponent {

  /**
   * Each instance holds its own set of provider fields, so components built by separate
   * constructor calls do not share providers.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private final ObserverModule observerModule;

    /**
     * These provider fields are not final and have no initializer, so each holds null until it is
     * assigned. Anything that reads them, such as the view-model map, must run only after
     * construction has finished.
     */
    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<ProfessionalsViewModel> professionalsViewModelProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<EngagementContainerViewModel> engagementContainerViewModelProvider;

    private Provider<EngagementViewModel> engagementViewModelProvider;

    private Provider<PermissionReqViewModel> permissionReqViewModelProvider;

    private Provider<OnboardMainViewModel> onboardMainViewModelProvider;

    private Provider<ProfileCreationViewModel> profileCreationViewModelProvider;

    private Provider<LocationRequestViewModel> locationRequestViewModelProvider;

    private Provider<CommunityViewModel> communityViewModelProvider;

    private Provider<CommunityContainerViewModel> communityContainerViewModelProvider;

    private Provider<PostsViewModel> postsViewModelProvider;

    /**
     * The 2 suffix separates this provider from the one for DiscoverViewModel in
     * ui.home.viewModels. Both classes are keys in the view-model map, told apart by package.
     */
    private Provider<com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel> discoverViewModelProvider2;

    private Provider<AddReviewWebViewModel> addReviewWebViewModelProvider;

    private Provider<AnswersViewModel> answersViewModelProvider;

    private Provider<CollectionsContainerViewModel> collectionsContainerViewModelProvider;

    private Provider<MixedFeedViewModel> mixedFeedViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<NotificationsListContainerViewModel> notificationsListContainerViewModelProvider;

    private Provider<ExploreScreenViewModel> exploreScreenViewModelProvider;

    private Provider<CategoryPageContainerViewModel> categoryPageContainerViewModelProvider;

    private Provider<ConfirmHireViewModel> confirmHireViewModelProvider;

    private Provider<ConfirmHireInterestViewModel> confirmHireInterestViewModelProvider;

    private Provider<HomeOwnerHouseStageViewModel> homeOwnerHouseStageViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<CaptionTagsSearchViewModel> captionTagsSearchViewModelProvider;

    private Provider<PostActivityViewModel> postActivityViewModelProvider;

    private Provider<AddCategoryViewModelV2> addCategoryViewModelV2Provider;

    private Provider<PostFullScreenViewModel> postFullScreenViewModelProvider;

    private Provider<ProfileCompletionViewModel> profileCompletionViewModelProvider;

    private Provider<ProfileCompletionStepViewModel> profileCompletionStepViewModelProvider;

    private Provider<AddRequirementViewModel> addRequirementViewModelProvider;

    private Provider<LocationSearchViewModel> locationSearchViewModelProvider;

    private Provider<FollowCategoriesViewModel> followCategoriesViewModelProvider;

    private Provider<CreatePostPreviewViewModel> createPostPreviewViewModelProvider;

    private Provider<CommunityDetailsViewModel> communityDetailsViewModelProvider;

    /**
     * The 2 suffix separates this provider from the one for FollowCategoriesViewModel in
     * ui.addcategory.viewmodel. Both classes are separate keys in the view-model map.
     */
    private Provider<com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel> followCategoriesViewModelProvider2;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<SelectCountryCodeViewModel> selectCountryCodeViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<SelectUserTypeViewModel> selectUserTypeViewModelProvider;

    private Provider<MobileNoEntryViewModel> mobileNoEntryViewModelProvider;

    private Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

    private Provider<OccupationViewModel> occupationViewModelProvider;

    private Provider<ServicesProvidedViewModel> servicesProvidedViewModelProvider;

    private Provider<GetStartedViewModel> getStartedViewModelProvider;

    private Provider<OnboardViewModel> onboardViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SearchSuggestionViewModel> searchSuggestionViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    /**
     * The 2 suffix separates this provider from the one for ProfessionalsViewModel in
     * ui.home.viewModels. Both classes are separate keys in the view-model map.
     */
    private Provider<com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel> professionalsViewModelProvider2;

    private Provider<LocationUpdateViewModel> locationUpdateViewModelProvider;

    private Provider<FestivalBannersViewModel> festivalBannersViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ContactListViewModel> contactListViewModelProvider;

    private Provider<AllCategoriesViewModel> allCategoriesViewModelProvider;

    private Provider<CustomisedWebViewModel> customisedWebViewModelProvider;

    private Provider<SignupProfileViewModel> signupProfileViewModelProvider;

    private Provider<OutReachQuestionsViewModel> outReachQuestionsViewModelProvider;

    private Provider<AllBadgesListViewModel> allBadgesListViewModelProvider;

    private Provider<WorkLocationMapsViewModel> workLocationMapsViewModelProvider;

    private Provider<WorkLocationSearchViewModel> workLocationSearchViewModelProvider;

    private Provider<BuyCreditsViewModel> buyCreditsViewModelProvider;

    private Provider<ConfirmInterestOrUseCreditsViewModel> confirmInterestOrUseCreditsViewModelProvider;

    private Provider<ManageLeadsContainerViewModel> manageLeadsContainerViewModelProvider;

    private Provider<CallClientViewModel> callClientViewModelProvider;

    /**
     * The providers from here down are for objects that are not view models, and none of them is a
     * key in the view-model map.
     */
    private Provider<SessionStorage> sessionStorageProvider;

    private Provider<UserRegisterer> userRegistererProvider;

    private Provider<Settings> settingsProvider;

    private Provider<CoroutineContext> uiCoroutineContextProvider;

    private Provider<UserJourney> userJourneyProvider;

    private Provider<YoutubePresenter> youtubePresenterProvider;

    private Provider<VideoEntryPresenter> videoEntryPresenterProvider;

    private Provider<ServiceProviderPresenter> serviceProviderPresenterProvider;

    private Provider<SendBirdHelper> senBirdHelperProvider;

    private Provider<SendBirdRepository> sendBirdRepositoryProvider;

    private Provider<TruecallerImpl> truecallerImplProvider;

    private Provider<UrlResolver> urlResolverProvider;

    private Provider<WebLinkService> webLinkServicesProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    /**
     * The constructor is private, so only code inside DaggerActivityComponent can create an
     * instance. The ObserverModule is kept in a field, while the PlacesModule is only passed on to
     * the initialize methods.
     */
    private ActivityComponentImpl(ObserverModule observerModuleParam,
        PlacesModule placesModuleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.observerModule = observerModuleParam;
      // Both final fields are set just above, so code run from the initialize methods can read
      // them. initialize runs before initialize2, so providers assigned in the first call are
      // already in place when the second runs; keep this order.
      initialize(observerModuleParam, placesModuleParam, applicationComponentParam);
      initialize2(observerModuleParam, placesModuleParam, applicationComponentParam);

    }

    // Maps each view model class to the provider that creates it, for the view model factory.
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(79).put(FilterViewModel.class, (Provider) filterViewModelProvider).put(ProfessionalsViewModel.class, (Provider) professionalsViewModelProvider).put(PeopleSharedViewModel.class, (Provider) PeopleSharedViewModel_Factory.create()).put(DiscoverViewModel.class, (Provider) discoverViewModelProvider).put(EngagementContainerViewModel.class, (Provider) engagementContainerViewModelProvider).put(EngagementViewModel.class, (Provider) engagementViewModelProvider).put(PermissionReqViewModel.class, (Provider) permissionReqViewModelProvider).put(OnboardMainViewModel.class, (Provider) onboardMainViewModelProvider).put(ProfileCreationViewModel.class, (Provider) profileCreationViewModelProvider).put(LocationRequestViewModel.class, (Provider) locationRequestViewModelProvider).put(ProfileViewsViewModel.class, (Provider) profileViewsViewModelProvider).put(CommunityViewModel.class, (Provider) communityViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(CommunityContainerViewModel.class, (Provider) communityContainerViewModelProvider).put(PostsViewModel.class, (Provider) postsViewModelProvider).put(com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel.class, (Provider) discoverViewModelProvider2).put(ReviewListViewModel.class, (Provider) reviewListViewModelProvider).put(AddReviewWebViewModel.class, (Provider) addReviewWebViewModelProvider).put(AnswersViewModel.class, (Provider) answersViewModelProvider).put(CollectionsContainerViewModel.class, (Provider) collectionsContainerViewModelProvider).put(MixedFeedViewModel.class, (Provider) mixedFeedViewModelProvider).put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider).put(NotificationsListContainerViewModel.class, (Provider) notificationsListContainerViewModelProvider).put(RequirementDetailViewModel.class, (Provider) requirementDetailViewModelProvider).put(ExploreScreenViewModel.class, (Provider) exploreScreenViewModelProvider).put(CategoryPageContainerViewModel.class, (Provider) categoryPageContainerViewModelProvider).put(ConfirmHireViewModel.class, (Provider) confirmHireViewModelProvider).put(ConfirmHireInterestViewModel.class, (Provider) confirmHireInterestViewModelProvider).put(RequirementViewModel.class, (Provider) requirementViewModelProvider).put(HomeOwnerHouseStageViewModel.class, (Provider) homeOwnerHouseStageViewModelProvider).put(LocationViewModel.class, (Provider) locationViewModelProvider).put(CaptionTagsSearchViewModel.class, (Provider) captionTagsSearchViewModelProvider).put(PostActivityViewModel.class, (Provider) postActivityViewModelProvider).put(AddCategoryViewModelV2.class, (Provider) addCategoryViewModelV2Provider).put(PostFullScreenViewModel.class, (Provider) postFullScreenViewModelProvider).put(ProfileCompletionViewModel.class, (Provider) profileCompletionViewModelProvider).put(ProfileCompletionStepViewModel.class, (Provider) profileCompletionStepViewModelProvider).put(AddRequirementViewModel.class, (Provider) addRequirementViewModelProvider).put(LocationSearchViewModel.class, (Provider) locationSearchViewModelProvider).put(FollowCategoriesViewModel.class, (Provider) followCategoriesViewModelProvider).put(CreatePostPreviewViewModel.class, (Provider) createPostPreviewViewModelProvider).put(CommunityDetailsViewModel.class, (Provider) communityDetailsViewModelProvider).put(com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel.class, (Provider) followCategoriesViewModelProvider2).put(ProductDetailsViewModel.class, (Provider) productDetailsViewModelProvider).put(SelectCountryCodeViewModel.class, (Provider) selectCountryCodeViewModelProvider).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(SelectUserTypeViewModel.class, (Provider) selectUserTypeViewModelProvider).put(MobileNoEntryViewModel.class, (Provider) mobileNoEntryViewModelProvider).put(OtpVerificationViewModel.class, (Provider) otpVerificationViewModelProvider).put(OccupationViewModel.class, (Provider) occupationViewModelProvider).put(ServicesProvidedViewModel.class, (Provider) servicesProvidedViewModelProvider).put(GetStartedViewModel.class, (Provider) getStartedViewModelProvider).put(OnboardViewModel.class, (Provider) onboardViewModelProvider).put(ProfileEditViewModel.class, (Provider) profileEditViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SearchContainerViewModel.class, (Provider) searchContainerViewModelProvider).put(SearchSuggestionViewModel.class, (Provider) searchSuggestionViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(ProductsViewModel.class, (Provider) productsViewModelProvider).put(com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel.class, (Provider) professionalsViewModelProvider2).put(LocationUpdateViewModel.class, (Provider) locationUpdateViewModelProvider).put(FestivalBannersViewModel.class, (Provider) festivalBannersViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(MutualContactFlowViewModel.class, (Provider) MutualContactFlowViewModel_Factory.create()).put(ContactListViewModel.class, (Provider) contactListViewModelProvider).put(AllCategoriesViewModel.class, (Provider) allCategoriesViewModelProvider).put(CustomisedWebViewModel.class, (Provider) customisedWebViewModelProvider).put(SignupProfileViewModel.class, (Provider) signupProfileViewModelProvider).put(ReferencesViewModel.class, (Provider) referencesViewModelProvider).put(OutReachQuestionsViewModel.class, (Provider) outReachQuestionsViewModelProvider).put(AllBadgesListViewModel.class, (Provider) allBadgesListViewModelProvider).put(WorkLocationMapsViewModel.class, (Provider) workLocationMapsViewModelProvider).put(WorkLocationSearchViewModel.class, (Provider) workLocationSearchViewModelProvider).put(BuyCreditsViewModel.class, (Provider) buyCreditsViewModelProvider).put(RequirementFeedbackConfirmationViewModel.class, (Provider) requirementFeedbackConfirmationViewModelProvider).put(RequirementFeedbackViewModel.class, (Provider) requirementFeedbackViewModelProvider).put(ConfirmInterestOrUseCreditsViewModel.class, (Provider) confirmInterestOrUseCreditsViewModelProvider).put(ManageLeadsContainerViewModel.class, (Provider) manageLeadsContainerViewModelProvider).put(CallClientViewModel.class, (Provider) callClientViewModelProvider).build();
    }

    /**
     * Creates a new ViewModelFactory with a freshly built map on every call. The providers inside
     * are the same field objects each time, so every factory from one component shares them.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }
}

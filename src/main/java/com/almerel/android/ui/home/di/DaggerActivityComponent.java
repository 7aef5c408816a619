package com.almerel.android.ui.home.di;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.di.ObserverModule;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.network.component.ProductListingService;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.senbird.viewmodel.ChatViewModel;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.truecaller.TruecallerHelper;
import com.almerel.android.ui.addcategory.viewmodel.AddCategoryViewModelV2;
import com.almerel.android.ui.addcategory.viewmodel.CategoryPageContainerViewModel;
import com.almerel.android.ui.addcategory.viewmodel.FollowCategoriesViewModel;
import com.almerel.android.ui.common.ImageViewMvp;
import com.almerel.android.ui.common.ImageViewPresenter;
import com.almerel.android.ui.common.buyCredits.BuyCreditsViewModel;
import com.almerel.android.ui.common.category.viewmodel.AllCategoriesViewModel;
import com.almerel.android.ui.common.contacts.ContactListViewModel;
import com.almerel.android.ui.common.engagment.repository.EngagementRepository;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementViewModel;
import com.almerel.android.ui.common.explore.ExploreScreenViewModel;
import com.almerel.android.ui.common.filter.FilterViewModel;
import com.almerel.android.ui.common.location.LocationRequestViewModel;
import com.almerel.android.ui.common.location.LocationUpdateViewModel;
import com.almerel.android.ui.common.location.search.LocationSearchViewModel;
import com.almerel.android.ui.common.outreach.OutReachQuestionsViewModel;
import com.almerel.android.ui.common.permission.PermissionReqViewModel;
import com.almerel.android.ui.common.youtube.YoutubeMvp;
import com.almerel.android.ui.discussions.DiscussionsDetailMvp;
import com.almerel.android.ui.discussions.DiscussionsDetailPresenter;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityMvp;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityPresenter;
import com.almerel.android.ui.feeds.mvp.CommentsMvp;
import com.almerel.android.ui.feeds.presenter.CommentsPresenter;
import com.almerel.android.ui.festival.FestivalBannersViewModel;
import com.almerel.android.ui.hashtags.CaptionTagsSearchViewModel;
import com.almerel.android.ui.hashtags.repository.CaptionTagsSearchRepository;
import com.almerel.android.ui.home.collections.CollectionsContainerViewModel;
import com.almerel.android.ui.home.mvp.BookmarkMvp;
import com.almerel.android.ui.home.mvp.CaptionFragmentMvp;
import com.almerel.android.ui.home.mvp.DetailsMvp;
import com.almerel.android.ui.home.mvp.EditDetailsMvp;
import com.almerel.android.ui.home.mvp.FeedMvp;
import com.almerel.android.ui.home.mvp.FilterMvp;
import com.almerel.android.ui.home.mvp.HomeActivityMvp;
import com.almerel.android.ui.home.mvp.NotificationListMvp;
import com.almerel.android.ui.home.mvp.NotificationMvp;
import com.almerel.android.ui.home.mvp.PeopleContainerMvp;
import com.almerel.android.ui.home.mvp.PeopleMvp;
import com.almerel.android.ui.home.mvp.PostPhotoEntryFragmentMvp;
import com.almerel.android.ui.home.mvp.ServiceProviderMvp;
import com.almerel.android.ui.home.mvp.VideoEntryFragmentMvp;
import com.almerel.android.ui.home.presenter.BookmarkPresenter;
import com.almerel.android.ui.home.presenter.CaptionFragmentPresenter;
import com.almerel.android.ui.home.presenter.DetailsFragmentPresenter;
import com.almerel.android.ui.home.presenter.EditDetailPresenter;
import com.almerel.android.ui.home.presenter.FeedsPresenter;
import com.almerel.android.ui.home.presenter.FilterFragmentPresenter;
import com.almerel.android.ui.home.presenter.HomeActivityPresenter;
import com.almerel.android.ui.home.presenter.NotificationContainerPresenter;
import com.almerel.android.ui.home.presenter.NotificationFragmentPresenter;
import com.almerel.android.ui.home.presenter.PeopleContainerPresenter;
import com.almerel.android.ui.home.presenter.PeopleFragmentPresenter;
import com.almerel.android.ui.home.presenter.PostPhotoEntryFragmentPresenter;
import com.almerel.android.ui.home.repository.ProfessionalsRepository;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetMvp;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetPresenter;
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
import com.almerel.android.ui.home.viewModels.PostActivityViewModel;
import com.almerel.android.ui.home.viewModels.ProfessionalsViewModel;
import com.almerel.android.ui.home.viewModels.ProfileViewsViewModel;
import com.almerel.android.ui.nudge.ProfileNudgeHandler;
import com.almerel.android.ui.onboard.di.PlacesModule;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel;
import com.almerel.android.ui.onboard.viewmodel.LanguageViewModel;
import com.almerel.android.ui.onboard.viewmodel.LocationViewModel;
import com.almerel.android.ui.onboard.viewmodel.MobileNoEntryViewModel;
import com.almerel.android.ui.onboard.viewmodel.OccupationViewModel;
import com.almerel.android.ui.onboard.viewmodel.OnboardMainViewModel;
import com.almerel.android.ui.onboard.viewmodel.OtpVerificationViewModel;
import com.almerel.android.ui.onboard.viewmodel.ProfileCreationViewModel;
import com.almerel.android.ui.onboard.viewmodel.ProfileEditViewModel;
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
import com.almerel.android.ui.search.viewmodel.SearchContainerViewModel;
import com.almerel.android.ui.signup.progressive.ProgressiveSignup;
import com.almerel.android.ui.signup.progressive.ProgressiveSignupImpl;
import com.almerel.android.ui.v2.community.viewmodels.CommunityContainerViewModel;
import com.almerel.android.ui.v2.community.viewmodels.CommunityDetailsViewModel;
import com.almerel.android.ui.v2.community.viewmodels.CommunityViewModel;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.ui.v3.onboard.viewmodel.OnboardViewModel;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.upload.image.ImageUploader;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for creating ActivityComponent instances.
 */
public final class DaggerActivityComponent {
    /**
     * Not instantiable. Components are obtained only through builder().
     */
    private DaggerActivityComponent() {
    }

    /**
     * Returns a new, independent Builder on each call, so settings made on one builder never leak
     * into another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one ActivityComponent. Only the ApplicationComponent is mandatory,
     * and the modules are optional.
     */
    public static final class Builder {
        private ObserverModule observerModule;

        private PlacesModule placesModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder observerModule(ObserverModule observerModule) {
            // Passing null throws NullPointerException instead of clearing the field, so null
            // cannot be used to fall back to the default. Calling the setter twice keeps the last
            // value.
            this.observerModule = Preconditions.checkNotNull(observerModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder homeModule(HomeModule homeModule) {
            // The argument is still null-checked even though it is discarded. Passing null throws
            // NullPointerException, while any non-null HomeModule is silently ignored.
            Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder placesModule(PlacesModule placesModule) {
            // Null is rejected here as well. To get the default PlacesModule, simply do not call
            // this setter.
            this.placesModule = Preconditions.checkNotNull(placesModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Required input. It is null-checked here, and its presence is checked again in
            // build(), because the setter may never be called at all.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Builds the component from the values set so far. The two modules fall back to fresh
         * default instances, but the ApplicationComponent has no default and must have been
         * supplied beforehand.
         */
        public ActivityComponent build() {
            if (observerModule == null) {
                // The default is written back into the builder field, not just a local. Calling
                // build() again on the same Builder therefore reuses this ObserverModule instance
                // instead of creating another one.
                this.observerModule = new ObserverModule();
            }
            if (placesModule == null) {
                // Same rule as the observer module: a default PlacesModule is created once per
                // Builder and stored, so repeated builds from one Builder share it.
                this.placesModule = new PlacesModule();
            }
            // Throws IllegalStateException when applicationComponent(...) was never called. The
            // check runs only here, so a missing parent component shows up at build time, not when
            // the builder is created. It comes after the module defaults, which are cheap and have
            // no preconditions.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // The three resolved values are handed over in a fixed order: observer module, places
            // module, parent component. By this point none of them is null.
            return new ActivityComponentImpl(observerModule, placesModule, applicationComponent);
        }
    }

    /**
     * The single implementation of ActivityComponent. Each field is a javax.inject.Provider, so a
     * dependency is obtained by calling get() at the point of use rather than being held directly.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        private Provider<ApiServices> apiServicesProvider;

        private Provider<KVStorage> kvStorageProvider;

        private Provider<LocaleManager> localeManagerProvider;

        private Provider<Retrofit> retrofitProvider;

        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<ImageUploader> imageUploaderProvider;

        private Provider<Context> applicationContextProvider;

        private Provider<FrcHelper> remoteConfigHelperProvider;

        private Provider<ResourcesProvider> resourcesProvider;

        private Provider<DBService> dbServiceProvider;

        private Provider<AnalyticsHelper> analyticsHelperProvider;

        private Provider<NCFClient> ncfClientProvider;

        private Provider<ProductListingService> productListingServiceProvider;

        private Provider<PostViewedReportHandler> postViewedReportHandlerProvider;

        private Provider<ProfileNudgeHandler> profileNudgeHandlerProvider;

        private Provider<NetworkStateMonitor> networkStateMonitorProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<RequirementViewModel> requirementViewModelProvider;

        private Provider<BookmarkPresenter> bookmarkPresenterProvider;

        /**
         * Fields in the form bind/binds...Presenter hold the same object exposed through its
         * Mvp.Presenter interface. Callers depend on the interface, while the concrete provider
         * beside it is kept for wiring.
         */
        private Provider<BookmarkMvp.Presenter> bindsBookmarkPresenterProvider;

        private Provider<ProfileViewsViewModel> profileViewsViewModelProvider;

        private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

        private Provider<PostActivityViewModel> postActivityViewModelProvider;

        private Provider<ContactListViewModel> contactListViewModelProvider;

        private Provider<ProductsViewModel> productsViewModelProvider;

        private Provider<ProfessionalsViewModel> professionalsViewModelProvider;

        private Provider<DiscoverViewModel> discoverViewModelProvider;

        private Provider<PermissionReqViewModel> permissionReqViewModelProvider;

        /**
         * Unlike most presenter pairs, only the interface-typed provider is declared here. No
         * field of a concrete Youtube presenter type exists in this class.
         */
        private Provider<YoutubeMvp.Presenter> bindsYoutubePresenterProvider;

        private Provider<ImageViewPresenter> imageViewPresenterProvider;

        private Provider<ImageViewMvp.Presenter> bindsImageViewPresenterProvider;

        /**
         * The numeric suffix separates this field from discoverViewModelProvider. Both types are
         * named DiscoverViewModel but live in different packages, so this one is written fully
         * qualified.
         */
        private Provider<com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel> discoverViewModelProvider2;

        private Provider<ProgressiveSignupImpl> progressiveSignupImplProvider;

        private Provider<ProgressiveSignup> bindProgressiveSignupProvider;

        private Provider<OnboardNavigator> onboardNavigatorProvider;

        private Provider<OnboardViewModel> onboardViewModelProvider;

        private Provider<CaptionFragmentPresenter> captionFragmentPresenterProvider;

        private Provider<CaptionFragmentMvp.Presenter> bindsCaptionFragmentPresenterProvider;

        private Provider<PostFullScreenViewModel> postFullScreenViewModelProvider;

        private Provider<OnboardMainRepository> onboardMainRepositoryProvider;

        private Provider<GetStartedViewModel> getStartedViewModelProvider;

        private Provider<LocationRequestViewModel> locationRequestViewModelProvider;

        private Provider<LocationSearchViewModel> locationSearchViewModelProvider;

        private Provider<PlacesClient> providesPlacesClientProvider;

        private Provider<OnboardMainViewModel> onboardMainViewModelProvider;

        private Provider<MobileNoEntryViewModel> mobileNoEntryViewModelProvider;

        private Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

        /**
         * Typed as TruecallerHelper despite the field name. Go by the declared type when matching
         * it to consumers.
         */
        private Provider<TruecallerHelper> bindLoginSdkHelperProvider;

        /**
         * Holds the Application itself, which is separate from the Context held in
         * applicationContextProvider.
         */
        private Provider<Application> getApplicationProvider;

        private Provider<FestivalBannersViewModel> festivalBannersViewModelProvider;

        private Provider<ProfileCreationViewModel> profileCreationViewModelProvider;

        private Provider<LanguageViewModel> languageViewModelProvider;

        private Provider<LocationViewModel> locationViewModelProvider;

        private Provider<AllCategoriesViewModel> allCategoriesViewModelProvider;

        private Provider<OccupationViewModel> occupationViewModelProvider;

        private Provider<ProfileEditViewModel> profileEditViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<FeedsPresenter> feedsPresenterProvider;

        private Provider<FeedMvp.Presenter> bindFeedPresenterProvider;

        private Provider<CommentsPresenter> commentsPresenterProvider;

        private Provider<CommentsMvp.Presenter> bindsCommentFragmentPresenterProvider;

        private Provider<CustomisedWebViewModel> customisedWebViewModelProvider;

        private Provider<PeopleFragmentPresenter> peopleFragmentPresenterProvider;

        private Provider<PeopleMvp.Presenter> bindsPeopleFragmentPresenterProvider;

        private Provider<PeopleContainerPresenter> peopleContainerPresenterProvider;

        private Provider<PeopleContainerMvp.Presenter> bindPeopleContainerPresenterProvider;

        private Provider<CollectionsContainerViewModel> collectionsContainerViewModelProvider;

        private Provider<ProfileCompletionStepViewModel> profileCompletionStepViewModelProvider;

        private Provider<ProfessionalsRepository> professionalsRepositoryProvider;

        private Provider<AllBadgesListViewModel> allBadgesListViewModelProvider;

        private Provider<FilterFragmentPresenter> filterFragmentPresenterProvider;

        private Provider<FilterMvp.Presenter> bindsFilterFragmentPresenterProvider;

        private Provider<FilterViewModel> filterViewModelProvider;

        private Provider<DetailsFragmentPresenter> detailsFragmentPresenterProvider;

        private Provider<DetailsMvp.Presenter> bindsDetailsFragmentPresenterProvider;

        private Provider<PostPhotoEntryFragmentPresenter> postPhotoEntryFragmentPresenterProvider;

        private Provider<PostPhotoEntryFragmentMvp.Presenter> bindsPostPhotoEntryFragmentPresenterProvider;

        /**
         * Only the interface-typed provider exists for the video entry presenter. No
         * concrete-typed field accompanies it.
         */
        private Provider<VideoEntryFragmentMvp.Presenter> bindsVideoEntryFragmentPresenterProvider;

        private Provider<ReviewListViewModel> reviewListViewModelProvider;

        private Provider<AddReviewWebViewModel> addReviewWebViewModelProvider;

        private Provider<RequirementFeedbackViewModel> requirementFeedbackViewModelProvider;

        private Provider<NotificationContainerPresenter> notificationContainerPresenterProvider;

        private Provider<NotificationMvp.Presenter> bindNotificationContainerPresenterProvider;

        private Provider<NotificationFragmentPresenter> notificationFragmentPresenterProvider;

        private Provider<NotificationListMvp.Presenter> bindsNotificationPresenterProvider;

        private Provider<CaptionTagsSearchRepository> captionTagsSearchRepositoryProvider;

        private Provider<CaptionTagsSearchViewModel> captionTagsSearchViewModelProvider;

        private Provider<HomeOwnerHouseStageViewModel> homeOwnerHouseStageViewModelProvider;

        private Provider<PostsViewModel> postsViewModelProvider;

        private Provider<AnswersViewModel> answersViewModelProvider;

        /**
         * Suffix and full qualification separate this v2 ProfessionalsViewModel from the one held
         * in professionalsViewModelProvider.
         */
        private Provider<com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel> professionalsViewModelProvider2;

        private Provider<BuyCreditsViewModel> buyCreditsViewModelProvider;

        private Provider<ConfirmInterestOrUseCreditsViewModel> confirmInterestOrUseCreditsViewModelProvider;

        private Provider<RequirementFeedbackConfirmationViewModel> requirementFeedbackConfirmationViewModelProvider;

        private Provider<ChatViewModel> chatViewModelProvider;

        private Provider<ProfileCompletionViewModel> profileCompletionViewModelProvider;

        private Provider<HomeActivityPresenter> homeActivityPresenterProvider;

        private Provider<HomeActivityMvp.Presenter> bindsHomeActivityPresenterProvider;

        /**
         * Only the interface-typed provider is held for the service provider presenter, with no
         * concrete-typed companion field.
         */
        private Provider<ServiceProviderMvp.Presenter> bindsServiceProviderFragmentPresenterProvider;

        /**
         * Kept separate from the CoroutineScope below. One supplies a CoroutineContext and the
         * other a CoroutineScope, and the two types are not interchangeable.
         */
        private Provider<CoroutineContext> asyncCoroutineContextProvider;

        private Provider<CoroutineScope> getApplicationCoroutineScopeProvider;

        private Provider<EditDetailPresenter> editDetailPresenterProvider;

        private Provider<EditDetailsMvp.Presenter> bindsEditDetailFragmentPresenterProvider;

        private Provider<NotificationListViewModel> notificationListViewModelProvider;

        private Provider<CreateDiscussionActivityPresenter> createDiscussionActivityPresenterProvider;

        private Provider<CreateDiscussionActivityMvp.Presenter> bindsCreateDiscussionActivityPresenterProvider;

        private Provider<DiscussionsDetailPresenter> discussionsDetailPresenterProvider;

        private Provider<DiscussionsDetailMvp.Presenter> bindsDiscussionsDetailPresenterProvider;

        private Provider<CompleteProfileBottomSheetPresenter> completeProfileBottomSheetPresenterProvider;

        private Provider<CompleteProfileBottomSheetMvp.Presenter> bindCompleteProfileBottomSheetPresenterProvider;

        private Provider<ConfirmHireInterestViewModel> confirmHireInterestViewModelProvider;

        private Provider<ConfirmHireViewModel> confirmHireViewModelProvider;

        private Provider<RequirementDetailViewModel> requirementDetailViewModelProvider;

        private Provider<ManageLeadsContainerViewModel> manageLeadsContainerViewModelProvider;

        private Provider<SearchContainerViewModel> searchContainerViewModelProvider;

        private Provider<CallClientViewModel> callClientViewModelProvider;

        private Provider<OutReachQuestionsViewModel> outReachQuestionsViewModelProvider;

        private Provider<FollowCategoriesViewModel> followCategoriesViewModelProvider;

        private Provider<AddCategoryViewModelV2> addCategoryViewModelV2Provider;

        private Provider<CategoryPageContainerViewModel> categoryPageContainerViewModelProvider;

        /**
         * Suffix and full qualification separate the addcategory.v2 FollowCategoriesViewModel from
         * the one in followCategoriesViewModelProvider.
         */
        private Provider<com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel> followCategoriesViewModelProvider2;

        private Provider<EngagementRepository> engagementRepositoryProvider;

        private Provider<EngagementViewModel> engagementViewModelProvider;

        private Provider<LocationUpdateViewModel> locationUpdateViewModelProvider;

        private Provider<ExploreScreenViewModel> exploreScreenViewModelProvider;

        private Provider<EngagementContainerViewModel> engagementContainerViewModelProvider;

        private Provider<ReferencesViewModel> referencesViewModelProvider;

        private Provider<MixedFeedViewModel> mixedFeedViewModelProvider;

        private Provider<AddRequirementViewModel> addRequirementViewModelProvider;

        private Provider<CommunityViewModel> communityViewModelProvider;

        private Provider<CommunityDetailsViewModel> communityDetailsViewModelProvider;

        private Provider<CreatePostPreviewViewModel> createPostPreviewViewModelProvider;

        private Provider<NotificationsListContainerViewModel> notificationsListContainerViewModelProvider;

        private Provider<CommunityContainerViewModel> communityContainerViewModelProvider;
    }
}

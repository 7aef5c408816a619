/*
 * Builds the activity-level Dagger graph that fills fields on activities, fragments, bottom sheets
 * and helper objects, on top of a parent ApplicationComponent. Builder collects the parent and two
 * modules, supplies default modules when none were given, and build() passes all three to
 * ActivityComponentImpl. That constructor wires every Provider field in two ordered passes, and
 * afterwards the fields are only read. Each public inject call forwards to a private helper that
 * sets members through MembersInjector calls, reading app-wide objects from the parent behind null
 * checks. View models reach screens through a ViewModelFactory built from a class-to-provider map,
 * while presenters come either from per-component DoubleCheck caches or from fresh construction.
 */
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
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.network.component.UserRegisterer;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.senbird.SendBirdRepository;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.truecaller.TruecallerImpl;
import com.almerel.android.ui.common.configurations.Settings;
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowViewModel;
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowViewModel_Factory;
import com.almerel.android.ui.common.youtube.YoutubePresenter;
import com.almerel.android.ui.home.presenter.ServiceProviderPresenter;
import com.almerel.android.ui.home.presenter.VideoEntryPresenter;
import com.almerel.android.ui.home.viewModels.PeopleSharedViewModel;
import com.almerel.android.ui.home.viewModels.PeopleSharedViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.SelectCountryCodeViewModel;
import com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel;
import com.almerel.android.ui.onboard.viewmodel.ServicesProvidedViewModel;
import com.almerel.android.ui.search.repository.SearchRepository;
import com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel;
import com.almerel.android.ui.search.viewmodel.SearchViewModel;
import com.almerel.android.ui.signup.viewmodel.SignupProfileViewModel;
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationMapsViewModel;
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationSearchViewModel;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.userjourney.UserJourney;
import com.almerel.android.util.weblinkpreview.WebLinkService;
import java.util.Map;
import com.almerel.android.network.component.UserRegisterer_Factory;
import com.almerel.android.senbird.SendBirdRepository_Factory;
import com.almerel.android.senbird.viewmodel.ChatViewModel_Factory;
import com.almerel.android.ui.addcategory.viewmodel.AddCategoryViewModelV2_Factory;
import com.almerel.android.ui.addcategory.viewmodel.CategoryPageContainerViewModel_Factory;
import com.almerel.android.ui.addcategory.viewmodel.FollowCategoriesViewModel_Factory;
import com.almerel.android.ui.common.configurations.Settings_Factory;
import com.almerel.android.ui.common.contacts.ContactListViewModel_Factory;
import com.almerel.android.ui.common.engagment.repository.EngagementRepository_Factory;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel_Factory;
import com.almerel.android.ui.common.engagment.viewmodel.EngagementViewModel_Factory;
import com.almerel.android.ui.common.explore.ExploreScreenViewModel_Factory;
import com.almerel.android.ui.common.filter.FilterViewModel_Factory;
import com.almerel.android.ui.common.location.LocationRequestViewModel_Factory;
import com.almerel.android.ui.common.location.LocationUpdateViewModel_Factory;
import com.almerel.android.ui.common.location.search.LocationSearchViewModel_Factory;
import com.almerel.android.ui.common.permission.PermissionReqViewModel_Factory;
import com.almerel.android.ui.festival.FestivalBannersViewModel_Factory;
import com.almerel.android.ui.hashtags.CaptionTagsSearchViewModel_Factory;
import com.almerel.android.ui.hashtags.repository.CaptionTagsSearchRepository_Factory;
import com.almerel.android.ui.home.collections.CollectionsContainerViewModel_Factory;
import com.almerel.android.ui.home.presenter.NotificationFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.PeopleFragmentPresenter_Factory;
import com.almerel.android.ui.home.repository.ProfessionalsRepository_Factory;
import com.almerel.android.ui.home.v2.create.viewmodels.CreatePostPreviewViewModel_Factory;
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedViewModel_Factory;
import com.almerel.android.ui.home.v2.notification.NotificationListViewModel_Factory;
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.ProfileViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewListViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersViewModel_Factory;
import com.almerel.android.ui.home.v2.profile.tabs.posts.PostsViewModel_Factory;
import com.almerel.android.ui.home.viewModels.DiscoverViewModel_Factory;
import com.almerel.android.ui.home.viewModels.HomeViewModel_Factory;
import com.almerel.android.ui.home.viewModels.PostActivityViewModel_Factory;
import com.almerel.android.ui.home.viewModels.ProfessionalsViewModel_Factory;
import com.almerel.android.ui.home.viewModels.ProfileViewsViewModel_Factory;
import com.almerel.android.ui.onboard.di.PlacesModule_ProvidesPlacesClientFactory;
import com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.LanguageViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.LocationViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.MobileNoEntryViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.OccupationViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.OnboardMainViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.OtpVerificationViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.ProfileCreationViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.ProfileEditViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.SelectCountryCodeViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel_Factory;
import com.almerel.android.ui.onboard.viewmodel.ServicesProvidedViewModel_Factory;
import com.almerel.android.ui.post.fullscreen.PostFullScreenViewModel_Factory;
import com.almerel.android.ui.product.ProductDetailsViewModel_Factory;
import com.almerel.android.ui.product.ProductsViewModel_Factory;
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel_Factory;
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionStepViewModel_Factory;
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionViewModel_Factory;
import com.almerel.android.ui.requirement.add.AddRequirementViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireInterestViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.RequirementDetailViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.RequirementViewModel_Factory;
import com.almerel.android.ui.search.repository.SearchRepository_Factory;
import com.almerel.android.ui.search.viewmodel.SearchContainerViewModel_Factory;
import com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel_Factory;
import com.almerel.android.ui.search.viewmodel.SearchViewModel_Factory;
import com.almerel.android.ui.v2.community.viewmodels.CommunityContainerViewModel_Factory;
import com.almerel.android.ui.v2.community.viewmodels.CommunityDetailsViewModel_Factory;
import com.almerel.android.ui.v2.community.viewmodels.CommunityViewModel_Factory;
import com.almerel.android.ui.v3.onboard.viewmodel.OnboardViewModel_Factory;
import dagger.internal.DoubleCheck;
import com.almerel.android.truecaller.TruecallerImpl_Factory;
import com.almerel.android.ui.common.ImageViewPresenter_Factory;
import com.almerel.android.ui.common.buyCredits.BuyCreditsViewModel_Factory;
import com.almerel.android.ui.common.category.viewmodel.AllCategoriesViewModel_Factory;
import com.almerel.android.ui.common.outreach.OutReachQuestionsViewModel_Factory;
import com.almerel.android.ui.common.youtube.YoutubePresenter_Factory;
import com.almerel.android.ui.discussions.DiscussionsDetailPresenter_Factory;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityPresenter_Factory;
import com.almerel.android.ui.feeds.presenter.CommentsPresenter_Factory;
import com.almerel.android.ui.home.fragment.NotificationListFragment;
import com.almerel.android.ui.home.fragment.PeopleFragment;
import com.almerel.android.ui.home.presenter.BookmarkPresenter_Factory;
import com.almerel.android.ui.home.presenter.CaptionFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.DetailsFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.EditDetailPresenter_Factory;
import com.almerel.android.ui.home.presenter.FeedsPresenter_Factory;
import com.almerel.android.ui.home.presenter.FilterFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.HomeActivityPresenter_Factory;
import com.almerel.android.ui.home.presenter.NotificationContainerPresenter_Factory;
import com.almerel.android.ui.home.presenter.PeopleContainerPresenter_Factory;
import com.almerel.android.ui.home.presenter.PostPhotoEntryFragmentPresenter_Factory;
import com.almerel.android.ui.home.presenter.ServiceProviderPresenter_Factory;
import com.almerel.android.ui.home.presenter.VideoEntryPresenter_Factory;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetPresenter_Factory;
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListViewModel_Factory;
import com.almerel.android.ui.product.CustomisedWebViewModel_Factory;
import com.almerel.android.ui.reference.ReferencesViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.CallClientViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.ConfirmInterestOrUseCreditsViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.ManageLeadsContainerViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackConfirmationViewModel_Factory;
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackViewModel_Factory;
import com.almerel.android.ui.signup.progressive.ProgressiveSignupImpl_Factory;
import com.almerel.android.ui.signup.viewmodel.SignupProfileViewModel_Factory;
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationMapsViewModel_Factory;
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationSearchViewModel_Factory;
import com.almerel.android.senbird.ui.SendBirdChannelActivity;
import com.almerel.android.senbird.ui.SendBirdChannelListFragment;
import com.almerel.android.senbird.ui.SendBirdChatFragment;
import com.almerel.android.ui.addcategory.fragment.AddCategoryFragment;
import com.almerel.android.ui.addcategory.fragment.CategoryPageContainerFragment;
import com.almerel.android.ui.addcategory.fragment.FollowCategoriesFragment;
import com.almerel.android.ui.common.ImageViewFragment;
import com.almerel.android.ui.common.category.fragment.AllCategoriesFragment;
import com.almerel.android.ui.common.contacts.ContactListFragment;
import com.almerel.android.ui.common.contacts.SelectContactFragment;
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment;
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper;
import com.almerel.android.ui.common.engagment.ui.EngagementFragment;
import com.almerel.android.ui.common.engagment.ui.EngagementMeasuresDialogFragment;
import com.almerel.android.ui.common.explore.ExploreScreenFragment;
import com.almerel.android.ui.common.location.LocationRequestBottomSheet;
import com.almerel.android.ui.common.location.LocationUpdateFragment;
import com.almerel.android.ui.common.location.search.LocationSearchFragment;
import com.almerel.android.ui.common.nudge.FullScreenNudgeFragment;
import com.almerel.android.ui.common.outreach.OutReachQuestionsFragment;
import com.almerel.android.ui.common.permission.PermissionReqBottomSheet;
import com.almerel.android.ui.common.youtube.YoutubeActivity;
import com.almerel.android.ui.discover.ui.SearchContentFragment;
import com.almerel.android.ui.discussions.DiscussionsDetailFragment;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivity;
import com.almerel.android.ui.discussions.create.CreateDiscussionFragment;
import com.almerel.android.ui.feeds.fragment.CommentFragment;
import com.almerel.android.ui.feeds.fragment.ShowFullImageFragment;
import com.almerel.android.ui.festival.FestivalBannersFragment;
import com.almerel.android.ui.forceUpdate.ForceUpdateActivity;
import com.almerel.android.ui.home.activity.CaptionEditActivity;
import com.almerel.android.ui.home.activity.CreatePostActivity;
import com.almerel.android.ui.home.activity.EditDetailActivity;
import com.almerel.android.ui.home.activity.HomeActivity;
import com.almerel.android.ui.home.activity.PostActivity;
import com.almerel.android.ui.home.activity.ProfileViewsActivity;
import com.almerel.android.ui.home.activity.UserThumbnailListActivity;
import com.almerel.android.ui.home.collections.CollectionsContainerFragment;
import com.almerel.android.ui.home.fragment.AllBookmarksFragment;
import com.almerel.android.ui.home.fragment.BookmarkFragment;
import com.almerel.android.ui.home.fragment.CaptionFragment;
import com.almerel.android.ui.home.fragment.DetailsFragment;
import com.almerel.android.ui.home.fragment.DiscoverFragment;
import com.almerel.android.ui.home.fragment.EditDetailFragment;
import com.almerel.android.ui.home.fragment.FeedsFragment;
import com.almerel.android.ui.home.fragment.FilterFragment;
import com.almerel.android.ui.home.fragment.NotificationFragment;
import com.almerel.android.ui.home.fragment.PeopleContainerFragment;
import com.almerel.android.ui.home.fragment.PostPhotoEntryFragment;
import com.almerel.android.ui.home.fragment.ProfessionalsFragment;
import com.almerel.android.ui.home.fragment.ProfileFragment;
import com.almerel.android.ui.home.fragment.ProfileViewsFragment;
import com.almerel.android.ui.home.fragment.ServiceProviderFragment;
import com.almerel.android.ui.home.fragment.UserThumbnailListFragment;
import com.almerel.android.ui.home.fragment.VideoEntryFragment;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheet;
import com.almerel.android.ui.home.v2.create.fragment.CreatePostPreviewFragment;
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment;
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerFragment;
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListScreen;
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewFragment;
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewListFragment;
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersFragment;
import com.almerel.android.ui.home.v2.profile.tabs.posts.PostsFragment;
import com.almerel.android.ui.onboard.activity.PhotoActivity;
import com.almerel.android.ui.onboard.fragment.GetStartedFragment;
import com.almerel.android.ui.onboard.fragment.LocationFragment;
import com.almerel.android.ui.onboard.fragment.OnBoardMobileNoEntryFragment;
import com.almerel.android.ui.onboard.fragment.OnBoardMobileOtpVerificationFragment;
import com.almerel.android.ui.onboard.fragment.OnBoardOccupationFragment;
import com.almerel.android.ui.onboard.fragment.OnBoardServicesProvided;
import com.almerel.android.ui.onboard.fragment.OnboardCountryCodeBottomSheet;
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment;
import com.almerel.android.ui.onboard.fragment.SelectLanguageFragment;
import com.almerel.android.ui.onboard.fragment.SelectUserTypeFragment;
import com.almerel.android.ui.post.fullscreen.PostFullscreenFragment;
import com.almerel.android.ui.product.CustomisedWebViewFragment;
import com.almerel.android.ui.product.ProductDetailsFragment;
import com.almerel.android.ui.product.ProductsFragment;
import com.almerel.android.ui.profile.activity.SettingsActivity;
import com.almerel.android.ui.profile.fragment.EditProfileFragment;
import com.almerel.android.ui.profile.fragment.HomeOwnerHouseStageFragment;
import com.almerel.android.ui.profile.fragment.OnBoardProfileCreationFragment;
import com.almerel.android.ui.profile.fragment.ProfileCreationBottomSheet;
import com.almerel.android.ui.profile.fragment.StageRequirementBottomSheet;
import com.almerel.android.ui.profilecompletion.fragment.ProfileCompletionFragment;
import com.almerel.android.ui.profilecompletion.fragment.ProfileCompletionStepFragment;
import com.almerel.android.ui.reference.ReferencesFragment;
import com.almerel.android.ui.requirement.add.AddRequirementFragment;
import com.almerel.android.ui.requirements.fragment.ConfirmHireFragment;
import com.almerel.android.ui.requirements.fragment.ConfirmHireInterestFragment;
import com.almerel.android.ui.requirements.fragment.HowToGetHiredFragment;
import com.almerel.android.ui.requirements.fragment.RequirementDetailFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFragment;
import com.almerel.android.ui.search.SearchActivity;
import com.almerel.android.ui.search.fragment.SearchContainerFragment;
import com.almerel.android.ui.search.fragment.SearchHistoryFragment;
import com.almerel.android.ui.sharedfeed.fragment.SharedCommonFeedFragment;
import com.almerel.android.ui.sharedfeed.fragment.SharedHomeFeedFragment;
import com.almerel.android.ui.signup.fragment.SignupProfileFragment;
import com.almerel.android.ui.v2.community.fragment.CommunityContainerFragment;
import com.almerel.android.ui.v2.community.fragment.CommunityDetailsFragment;
import com.almerel.android.ui.v2.community.fragment.CommunityFragment;
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity;
import com.almerel.android.ui.v3.onboard.fragment.WorkLocationMapsFragment;
import com.almerel.android.ui.v3.onboard.fragment.WorkLocationSearchFragment;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.KoloBottomSheetFragment_MembersInjector;
import com.almerel.android.ui.ads.component.view.NudgeAdViewProvider;
import com.almerel.android.ui.common.buyCredits.BuyCreditsFragment;
import com.almerel.android.ui.common.engagment.ui.EngagementMeasuresDialogFragment_MembersInjector;
import com.almerel.android.ui.common.nudge.components.NudgeWrapper;
import com.almerel.android.ui.feeds.fragment.CommentFragment_MembersInjector;
import com.almerel.android.ui.home.activity.HomeActivity_MembersInjector;
import com.almerel.android.ui.home.fragment.FeedsFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.FilterFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.NotificationFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.NotificationListFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.PeopleFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.ProfessionalsFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.ProfileFragment_MembersInjector;
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheet_MembersInjector;
import com.almerel.android.ui.profile.component.DeleteAccountHandler;
import com.almerel.android.ui.profile.fragment.EditProfileFragment_MembersInjector;
import com.almerel.android.ui.profile.fragment.ProfileCreationBottomSheet_MembersInjector;
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler;
import com.almerel.android.ui.requirements.fragment.CallClientFragment;
import com.almerel.android.ui.requirements.fragment.ConfirmInterestOrUseCreditsFragment;
import com.almerel.android.ui.requirements.fragment.ManageLeadsContainerFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackConfirmationFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackFragment;
import com.almerel.android.ui.sharedfeed.fragment.SharedFeedsFragment_MembersInjector;
import com.almerel.android.ui.v2.community.fragment.CommunityContainerFragment_MembersInjector;
import com.almerel.android.ui.v2.community.fragment.CommunityFragment_MembersInjector;
import com.almerel.android.util.webengage.WebEngageInAppHandler;
import com.almerel.android.di.ObserverModule_ProvidesScreenLifecycleObserverFactory;
import com.almerel.android.senbird.ui.SendBirdChannelListFragment_MembersInjector;
import com.almerel.android.ui.common.explore.ExploreScreenFragment_MembersInjector;
import com.almerel.android.ui.discover.v2.fragment.DiscoverFragment_MembersInjector;
import com.almerel.android.ui.forceUpdate.ForceUpdateActivity_MembersInjector;
import com.almerel.android.ui.home.activity.CaptionEditActivity_MembersInjector;
import com.almerel.android.ui.home.activity.CreatePostActivity_MembersInjector;
import com.almerel.android.ui.home.activity.PostActivity_MembersInjector;
import com.almerel.android.ui.home.activity.ProfileViewsActivity_MembersInjector;
import com.almerel.android.ui.home.fragment.ProfileViewsFragment_MembersInjector;
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment_MembersInjector;
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewFragment_MembersInjector;
import com.almerel.android.ui.onboard.activity.PhotoActivity_MembersInjector;
import com.almerel.android.ui.requirements.fragment.RequirementDetailFragment_MembersInjector;
import com.almerel.android.ui.requirements.fragment.RequirementFragment_MembersInjector;
import com.almerel.android.ui.common.ImageViewFragment_MembersInjector;
import com.almerel.android.ui.discussions.DiscussionsDetailFragment_MembersInjector;
import com.almerel.android.ui.feeds.fragment.ShowFullImageFragment_MembersInjector;
import com.almerel.android.ui.festival.FestivalBannersFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.AllBookmarksFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.CaptionFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.EditDetailFragment_MembersInjector;
import com.almerel.android.ui.home.presenter.AllBookmarkPresenter;
import com.almerel.android.ui.home.presenter.AllBookmarkPresenter_MembersInjector;
import com.almerel.android.ui.home.v2.create.fragment.CreatePostPreviewFragment_MembersInjector;
import com.almerel.android.ui.onboard.fragment.LocationFragment_MembersInjector;
import com.almerel.android.ui.post.fullscreen.PostFullscreenFragment_MembersInjector;
import com.almerel.android.ui.product.ProductDetailsFragment_MembersInjector;
import com.almerel.android.ui.requirement.add.AddRequirementFragment_MembersInjector;
import com.almerel.android.ui.requirements.fragment.HowToGetHiredFragment_MembersInjector;
import com.almerel.android.base.KoloBaseActivity_MembersInjector;
import com.almerel.android.senbird.ui.SendBirdChannelActivity_MembersInjector;
import com.almerel.android.senbird.ui.SendBirdChatFragment_MembersInjector;
import com.almerel.android.ui.common.contacts.SelectContactFragment_MembersInjector;
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment_MembersInjector;
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper_MembersInjector;
import com.almerel.android.ui.common.outreach.OutReachQuestionsFragment_MembersInjector;
import com.almerel.android.ui.common.youtube.YoutubeActivity_MembersInjector;
import com.almerel.android.ui.discover.presenter.ContentFragmentPresenter_MembersInjector;
import com.almerel.android.ui.discover.presenter.SearchContentPresenter;
import com.almerel.android.ui.discover.ui.ContentFragment_MembersInjector;
import com.almerel.android.ui.discover.ui.SearchContentFragment_MembersInjector;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivity_MembersInjector;
import com.almerel.android.ui.onboard.fragment.OnBoardMobileNoEntryFragment_MembersInjector;
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment_MembersInjector;
import com.almerel.android.ui.onboard.fragment.SelectLanguageFragment_MembersInjector;
import com.almerel.android.ui.product.CustomisedWebViewFragment_MembersInjector;
import com.almerel.android.ui.profile.activity.SettingsActivity_MembersInjector;
import com.almerel.android.ui.profile.fragment.OnBoardProfileCreationFragment_MembersInjector;
import com.almerel.android.ui.ads.component.view.NudgeAdViewProvider_MembersInjector;
import com.almerel.android.ui.common.buyCredits.BuyCreditsFragment_MembersInjector;
import com.almerel.android.ui.common.nudge.FullScreenNudgeFragment_MembersInjector;
import com.almerel.android.ui.common.nudge.components.NudgeWrapper_MembersInjector;
import com.almerel.android.ui.home.activity.ShowFullImageActivity;
import com.almerel.android.ui.profile.component.DeleteAccountHandler_MembersInjector;
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler_MembersInjector;
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackFragment_MembersInjector;
import com.almerel.android.util.webengage.WebEngageInAppHandler_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityPresenter;
import com.almerel.android.base.mvp.BaseActivityPresenter_Factory;
import com.almerel.android.ui.home.presenter.ProfileFragmentPresenter;
import com.almerel.android.ui.home.presenter.ProfileFragmentPresenter_Factory;
import com.almerel.android.ui.sharedfeed.presenter.SharedHomeFeedPresenter;
import com.almerel.android.ui.sharedfeed.presenter.SharedHomeFeedPresenter_Factory;
import com.almerel.android.ui.sharedfeed.presenter.SharedCommonFeedPresenter;
import com.almerel.android.ui.sharedfeed.presenter.SharedCommonFeedPresenter_Factory;
import com.almerel.android.ui.sharedfeed.component.SharedFeedEventsHelper_Factory;
import com.almerel.android.ui.profile.presenter.EditProfilePresenter;
import com.almerel.android.ui.profile.presenter.EditProfilePresenter_Factory;
import com.almerel.android.ui.home.presenter.AllBookmarkPresenter_Factory;
import com.almerel.android.ui.home.presenter.UserThumbnailListPresenter;
import com.almerel.android.ui.home.presenter.UserThumbnailListPresenter_Factory;
import com.almerel.android.ui.discussions.create.CreateDiscussionPresenter;
import com.almerel.android.ui.discussions.create.CreateDiscussionPresenter_Factory;
import com.almerel.android.ui.discover.presenter.SearchContentPresenter_Factory;
import com.almerel.android.base.viewmodel.LocaleRepository;
import com.almerel.android.base.viewmodel.LocaleRepository_Factory;
import com.almerel.android.senbird.SendBirdHelperImpl;
import com.almerel.android.senbird.SendBirdHelperImpl_Factory;
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayPresenter;
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayPresenter_Factory;
import com.almerel.android.network.component.MarkLeadService_Factory;

/**
 * Entry point for creating ActivityComponent instances.
 *
 * The raw casts in initialize() reuse one provider under another type parameter, and those casts
 * raise the unchecked and rawtypes warnings suppressed here.
 *
 * Holds the activity-level dependency graph: one provider field per binding, filled once at
 * construction and then only read by the inject methods.
 *
 * The class is final and its only member type is private, so the implementation cannot be
 * subclassed or referenced from outside. Callers work with it only through the ActivityComponent
 * interface.
 *
 * Holds the Dagger component that injects the home-screen activity, its fragments, bottom sheets
 * and helper objects.
 *
 * Holds the activity-scoped component implementation; each inject method fills one screen's fields
 * and returns the same instance it was given.
 *
 * Holds the activity-scoped component implementation. Every object it hands out either comes from
 * the parent ApplicationComponent, from ObserverModule, or from a presenter Provider held here.
 *
 * Raw and unchecked warnings are silenced for the whole class, so a real generic mismatch added to
 * this file will compile without any warning.
 *
 * Builds activity-level injection on top of ApplicationComponent. Apart from the view-model
 * factory, every object handed out here is read from the application component and not created in
 * this file.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerActivityComponent {
    // Private and empty, so no instance of the outer class is ever made. The class only hosts
    // builder() and the nested Builder and implementation types.
    private DaggerActivityComponent() {
    }

    // Returns a new Builder on every call. Builders share no state, so two builders filled
    // separately produce components that have nothing in common except what their parents share.
    public static Builder builder() {
        return new Builder();
    }

    // Collects the parent component and the two modules before anything is constructed. Each
    // setter returns this so calls can be chained, and calling the same setter again replaces the
    // earlier value. A module setter that is never called is not an error, because build()
    // supplies a default for it.
    public static final class Builder {
        /**
         * Stays null until observerModule(...) is called. If it is still null when build() runs,
         * build() stores a new default ObserverModule here before constructing the component.
         */
        private ObserverModule observerModule;

        /**
         * Stays null unless placesModule(...) is called. The module ends up inside the places
         * client factory, the only place this component uses it.
         */
        private PlacesModule placesModule;

        /**
         * The only required input. Every app-wide object handed out by the component is read from
         * it, so build() refuses to continue while it is null.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private, so builder() is the only way to get a Builder instance.
         */
        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here at once. Without this check, a null
         * would simply leave the field unset and build() would replace it with a default module
         * without any signal.
         */
        public Builder observerModule(ObserverModule observerModule) {
            this.observerModule = Preconditions.checkNotNull(observerModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder homeModule(HomeModule homeModule) {
            // The null check still runs, so passing null throws NullPointerException even though
            // the argument is then dropped. No Builder field holds a HomeModule and build() never
            // reads one, so a configured module passed here has no effect on the component.
            Preconditions.checkNotNull(homeModule);
            return this;
        }

        /**
         * Stores the module for build(). Inside the component it is passed only to
         * PlacesModule_ProvidesPlacesClientFactory, which is the single place a PlacesClient is
         * obtained.
         */
        public Builder placesModule(PlacesModule placesModule) {
            this.placesModule = Preconditions.checkNotNull(placesModule);
            return this;
        }

        /**
         * The parent graph. The same reference is given to every small wrapper class built in the
         * two wiring passes, and ActivityComponentImpl also keeps it for direct lookups in its
         * inject methods.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Creates a new ActivityComponentImpl on each call. Each component gets its own provider
         * fields and its own DoubleCheck caches, so presenters cached in one component are never
         * seen by another.
         */
        public ActivityComponent build() {
            // The default is stored back into the builder field, not just used locally. If build()
            // is called twice on one builder, both components receive the same ObserverModule and
            // PlacesModule objects, while each still gets its own provider fields and caches.
            if (observerModule == null) {
                this.observerModule = new ObserverModule();
            }
            if (placesModule == null) {
                this.placesModule = new PlacesModule();
            }
            // Throws IllegalStateException naming ApplicationComponent when the parent was never
            // set. Unlike the two modules, the parent has no default.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // The argument order matches the private constructor: observer module, places module,
            // then parent component.
            return new ActivityComponentImpl(observerModule, placesModule, applicationComponent);
        }
    }

    // Holds one Provider field per binding, all assigned once in initialize(). A provider field is
    // read only by providers built after it, so the fields must be filled in dependency order.
    // Forwards each injection request to its matching inject helper.
    // Each inject method fills the members of the instance it is given and returns that same
    // instance. Calls for a base type come before calls for the concrete type, so a subtype setter
    // runs last on any field both of them set.
    // Holds no state except the application component. Each inject method sets fields on an object
    // that already exists and returns that same object, so callers can chain on the result.
    /**
     * The single implementation of ActivityComponent. Each field is a javax.inject.Provider, so a
     * dependency is obtained by calling get() at the point of use rather than being held directly.
     *
     * Each instance holds its own set of provider fields, so components built by separate
     * constructor calls do not share providers.
     *
     * A presenter reached through one of the cached "binds"/"bind" providers is created at most once
     * per instance of this class. Every fragment or activity injected from the same instance shares
     * it, and a new instance starts fresh.
     *
     * Reaches app-wide objects only through applicationComponent. The Provider fields hold
     * activity-level presenter and helper bindings, so each inject method below either reads one of
     * those fields or asks applicationComponent.
     *
     * Bindings come from two places: objects exposed by the parent ApplicationComponent, and
     * presenters, factories and observers built at this level.
     *
     * Each inject method sets the members of an instance it did not create and returns that same
     * instance. Supertype members (BaseFragment, KoloBaseFragment, KoloBottomSheetFragment,
     * BaseActivity) are always set before the subtype's own members, so subtype setters can rely on
     * them.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Wraps the parent's apiServices() and null-checks the result on every get(); no instance
         * is stored here. It is passed into most view model, repository and presenter factories
         * wired in the two initialize passes.
         */
        private Provider<ApiServices> apiServicesProvider;

        /**
         * Wraps the parent's kvStorage(). Besides many view models and presenters, the
         * repositories built at this level (ProfessionalsRepository, EngagementRepository,
         * CaptionTagsSearchRepository, SearchRepository and SendBirdRepository) take it as well.
         */
        private Provider<KVStorage> kvStorageProvider;

        /**
         * Read by the ProfileCreationViewModel, UserRegisterer and TruecallerImpl factories. The
         * locale presenter and LocaleRepository instead call localeManager() on the parent
         * directly.
         */
        private Provider<LocaleManager> localeManagerProvider;

        /**
         * Read by the UserRegisterer, MobileNoEntryViewModel and OtpVerificationViewModel
         * factories only.
         */
        private Provider<Retrofit> retrofitProvider;

        /**
         * Read only by the ProfileCreationViewModel and ProfileEditViewModel factories.
         * EditProfilePresenter and CreateDiscussionPresenter call okHttpClient() on the parent
         * directly instead of going through this field.
         */
        private Provider<OkHttpClient> okHttpClientProvider;

        /**
         * Read by the CommunityDetailsViewModel factory in the first pass and by the
         * CommentsPresenter and DiscussionsDetailPresenter factories in the second. Because it is
         * assigned in initialize, that method has to run before initialize2.
         */
        private Provider<ImageUploader> imageUploaderProvider;

        /**
         * Supplies the parent's applicationContext(), which is a separate parent method from
         * getApplication() behind getApplicationProvider. It feeds the places client factory,
         * ReviewListViewModel, ProfileCompletionStepViewModel and UserRegisterer.
         */
        private Provider<Context> applicationContextProvider;

        /**
         * Typed FrcHelper but named after the parent's remoteConfigHelper() method. Inject methods
         * that set an frcHelper member read that same parent method directly, so both routes reach
         * the same parent binding.
         */
        private Provider<FrcHelper> remoteConfigHelperProvider;

        /**
         * Holds a ResourcesProviderProvider, a Provider whose product is itself a
         * ResourcesProvider; the doubled word comes from the type name, not from any extra layer.
         */
        private Provider<ResourcesProvider> resourcesProvider;

        /**
         * Read by the ProfileViewModel, MixedFeedViewModel, RequirementDetailViewModel and v2
         * ProfessionalsViewModel factories.
         */
        private Provider<DBService> dbServiceProvider;

        /**
         * Nearly every factory takes the analytics helper, so this field is assigned among the
         * first seven lines of initialize, before the first presenter factory captures it.
         */
        private Provider<AnalyticsHelper> analyticsHelperProvider;

        /**
         * Assigned at the top of initialize2 and read only by the ProgressiveSignupImpl factory
         * there. Inject methods that set an NCF member call ncfClient() on the parent directly.
         */
        private Provider<NCFClient> ncfClientProvider;

        /**
         * Read only by the MixedFeedViewModel factory.
         */
        private Provider<ProductListingService> productListingServiceProvider;

        /**
         * Read by the FeedsPresenter and MixedFeedViewModel factories. The two shared-feed
         * presenters call postViewedReportHandler() on the parent directly when they are
         * constructed.
         */
        private Provider<PostViewedReportHandler> postViewedReportHandlerProvider;

        /**
         * Read only by the ProfileViewModel factory.
         */
        private Provider<ProfileNudgeHandler> profileNudgeHandlerProvider;

        /**
         * Assigned partway through initialize, just before MixedFeedViewModel, which is the first
         * factory to capture it. Several later view model factories, such as ProductsViewModel and
         * AllCategoriesViewModel, take it too.
         */
        private Provider<NetworkStateMonitor> networkStateMonitorProvider;

        /**
         * Not wrapped in DoubleCheck, so this component keeps no HomeViewModel of its own. The
         * provider is reached only through the view-model map, under the HomeViewModel.class key.
         */
        private Provider<HomeViewModel> homeViewModelProvider;

        /**
         * Reached only through the view-model map. Like every view model provider here, it is an
         * unwrapped factory and holds no instance between calls.
         */
        private Provider<RequirementViewModel> requirementViewModelProvider;

        /**
         * Builds a BookmarkPresenter on each get(). It is read only once, in initialize2, to
         * create the cached interface-typed provider, so no screen ever receives an uncached
         * BookmarkPresenter from here.
         */
        private Provider<BookmarkPresenter> bookmarkPresenterProvider;

        /**
         * Fields in the form bind/binds...Presenter hold the same object exposed through its
         * Mvp.Presenter interface. Callers depend on the interface, while the concrete provider
         * beside it is kept for wiring.
         *
         * These presenter providers are not final, so they must be assigned before any inject method
         * runs; a null provider makes the get() call throw NullPointerException.
         */
        private Provider<BookmarkMvp.Presenter> bindsBookmarkPresenterProvider;

        /**
         * Backs the ProfileViewsViewModel entry in the view-model map; its factory takes API
         * services, storage, analytics, remote config and both coroutine contexts.
         */
        private Provider<ProfileViewsViewModel> profileViewsViewModelProvider;

        private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

        /**
         * The map's source for PostActivityViewModel. PostActivity itself gets a separately built
         * instance from postActivityViewModel(), not from this provider.
         */
        private Provider<PostActivityViewModel> postActivityViewModelProvider;

        private Provider<ContactListViewModel> contactListViewModelProvider;

        private Provider<ProductsViewModel> productsViewModelProvider;

        private Provider<ProfessionalsViewModel> professionalsViewModelProvider;

        private Provider<DiscoverViewModel> discoverViewModelProvider;

        /**
         * Backs the PermissionReqViewModel map entry; its factory takes only the analytics helper
         * and key-value storage.
         */
        private Provider<PermissionReqViewModel> permissionReqViewModelProvider;

        /**
         * Unlike most presenter pairs, only the interface-typed provider is declared here. No
         * field of a concrete Youtube presenter type exists in this class.
         *
         * Read with get() on every YoutubeActivity injection; the same rules as the other provider
         * fields apply.
         */
        private Provider<YoutubeMvp.Presenter> bindsYoutubePresenterProvider;

        /**
         * Uncached ImageViewPresenter source. Only the DoubleCheck wrapper built from it is ever
         * read, when ImageViewFragment is injected.
         */
        private Provider<ImageViewPresenter> imageViewPresenterProvider;

        /**
         * Cached per component: every ImageViewFragment injected by the same component receives
         * one shared ImageViewPresenter.
         */
        private Provider<ImageViewMvp.Presenter> bindsImageViewPresenterProvider;

        /**
         * The numeric suffix separates this field from discoverViewModelProvider. Both types are
         * named DiscoverViewModel but live in different packages, so this one is written fully
         * qualified.
         *
         * The 2 suffix separates this provider from the one for DiscoverViewModel in
         * ui.home.viewModels. Both classes are keys in the view-model map, told apart by package.
         *
         * The "2" suffix keeps this field apart from discoverViewModelProvider. Both types share the
         * simple name DiscoverViewModel but come from different packages, so this one is written fully
         * qualified.
         */
        private Provider<com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel> discoverViewModelProvider2;

        /**
         * Uncached source for bindProgressiveSignupProvider. Its factory takes ncfClientProvider,
         * so it is built in initialize2 after that field is assigned.
         */
        private Provider<ProgressiveSignupImpl> progressiveSignupImplProvider;

        /**
         * Cached, so every FeedsFragment injected by one component shares a single
         * ProgressiveSignupImpl, exposed under the ProgressiveSignup interface.
         */
        private Provider<ProgressiveSignup> bindProgressiveSignupProvider;

        /**
         * Wraps the parent's onboardNavigator(). It is passed to the onboarding and location view
         * models, for example LanguageViewModel, LocationViewModel, OnboardViewModel and the two
         * work location view models.
         */
        private Provider<OnboardNavigator> onboardNavigatorProvider;

        private Provider<OnboardViewModel> onboardViewModelProvider;

        private Provider<CaptionFragmentPresenter> captionFragmentPresenterProvider;

        /**
         * Cached; every CaptionFragment injected by the same component receives the same
         * CaptionFragmentPresenter.
         */
        private Provider<CaptionFragmentMvp.Presenter> bindsCaptionFragmentPresenterProvider;

        private Provider<PostFullScreenViewModel> postFullScreenViewModelProvider;

        /**
         * Wraps the parent's onboardMainRepository(); the repository is not built at this level,
         * so all onboarding view models here see whatever object the parent returns.
         */
        private Provider<OnboardMainRepository> onboardMainRepositoryProvider;

        private Provider<GetStartedViewModel> getStartedViewModelProvider;

        private Provider<LocationRequestViewModel> locationRequestViewModelProvider;

        private Provider<LocationSearchViewModel> locationSearchViewModelProvider;

        /**
         * Built from the places module and applicationContextProvider and not wrapped in
         * DoubleCheck, so this component caches no PlacesClient. It is read by the location,
         * location-search, location-update and work-location-search view model factories.
         */
        private Provider<PlacesClient> providesPlacesClientProvider;

        private Provider<OnboardMainViewModel> onboardMainViewModelProvider;

        private Provider<MobileNoEntryViewModel> mobileNoEntryViewModelProvider;

        private Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

        /**
         * Typed as TruecallerHelper despite the field name. Go by the declared type when matching
         * it to consumers.
         *
         * Read both by trueCallerImpl() and by any injection that needs the login helper, so both
         * paths see the same binding.
         *
         * This is non-final like the other provider fields, so it must be assigned before the first
         * injection; injectOnBoardMobileNoEntryFragment calls get() on it and would throw
         * NullPointerException if it were still unset.
         */
        private Provider<TruecallerHelper> bindLoginSdkHelperProvider;

        /**
         * Read only by the ImageViewPresenter factory, which needs the Application object rather
         * than a plain Context.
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

        /**
         * Cached; every FeedsFragment injected by the same component receives this one
         * FeedsPresenter.
         */
        private Provider<FeedMvp.Presenter> bindFeedPresenterProvider;

        private Provider<CommentsPresenter> commentsPresenterProvider;

        /**
         * Cached CommentsPresenter shared by all CommentFragment injections in one component. Its
         * name does not match its concrete source, commentsPresenterProvider, so search by type
         * when tracing it.
         */
        private Provider<CommentsMvp.Presenter> bindsCommentFragmentPresenterProvider;

        private Provider<CustomisedWebViewModel> customisedWebViewModelProvider;

        private Provider<PeopleFragmentPresenter> peopleFragmentPresenterProvider;

        /**
         * Cached; all PeopleFragment injections from one component share the same
         * PeopleFragmentPresenter.
         */
        private Provider<PeopleMvp.Presenter> bindsPeopleFragmentPresenterProvider;

        private Provider<PeopleContainerPresenter> peopleContainerPresenterProvider;

        /**
         * Cached; all PeopleContainerFragment injections share it. Its source factory takes only
         * the async coroutine context.
         */
        private Provider<PeopleContainerMvp.Presenter> bindPeopleContainerPresenterProvider;

        private Provider<CollectionsContainerViewModel> collectionsContainerViewModelProvider;

        private Provider<ProfileCompletionStepViewModel> profileCompletionStepViewModelProvider;

        /**
         * Uncached repository read only by the home ProfessionalsViewModel factory; nothing at
         * this level makes two view models share one repository.
         */
        private Provider<ProfessionalsRepository> professionalsRepositoryProvider;

        private Provider<AllBadgesListViewModel> allBadgesListViewModelProvider;

        private Provider<FilterFragmentPresenter> filterFragmentPresenterProvider;

        /**
         * Cached; every home FilterFragment injected by this component receives the same
         * FilterFragmentPresenter.
         */
        private Provider<FilterMvp.Presenter> bindsFilterFragmentPresenterProvider;

        private Provider<FilterViewModel> filterViewModelProvider;

        private Provider<DetailsFragmentPresenter> detailsFragmentPresenterProvider;

        /**
         * Cached; DetailsFragment injections from one component share a single
         * DetailsFragmentPresenter.
         */
        private Provider<DetailsMvp.Presenter> bindsDetailsFragmentPresenterProvider;

        private Provider<PostPhotoEntryFragmentPresenter> postPhotoEntryFragmentPresenterProvider;

        /**
         * Cached; PostPhotoEntryFragment injections share one PostPhotoEntryFragmentPresenter per
         * component.
         */
        private Provider<PostPhotoEntryFragmentMvp.Presenter> bindsPostPhotoEntryFragmentPresenterProvider;

        /**
         * Cached VideoEntryPresenter exposed under the video entry fragment's Mvp.Presenter
         * interface. Its concrete source, videoEntryPresenterProvider, is declared further down
         * with the later provider fields.
         */
        private Provider<VideoEntryFragmentMvp.Presenter> bindsVideoEntryFragmentPresenterProvider;

        private Provider<ReviewListViewModel> reviewListViewModelProvider;

        private Provider<AddReviewWebViewModel> addReviewWebViewModelProvider;

        private Provider<RequirementFeedbackViewModel> requirementFeedbackViewModelProvider;

        private Provider<NotificationContainerPresenter> notificationContainerPresenterProvider;

        /**
         * Cached NotificationContainerPresenter. This is what NotificationFragment receives as its
         * BaseFragment presenter, not the list presenter below.
         */
        private Provider<NotificationMvp.Presenter> bindNotificationContainerPresenterProvider;

        private Provider<NotificationFragmentPresenter> notificationFragmentPresenterProvider;

        /**
         * Cached NotificationFragmentPresenter exposed as NotificationListMvp.Presenter; the home
         * NotificationListFragment is the screen that receives it.
         */
        private Provider<NotificationListMvp.Presenter> bindsNotificationPresenterProvider;

        /**
         * Uncached repository read only by the caption tags search view model factory.
         */
        private Provider<CaptionTagsSearchRepository> captionTagsSearchRepositoryProvider;

        private Provider<CaptionTagsSearchViewModel> captionTagsSearchViewModelProvider;

        private Provider<HomeOwnerHouseStageViewModel> homeOwnerHouseStageViewModelProvider;

        private Provider<PostsViewModel> postsViewModelProvider;

        private Provider<AnswersViewModel> answersViewModelProvider;

        /**
         * Suffix and full qualification separate this v2 ProfessionalsViewModel from the one held
         * in professionalsViewModelProvider.
         *
         * The 2 suffix separates this provider from the one for ProfessionalsViewModel in
         * ui.home.viewModels. Both classes are separate keys in the view-model map.
         */
        private Provider<com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel> professionalsViewModelProvider2;

        private Provider<BuyCreditsViewModel> buyCreditsViewModelProvider;

        private Provider<ConfirmInterestOrUseCreditsViewModel> confirmInterestOrUseCreditsViewModelProvider;

        private Provider<RequirementFeedbackConfirmationViewModel> requirementFeedbackConfirmationViewModelProvider;

        private Provider<ChatViewModel> chatViewModelProvider;

        private Provider<ProfileCompletionViewModel> profileCompletionViewModelProvider;

        private Provider<HomeActivityPresenter> homeActivityPresenterProvider;

        /**
         * Cached; repeated HomeActivity injections from the same component share one
         * HomeActivityPresenter, while each injection also builds a new locale presenter.
         */
        private Provider<HomeActivityMvp.Presenter> bindsHomeActivityPresenterProvider;

        /**
         * Cached ServiceProviderPresenter exposed through its Mvp interface; its concrete source
         * is serviceProviderPresenterProvider, declared among the later fields.
         */
        private Provider<ServiceProviderMvp.Presenter> bindsServiceProviderFragmentPresenterProvider;

        /**
         * Wraps the parent's asyncCoroutineContext(). It is the first field assigned in initialize
         * because almost every factory after it captures it.
         */
        private Provider<CoroutineContext> asyncCoroutineContextProvider;

        /**
         * Wraps the parent's getApplicationCoroutineScope(); passed to factories such as
         * CommunityViewModel, ProfileViewModel, ConfirmHireViewModel and
         * DiscussionsDetailPresenter.
         */
        private Provider<CoroutineScope> getApplicationCoroutineScopeProvider;

        private Provider<EditDetailPresenter> editDetailPresenterProvider;

        /**
         * Cached; EditDetailFragment injections from one component share one EditDetailPresenter.
         */
        private Provider<EditDetailsMvp.Presenter> bindsEditDetailFragmentPresenterProvider;

        private Provider<NotificationListViewModel> notificationListViewModelProvider;

        private Provider<CreateDiscussionActivityPresenter> createDiscussionActivityPresenterProvider;

        /**
         * Cached CreateDiscussionActivityPresenter; its source factory takes only the UI coroutine
         * context.
         */
        private Provider<CreateDiscussionActivityMvp.Presenter> bindsCreateDiscussionActivityPresenterProvider;

        private Provider<DiscussionsDetailPresenter> discussionsDetailPresenterProvider;

        /**
         * Cached; DiscussionsDetailFragment injections share one DiscussionsDetailPresenter per
         * component.
         */
        private Provider<DiscussionsDetailMvp.Presenter> bindsDiscussionsDetailPresenterProvider;

        private Provider<CompleteProfileBottomSheetPresenter> completeProfileBottomSheetPresenterProvider;

        /**
         * Cached; CompleteProfileBottomSheet injections share one
         * CompleteProfileBottomSheetPresenter per component.
         */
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
         *
         * The 2 suffix separates this provider from the one for FollowCategoriesViewModel in
         * ui.addcategory.viewmodel. Both classes are separate keys in the view-model map.
         *
         * Same simple name as followCategoriesViewModelProvider but a different package, so the type
         * is fully qualified. The "2" suffix keeps the two fields apart.
         */
        private Provider<com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel> followCategoriesViewModelProvider2;

        /**
         * Uncached repository read only by the EngagementViewModel factory; the engagement
         * container view model does not use it.
         */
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

        /**
         * Backs the CommunityContainerViewModel map entry; CommunityContainerFragment reaches it
         * through its view model factory.
         */
        private Provider<CommunityContainerViewModel> communityContainerViewModelProvider;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Source of every shared dependency read below, such as screen events, URL resolving,
     * analytics, remote config, session storage and the ncf client. Each value read from it passes
     * through a null check before it reaches a field.
     *
     * The source of app-wide dependencies. Every value read from it goes through
     * checkNotNullFromComponent, so a null from the parent fails at injection time instead of
     * later inside the screen.
     *
     * Source of all app-wide objects below. A provision method returning null fails fast through
     * checkNotNullFromComponent with a NullPointerException, so a fragment is never left holding a
     * null helper.
     *
     * Application-wide dependencies are read from here on every injection and never cached in this
     * class. A null return fails at once through checkNotNullFromComponent with a
     * NullPointerException, so a screen is never left holding a null helper.
     *
     * Every lookup below goes through this one reference. It is final, so the component cannot be
     * pointed at another application graph after construction.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Passed to the observer factory on each injection that needs a screen lifecycle observer; it
     * is never read directly here.
     *
     * Only used for the screen lifecycle observer given to AllBookmarksFragment.
     *
     * Passed straight to the factory's static method on each SearchContentFragment injection.
     * Every fragment gets the result of a fresh call, with no provider in between.
     */
    private final ObserverModule observerModule;

    /**
     * Declared after the other provider fields but assigned in initialize like them, and reached
     * only through the view-model map.
     */
    private Provider<SelectCountryCodeViewModel> selectCountryCodeViewModelProvider;

    private Provider<SelectUserTypeViewModel> selectUserTypeViewModelProvider;

    private Provider<ServicesProvidedViewModel> servicesProvidedViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SearchSuggestionViewModel> searchSuggestionViewModelProvider;

    private Provider<SignupProfileViewModel> signupProfileViewModelProvider;

    private Provider<WorkLocationMapsViewModel> workLocationMapsViewModelProvider;

    private Provider<WorkLocationSearchViewModel> workLocationSearchViewModelProvider;

    /**
     * Wraps the parent's sessionStorage(). It is assigned just before the PeopleFragmentPresenter
     * factory, the first factory to capture it.
     */
    private Provider<SessionStorage> sessionStorageProvider;

    /**
     * Built from nine providers including retrofitProvider, so it is assigned after that field.
     * Only the MobileNoEntryViewModel factory reads it.
     */
    private Provider<UserRegisterer> userRegistererProvider;

    /**
     * Uncached Settings source read only by the ProfileViewModel factory. settings() builds
     * another instance for SettingsActivity, so the two never share a Settings object through this
     * component.
     */
    private Provider<Settings> settingsProvider;

    /**
     * Wraps the parent's uiCoroutineContext(); the second field assigned in initialize.
     */
    private Provider<CoroutineContext> uiCoroutineContextProvider;

    /**
     * Wraps the parent's userJourney(). Factories such as ProfileViewModel, MixedFeedViewModel and
     * FeedsPresenter take it; FullScreenNudgeFragment reads userJourney() from the parent
     * directly.
     */
    private Provider<UserJourney> userJourneyProvider;

    /**
     * Uncached YoutubePresenter source; only its DoubleCheck wrapper is read, when YoutubeActivity
     * is injected.
     */
    private Provider<YoutubePresenter> youtubePresenterProvider;

    /**
     * Uncached VideoEntryPresenter source, read only to build
     * bindsVideoEntryFragmentPresenterProvider.
     */
    private Provider<VideoEntryPresenter> videoEntryPresenterProvider;

    /**
     * Uncached ServiceProviderPresenter source, read only to build
     * bindsServiceProviderFragmentPresenterProvider.
     */
    private Provider<ServiceProviderPresenter> serviceProviderPresenterProvider;

    /**
     * Spelled senBird but typed SendBirdHelper. It wraps the parent's senBirdHelper(), which
     * differs from sendBirdHelperImpl(), where a SendBirdHelperImpl is constructed at this level.
     */
    private Provider<SendBirdHelper> senBirdHelperProvider;

    /**
     * Not wrapped in DoubleCheck. The chat view model factory and sendBirdHelperImpl() both read
     * it, and nothing here makes them share one repository.
     */
    private Provider<SendBirdRepository> sendBirdRepositoryProvider;

    /**
     * Uncached TruecallerImpl source built from analytics helper and locale manager; only
     * bindLoginSdkHelperProvider reads it.
     */
    private Provider<TruecallerImpl> truecallerImplProvider;

    /**
     * Wraps the parent's urlResolver(). Many factories capture it, and inject methods that set a
     * URL resolver call the parent directly.
     */
    private Provider<UrlResolver> urlResolverProvider;

    /**
     * Wraps the parent's webLinkServices(); read by the CommunityViewModel, MixedFeedViewModel,
     * CommunityDetailsViewModel and DiscussionsDetailPresenter factories.
     */
    private Provider<WebLinkService> webLinkServicesProvider;

    /**
     * Uncached; read by the search container and search suggestion view model factories, so each
     * builds from its own lookup.
     */
    private Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Stores the parent and observer module before wiring, since inject methods read both, then
     * runs the two wiring passes. The places module is not stored, because only the places client
     * factory built in initialize needs it.
     */
    private ActivityComponentImpl(ObserverModule observerModuleParam,
        PlacesModule placesModuleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.observerModule = observerModuleParam;
      // initialize2 reads providers that initialize assigns, such as imageUploaderProvider,
      // providesPlacesClientProvider and networkStateMonitorProvider. Swapping these two calls
      // would pass still-null fields into the factories built in initialize2.
      initialize(observerModuleParam, placesModuleParam, applicationComponentParam);
      initialize2(observerModuleParam, placesModuleParam, applicationComponentParam);

    }

    // Maps each view model class to the provider that creates it, for the view model factory.
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds a new 79-entry ImmutableMap on every call, one key per view model class. Each value
      // is an unwrapped provider cast to raw Provider so that, for example, a
      // Provider<FilterViewModel> can sit under Provider<ViewModel>. PeopleSharedViewModel and
      // MutualContactFlowViewModel use no-argument factories created inline. Same-named classes
      // from different packages (two DiscoverViewModel, ProfessionalsViewModel and
      // FollowCategoriesViewModel types) are distinct Class keys; putting one class twice would
      // make Guava's build() throw IllegalArgumentException.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(79).put(FilterViewModel.class, (Provider) filterViewModelProvider).put(ProfessionalsViewModel.class, (Provider) professionalsViewModelProvider).put(PeopleSharedViewModel.class, (Provider) PeopleSharedViewModel_Factory.create()).put(DiscoverViewModel.class, (Provider) discoverViewModelProvider).put(EngagementContainerViewModel.class, (Provider) engagementContainerViewModelProvider).put(EngagementViewModel.class, (Provider) engagementViewModelProvider).put(PermissionReqViewModel.class, (Provider) permissionReqViewModelProvider).put(OnboardMainViewModel.class, (Provider) onboardMainViewModelProvider).put(ProfileCreationViewModel.class, (Provider) profileCreationViewModelProvider).put(LocationRequestViewModel.class, (Provider) locationRequestViewModelProvider).put(ProfileViewsViewModel.class, (Provider) profileViewsViewModelProvider).put(CommunityViewModel.class, (Provider) communityViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(CommunityContainerViewModel.class, (Provider) communityContainerViewModelProvider).put(PostsViewModel.class, (Provider) postsViewModelProvider).put(com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel.class, (Provider) discoverViewModelProvider2).put(ReviewListViewModel.class, (Provider) reviewListViewModelProvider).put(AddReviewWebViewModel.class, (Provider) addReviewWebViewModelProvider).put(AnswersViewModel.class, (Provider) answersViewModelProvider).put(CollectionsContainerViewModel.class, (Provider) collectionsContainerViewModelProvider).put(MixedFeedViewModel.class, (Provider) mixedFeedViewModelProvider).put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider).put(NotificationsListContainerViewModel.class, (Provider) notificationsListContainerViewModelProvider).put(RequirementDetailViewModel.class, (Provider) requirementDetailViewModelProvider).put(ExploreScreenViewModel.class, (Provider) exploreScreenViewModelProvider).put(CategoryPageContainerViewModel.class, (Provider) categoryPageContainerViewModelProvider).put(ConfirmHireViewModel.class, (Provider) confirmHireViewModelProvider).put(ConfirmHireInterestViewModel.class, (Provider) confirmHireInterestViewModelProvider).put(RequirementViewModel.class, (Provider) requirementViewModelProvider).put(HomeOwnerHouseStageViewModel.class, (Provider) homeOwnerHouseStageViewModelProvider).put(LocationViewModel.class, (Provider) locationViewModelProvider).put(CaptionTagsSearchViewModel.class, (Provider) captionTagsSearchViewModelProvider).put(PostActivityViewModel.class, (Provider) postActivityViewModelProvider).put(AddCategoryViewModelV2.class, (Provider) addCategoryViewModelV2Provider).put(PostFullScreenViewModel.class, (Provider) postFullScreenViewModelProvider).put(ProfileCompletionViewModel.class, (Provider) profileCompletionViewModelProvider).put(ProfileCompletionStepViewModel.class, (Provider) profileCompletionStepViewModelProvider).put(AddRequirementViewModel.class, (Provider) addRequirementViewModelProvider).put(LocationSearchViewModel.class, (Provider) locationSearchViewModelProvider).put(FollowCategoriesViewModel.class, (Provider) followCategoriesViewModelProvider).put(CreatePostPreviewViewModel.class, (Provider) createPostPreviewViewModelProvider).put(CommunityDetailsViewModel.class, (Provider) communityDetailsViewModelProvider).put(com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel.class, (Provider) followCategoriesViewModelProvider2).put(ProductDetailsViewModel.class, (Provider) productDetailsViewModelProvider).put(SelectCountryCodeViewModel.class, (Provider) selectCountryCodeViewModelProvider).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(SelectUserTypeViewModel.class, (Provider) selectUserTypeViewModelProvider).put(MobileNoEntryViewModel.class, (Provider) mobileNoEntryViewModelProvider).put(OtpVerificationViewModel.class, (Provider) otpVerificationViewModelProvider).put(OccupationViewModel.class, (Provider) occupationViewModelProvider).put(ServicesProvidedViewModel.class, (Provider) servicesProvidedViewModelProvider).put(GetStartedViewModel.class, (Provider) getStartedViewModelProvider).put(OnboardViewModel.class, (Provider) onboardViewModelProvider).put(ProfileEditViewModel.class, (Provider) profileEditViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SearchContainerViewModel.class, (Provider) searchContainerViewModelProvider).put(SearchSuggestionViewModel.class, (Provider) searchSuggestionViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(ProductsViewModel.class, (Provider) productsViewModelProvider).put(com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel.class, (Provider) professionalsViewModelProvider2).put(LocationUpdateViewModel.class, (Provider) locationUpdateViewModelProvider).put(FestivalBannersViewModel.class, (Provider) festivalBannersViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(MutualContactFlowViewModel.class, (Provider) MutualContactFlowViewModel_Factory.create()).put(ContactListViewModel.class, (Provider) contactListViewModelProvider).put(AllCategoriesViewModel.class, (Provider) allCategoriesViewModelProvider).put(CustomisedWebViewModel.class, (Provider) customisedWebViewModelProvider).put(SignupProfileViewModel.class, (Provider) signupProfileViewModelProvider).put(ReferencesViewModel.class, (Provider) referencesViewModelProvider).put(OutReachQuestionsViewModel.class, (Provider) outReachQuestionsViewModelProvider).put(AllBadgesListViewModel.class, (Provider) allBadgesListViewModelProvider).put(WorkLocationMapsViewModel.class, (Provider) workLocationMapsViewModelProvider).put(WorkLocationSearchViewModel.class, (Provider) workLocationSearchViewModelProvider).put(BuyCreditsViewModel.class, (Provider) buyCreditsViewModelProvider).put(RequirementFeedbackConfirmationViewModel.class, (Provider) requirementFeedbackConfirmationViewModelProvider).put(RequirementFeedbackViewModel.class, (Provider) requirementFeedbackViewModelProvider).put(ConfirmInterestOrUseCreditsViewModel.class, (Provider) confirmInterestOrUseCreditsViewModelProvider).put(ManageLeadsContainerViewModel.class, (Provider) manageLeadsContainerViewModelProvider).put(CallClientViewModel.class, (Provider) callClientViewModelProvider).build();
    }

    /**
     * Returns a new ViewModelFactory, wrapping a new map, on every call. Screens whose inject
     * method calls it twice, such as CommunityFragment, therefore hold two separate factory
     * objects built from the same providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a fresh BaseActivityPresenter from four parent objects: UI context, locale manager,
     * key-value storage and analytics helper. No two activity injections share a locale presenter.
     */
    private BaseActivityPresenter baseActivityPresenter() {
      return BaseActivityPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.localeManager()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
    }

    /**
     * Fresh ProfileFragmentPresenter per call from eleven null-checked parent objects. Unlike the
     * DoubleCheck-backed presenters, two ProfileFragment injections from one component receive two
     * different presenters.
     */
    private ProfileFragmentPresenter profileFragmentPresenter() {
      return ProfileFragmentPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationCoroutineScope()), Preconditions.checkNotNullFromComponent(applicationComponent.resourcesProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()), Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
    }

    /**
     * Fresh SharedHomeFeedPresenter per call. The last argument is a SharedFeedEventsHelper
     * constructed inline from a second analyticsHelper() lookup, so every presenter gets its own
     * events helper.
     */
    private SharedHomeFeedPresenter sharedHomeFeedPresenter() {
      return SharedHomeFeedPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getApplication()), Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationCoroutineScope()), Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.postViewedReportHandler()), Preconditions.checkNotNullFromComponent(applicationComponent.resourcesProvider()), SharedFeedEventsHelper_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper())));
    }

    /**
     * Fresh EditProfilePresenter per call; PhotoActivity is its only consumer here.
     */
    private EditProfilePresenter editProfilePresenter() {
      return EditProfilePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient()));
    }

    /**
     * Builds a PostActivityViewModel directly from the same five parent objects as
     * postActivityViewModelProvider, but outside the view-model map. The object PostActivity
     * receives is therefore separate from any that the map's provider creates.
     */
    private PostActivityViewModel postActivityViewModel() {
      return PostActivityViewModel_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
    }

    /**
     * Same inputs as sharedHomeFeedPresenter() in a different order, following
     * SharedCommonFeedPresenter's constructor: here the send bird helper comes before the
     * analytics helper, while in the home variant it comes after.
     */
    private SharedCommonFeedPresenter sharedCommonFeedPresenter() {
      return SharedCommonFeedPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.getApplication()), Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationCoroutineScope()), Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.postViewedReportHandler()), Preconditions.checkNotNullFromComponent(applicationComponent.resourcesProvider()), SharedFeedEventsHelper_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper())));
    }

    /**
     * Constructs the presenter and passes it through injectAllBookmarkPresenter before returning
     * it, so its frcHelper member is already set when AllBookmarksFragment receives it.
     */
    private AllBookmarkPresenter allBookmarkPresenter() {
      return injectAllBookmarkPresenter(AllBookmarkPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()), Preconditions.checkNotNullFromComponent(applicationComponent.resourcesProvider())));
    }

    /**
     * Fresh per UserThumbnailListFragment injection; takes session storage in addition to the two
     * coroutine contexts, storage, API services and analytics helper.
     */
    private UserThumbnailListPresenter userThumbnailListPresenter() {
      return UserThumbnailListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
    }

    /**
     * Fresh presenter per CreateDiscussionFragment injection, built from nine parent objects
     * including the OkHttp client and web link services.
     */
    private CreateDiscussionPresenter createDiscussionPresenter() {
      return CreateDiscussionPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient()), Preconditions.checkNotNullFromComponent(applicationComponent.webLinkServices()), Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
    }

    /**
     * Constructs the presenter, then sets its remote config helper through
     * ContentFragmentPresenter's member injector, so SearchContentFragment receives a presenter
     * with that member already filled.
     */
    private SearchContentPresenter searchContentPresenter() {
      return injectSearchContentPresenter(SearchContentPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.resourcesProvider())));
    }

    /**
     * New LocaleRepository per call from locale manager and key-value storage; only
     * SendBirdChannelActivity receives one.
     */
    private LocaleRepository localeRepository() {
      return LocaleRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.localeManager()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
    }

    /**
     * Builds an implementation object here instead of reading senBirdHelper() from the parent. Its
     * repository argument comes from sendBirdRepositoryProvider.get(), which is not cached, so
     * each call also builds a new SendBirdRepository.
     */
    private SendBirdHelperImpl sendBirdHelperImpl() {
      return SendBirdHelperImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getApplication()), Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationCoroutineScope()), sendBirdRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
    }

    /**
     * New Settings per call. ProfileViewModel gets its Settings through settingsProvider instead,
     * so SettingsActivity and ProfileViewModel hold separate instances.
     */
    private Settings settings() {
      return Settings_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()));
    }

    /**
     * Builds a MarkLeadService inline from API services and key-value storage and passes it to a
     * fresh presenter; neither object is cached.
     */
    private MutualContactListDisplayPresenter mutualContactListDisplayPresenter() {
      return MutualContactListDisplayPresenter_Factory.newInstance(MarkLeadService_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage())), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
    }

    /**
     * First wiring pass. Each Factory.create call captures the provider fields as they are at that
     * moment, so every field passed in must already be assigned on an earlier line.
     */
    private void initialize(final ObserverModule observerModuleParam,
        final PlacesModule placesModuleParam, final ApplicationComponent applicationComponentParam) {
      // Coroutine contexts and the most common parent wrappers come first, since nearly every
      // factory below captures them.
      this.asyncCoroutineContextProvider = new AsyncCoroutineContextProvider(applicationComponentParam);
      this.uiCoroutineContextProvider = new UiCoroutineContextProvider(applicationComponentParam);
      this.urlResolverProvider = new UrlResolverProvider(applicationComponentParam);
      this.apiServicesProvider = new ApiServicesProvider(applicationComponentParam);
      this.kvStorageProvider = new KvStorageProvider(applicationComponentParam);
      this.analyticsHelperProvider = new AnalyticsHelperProvider(applicationComponentParam);
      this.remoteConfigHelperProvider = new RemoteConfigHelperProvider(applicationComponentParam);
      // An unwrapped factory like this would build a new NotificationFragmentPresenter on each
      // get().
      this.notificationFragmentPresenterProvider = NotificationFragmentPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider);
      // DoubleCheck keeps the first instance for the life of this component. The raw Provider cast
      // lets a Provider<NotificationFragmentPresenter> be stored as
      // Provider<NotificationListMvp.Presenter>.
      this.bindsNotificationPresenterProvider = DoubleCheck.provider((Provider) notificationFragmentPresenterProvider);
      // Assigned here because the PeopleFragmentPresenter factory on the next line is the first to
      // capture session storage.
      this.sessionStorageProvider = new SessionStorageProvider(applicationComponentParam);
      this.peopleFragmentPresenterProvider = PeopleFragmentPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, sessionStorageProvider, remoteConfigHelperProvider);
      // Same caching pattern as the notification presenter: the concrete factory is built first,
      // then wrapped and stored under the interface type.
      this.bindsPeopleFragmentPresenterProvider = DoubleCheck.provider((Provider) peopleFragmentPresenterProvider);
      this.filterViewModelProvider = FilterViewModel_Factory.create(analyticsHelperProvider);
      // Must precede the ProfessionalsViewModel factory on the next line, which captures this
      // field.
      this.professionalsRepositoryProvider = ProfessionalsRepository_Factory.create(kvStorageProvider, apiServicesProvider);
      this.professionalsViewModelProvider = ProfessionalsViewModel_Factory.create(professionalsRepositoryProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider, sessionStorageProvider);
      // The home DiscoverViewModel, taking only storage and analytics; the discover.v2 view model
      // built later goes into discoverViewModelProvider2.
      this.discoverViewModelProvider = DiscoverViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      // Assigned just before EngagementContainerViewModel, the first factory here that takes
      // resources.
      this.resourcesProvider = new ResourcesProviderProvider(applicationComponentParam);
      this.engagementContainerViewModelProvider = EngagementContainerViewModel_Factory.create(analyticsHelperProvider, apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, resourcesProvider);
      // The EngagementViewModel factory on the next line captures this repository provider, so it
      // has to be assigned first.
      this.engagementRepositoryProvider = EngagementRepository_Factory.create(apiServicesProvider, kvStorageProvider);
      this.engagementViewModelProvider = EngagementViewModel_Factory.create(engagementRepositoryProvider, analyticsHelperProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, sessionStorageProvider, kvStorageProvider);
      this.permissionReqViewModelProvider = PermissionReqViewModel_Factory.create(analyticsHelperProvider, kvStorageProvider);
      // Assigned before OnboardMainViewModel and ProfileCreationViewModel, which both capture it.
      this.onboardMainRepositoryProvider = new OnboardMainRepositoryProvider(applicationComponentParam);
      this.onboardMainViewModelProvider = OnboardMainViewModel_Factory.create(kvStorageProvider, onboardMainRepositoryProvider);
      this.localeManagerProvider = new LocaleManagerProvider(applicationComponentParam);
      this.okHttpClientProvider = new OkHttpClientProvider(applicationComponentParam);
      // Locale manager, OkHttp client and onboard navigator are wrapped just before
      // ProfileCreationViewModel, whose factory is the first to take all three.
      this.onboardNavigatorProvider = new OnboardNavigatorProvider(applicationComponentParam);
      // Ten inputs in the order of the factory's create signature. Both coroutine context
      // providers share the type Provider<CoroutineContext>, so swapping them compiles; note this
      // factory takes the UI context first, the reverse of ProfessionalsViewModel above.
      this.profileCreationViewModelProvider = ProfileCreationViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, onboardMainRepositoryProvider, localeManagerProvider, remoteConfigHelperProvider, okHttpClientProvider, onboardNavigatorProvider);
      this.locationRequestViewModelProvider = LocationRequestViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      this.profileViewsViewModelProvider = ProfileViewsViewModel_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider);
      // Send bird helper, application coroutine scope and web link services are first needed by
      // the CommunityViewModel factory below.
      this.senBirdHelperProvider = new SenBirdHelperProvider(applicationComponentParam);
      this.getApplicationCoroutineScopeProvider = new GetApplicationCoroutineScopeProvider(applicationComponentParam);
      this.webLinkServicesProvider = new WebLinkServicesProvider(applicationComponentParam);
      this.communityViewModelProvider = CommunityViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, senBirdHelperProvider, getApplicationCoroutineScopeProvider, urlResolverProvider, webLinkServicesProvider, remoteConfigHelperProvider, resourcesProvider);
      this.profileNudgeHandlerProvider = new ProfileNudgeHandlerProvider(applicationComponentParam);
      // Settings, user journey and DB service are wrapped here because ProfileViewModel, the first
      // consumer of each, follows a few lines down.
      this.settingsProvider = Settings_Factory.create(kvStorageProvider, asyncCoroutineContextProvider);
      this.userJourneyProvider = new UserJourneyProvider(applicationComponentParam);
      this.dbServiceProvider = new DbServiceProvider(applicationComponentParam);
      // Fifteen inputs, the same count as MixedFeedViewModel further down; the two coroutine
      // contexts appear as async then UI.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, sessionStorageProvider, senBirdHelperProvider, remoteConfigHelperProvider, analyticsHelperProvider, profileNudgeHandlerProvider, urlResolverProvider, settingsProvider, resourcesProvider, getApplicationCoroutineScopeProvider, userJourneyProvider, dbServiceProvider);
      this.communityContainerViewModelProvider = CommunityContainerViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, urlResolverProvider, remoteConfigHelperProvider);
      this.postsViewModelProvider = PostsViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, sessionStorageProvider, resourcesProvider);
      // Written fully qualified because the simple name DiscoverViewModel_Factory already refers
      // to the home factory imported at the top.
      this.discoverViewModelProvider2 = com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, remoteConfigHelperProvider, resourcesProvider);
      // Assigned just before ReviewListViewModel, its first consumer; the places client factory
      // further down also needs it.
      this.applicationContextProvider = new ApplicationContextProvider(applicationComponentParam);
      this.reviewListViewModelProvider = ReviewListViewModel_Factory.create(apiServicesProvider, kvStorageProvider, sessionStorageProvider, remoteConfigHelperProvider, analyticsHelperProvider, asyncCoroutineContextProvider, applicationContextProvider);
      this.addReviewWebViewModelProvider = AddReviewWebViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      this.answersViewModelProvider = AnswersViewModel_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, urlResolverProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider);
      this.collectionsContainerViewModelProvider = CollectionsContainerViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider);
      // Network monitor, post-viewed handler and product listing service are all first used by
      // MixedFeedViewModel three lines below.
      this.networkStateMonitorProvider = new NetworkStateMonitorProvider(applicationComponentParam);
      this.postViewedReportHandlerProvider = new PostViewedReportHandlerProvider(applicationComponentParam);
      this.productListingServiceProvider = new ProductListingServiceProvider(applicationComponentParam);
      this.mixedFeedViewModelProvider = MixedFeedViewModel_Factory.create(apiServicesProvider, kvStorageProvider, senBirdHelperProvider, urlResolverProvider, sessionStorageProvider, analyticsHelperProvider, networkStateMonitorProvider, remoteConfigHelperProvider, webLinkServicesProvider, userJourneyProvider, asyncCoroutineContextProvider, resourcesProvider, postViewedReportHandlerProvider, productListingServiceProvider, dbServiceProvider);
      this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, urlResolverProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, resourcesProvider);
      this.notificationsListContainerViewModelProvider = NotificationsListContainerViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, urlResolverProvider);
      this.requirementDetailViewModelProvider = RequirementDetailViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, senBirdHelperProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, sessionStorageProvider, urlResolverProvider, dbServiceProvider, networkStateMonitorProvider, userJourneyProvider);
      this.exploreScreenViewModelProvider = ExploreScreenViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, urlResolverProvider, resourcesProvider, remoteConfigHelperProvider);
      this.categoryPageContainerViewModelProvider = CategoryPageContainerViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, urlResolverProvider, resourcesProvider);
      this.confirmHireViewModelProvider = ConfirmHireViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, senBirdHelperProvider, getApplicationCoroutineScopeProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, sessionStorageProvider);
      this.confirmHireInterestViewModelProvider = ConfirmHireInterestViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, senBirdHelperProvider, getApplicationCoroutineScopeProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, sessionStorageProvider);
      this.requirementViewModelProvider = RequirementViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, asyncCoroutineContextProvider, urlResolverProvider, remoteConfigHelperProvider);
      this.homeOwnerHouseStageViewModelProvider = HomeOwnerHouseStageViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, onboardMainRepositoryProvider, analyticsHelperProvider, kvStorageProvider);
      // Passes the module instance itself together with the application context provider. The
      // result is uncached and is captured by several location view model factories here and in
      // initialize2.
      this.providesPlacesClientProvider = PlacesModule_ProvidesPlacesClientFactory.create(placesModuleParam, applicationContextProvider);
      this.locationViewModelProvider = LocationViewModel_Factory.create(providesPlacesClientProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, asyncCoroutineContextProvider);
      // The caption tags repository must exist before the caption tags search view model factory
      // on the next line captures it.
      this.captionTagsSearchRepositoryProvider = CaptionTagsSearchRepository_Factory.create(kvStorageProvider, apiServicesProvider);
      this.captionTagsSearchViewModelProvider = CaptionTagsSearchViewModel_Factory.create(captionTagsSearchRepositoryProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider);
      // The map's PostActivityViewModel source; postActivityViewModel() builds a separate instance
      // for PostActivity injection.
      this.postActivityViewModelProvider = PostActivityViewModel_Factory.create(apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, analyticsHelperProvider, urlResolverProvider);
      this.addCategoryViewModelV2Provider = AddCategoryViewModelV2_Factory.create(remoteConfigHelperProvider, kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider);
      this.postFullScreenViewModelProvider = PostFullScreenViewModel_Factory.create(sessionStorageProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, asyncCoroutineContextProvider, remoteConfigHelperProvider, uiCoroutineContextProvider, urlResolverProvider, senBirdHelperProvider, resourcesProvider);
      this.profileCompletionViewModelProvider = ProfileCompletionViewModel_Factory.create(apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, resourcesProvider, analyticsHelperProvider);
      this.profileCompletionStepViewModelProvider = ProfileCompletionStepViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, urlResolverProvider, analyticsHelperProvider, applicationContextProvider);
      this.addRequirementViewModelProvider = AddRequirementViewModel_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, asyncCoroutineContextProvider, sessionStorageProvider, remoteConfigHelperProvider, userJourneyProvider);
      this.locationSearchViewModelProvider = LocationSearchViewModel_Factory.create(providesPlacesClientProvider, analyticsHelperProvider, asyncCoroutineContextProvider);
      this.followCategoriesViewModelProvider = FollowCategoriesViewModel_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, resourcesProvider, remoteConfigHelperProvider);
      this.createPostPreviewViewModelProvider = CreatePostPreviewViewModel_Factory.create(apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider, remoteConfigHelperProvider, resourcesProvider);
      // First needed by CommunityDetailsViewModel on the next line; CommentsPresenter and
      // DiscussionsDetailPresenter in initialize2 also capture it.
      this.imageUploaderProvider = new ImageUploaderProvider(applicationComponentParam);
      this.communityDetailsViewModelProvider = CommunityDetailsViewModel_Factory.create(asyncCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, remoteConfigHelperProvider, imageUploaderProvider, senBirdHelperProvider, resourcesProvider, getApplicationCoroutineScopeProvider, urlResolverProvider, webLinkServicesProvider);
      // Fully qualified v2 factory that takes the same nine providers, in the same order, as the
      // ui.addcategory.viewmodel factory four lines above.
      this.followCategoriesViewModelProvider2 = com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, resourcesProvider, remoteConfigHelperProvider);
      this.productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(sessionStorageProvider, analyticsHelperProvider, kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, networkStateMonitorProvider, userJourneyProvider);
      this.selectCountryCodeViewModelProvider = SelectCountryCodeViewModel_Factory.create(analyticsHelperProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, remoteConfigHelperProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(onboardMainRepositoryProvider, analyticsHelperProvider, onboardNavigatorProvider);
      this.selectUserTypeViewModelProvider = SelectUserTypeViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider, apiServicesProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, networkStateMonitorProvider);
      // Retrofit is first needed by UserRegisterer on the next line, then by the mobile number and
      // OTP view models.
      this.retrofitProvider = new RetrofitProvider(applicationComponentParam);
      // UserRegisterer is unwrapped and feeds only the mobile number entry view model factory that
      // follows.
      this.userRegistererProvider = UserRegisterer_Factory.create(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, applicationContextProvider, localeManagerProvider, onboardMainRepositoryProvider, remoteConfigHelperProvider, getApplicationCoroutineScopeProvider, retrofitProvider);
      this.mobileNoEntryViewModelProvider = MobileNoEntryViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, analyticsHelperProvider, kvStorageProvider, apiServicesProvider, remoteConfigHelperProvider, getApplicationCoroutineScopeProvider, userJourneyProvider, onboardMainRepositoryProvider, userRegistererProvider, onboardNavigatorProvider, retrofitProvider);
      this.otpVerificationViewModelProvider = OtpVerificationViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, getApplicationCoroutineScopeProvider, userJourneyProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, retrofitProvider);
      this.occupationViewModelProvider = OccupationViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, networkStateMonitorProvider);
      this.servicesProvidedViewModelProvider = ServicesProvidedViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, onboardMainRepositoryProvider, onboardNavigatorProvider, networkStateMonitorProvider);
      // GetStartedViewModel takes only the async coroutine context.
      this.getStartedViewModelProvider = GetStartedViewModel_Factory.create(asyncCoroutineContextProvider);
      this.onboardViewModelProvider = OnboardViewModel_Factory.create(onboardMainRepositoryProvider, onboardNavigatorProvider, analyticsHelperProvider, urlResolverProvider);
      this.profileEditViewModelProvider = ProfileEditViewModel_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, okHttpClientProvider, onboardMainRepositoryProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(asyncCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, urlResolverProvider);
      // The search repository must be assigned before both search view model factories that follow
      // it.
      this.searchRepositoryProvider = SearchRepository_Factory.create(kvStorageProvider, apiServicesProvider);
      this.searchContainerViewModelProvider = SearchContainerViewModel_Factory.create(searchRepositoryProvider);
      this.searchSuggestionViewModelProvider = SearchSuggestionViewModel_Factory.create(searchRepositoryProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, analyticsHelperProvider);
      // Assigned before the chat view model factory on the next line, which captures it twice.
      this.sendBirdRepositoryProvider = SendBirdRepository_Factory.create(apiServicesProvider, kvStorageProvider);
      // The same repository binding serves both repository parameters of the chat view model.
      this.chatViewModelProvider = ChatViewModel_Factory.create(sendBirdRepositoryProvider, asyncCoroutineContextProvider, uiCoroutineContextProvider, (Provider) sendBirdRepositoryProvider, urlResolverProvider, kvStorageProvider);
      this.productsViewModelProvider = ProductsViewModel_Factory.create(apiServicesProvider, kvStorageProvider, asyncCoroutineContextProvider, analyticsHelperProvider, urlResolverProvider, sessionStorageProvider, resourcesProvider, networkStateMonitorProvider);
      // Fully qualified v2 professionals factory. Unlike the home one, it takes API services
      // directly rather than through a ProfessionalsRepository.
      this.professionalsViewModelProvider2 = com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel_Factory.create(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, asyncCoroutineContextProvider, urlResolverProvider, remoteConfigHelperProvider, sessionStorageProvider, networkStateMonitorProvider, dbServiceProvider);
      // Captures providesPlacesClientProvider, assigned earlier in this pass.
      this.locationUpdateViewModelProvider = LocationUpdateViewModel_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, providesPlacesClientProvider, onboardNavigatorProvider, analyticsHelperProvider, apiServicesProvider, kvStorageProvider, onboardMainRepositoryProvider);
      this.festivalBannersViewModelProvider = FestivalBannersViewModel_Factory.create(remoteConfigHelperProvider, kvStorageProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, sessionStorageProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      // Last assignment of the first pass; presenter wiring continues in initialize2.
      this.contactListViewModelProvider = ContactListViewModel_Factory.create(analyticsHelperProvider);
    }

    /**
     * Second wiring pass, run after initialize. It mostly builds presenter factories and wraps
     * each in DoubleCheck, relying on wrappers such as asyncCoroutineContextProvider and
     * imageUploaderProvider assigned in the first pass.
     */
    private void initialize2(final ObserverModule observerModuleParam,
        final PlacesModule placesModuleParam, final ApplicationComponent applicationComponentParam) {
      // NCF client and Application wrappers come first because the ProgressiveSignupImpl and
      // ImageViewPresenter factories below capture them.
      this.ncfClientProvider = new NcfClientProvider(applicationComponentParam);
      this.getApplicationProvider = new GetApplicationProvider(applicationComponentParam);
      // Captures imageUploaderProvider, assigned in initialize.
      this.commentsPresenterProvider = CommentsPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, sessionStorageProvider, remoteConfigHelperProvider, imageUploaderProvider);
      this.bindsCommentFragmentPresenterProvider = DoubleCheck.provider((Provider) commentsPresenterProvider);
      // Nine inputs with the UI context first, the reverse of the CommentsPresenter factory two
      // lines above; both are Provider<CoroutineContext>, so only the order tells them apart.
      this.homeActivityPresenterProvider = HomeActivityPresenter_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, remoteConfigHelperProvider, sessionStorageProvider, userJourneyProvider, urlResolverProvider);
      this.bindsHomeActivityPresenterProvider = DoubleCheck.provider((Provider) homeActivityPresenterProvider);
      this.notificationContainerPresenterProvider = NotificationContainerPresenter_Factory.create(asyncCoroutineContextProvider, analyticsHelperProvider, kvStorageProvider, senBirdHelperProvider);
      this.bindNotificationContainerPresenterProvider = DoubleCheck.provider((Provider) notificationContainerPresenterProvider);
      // View model factories sit between presenter pairs here; their position only matters in that
      // each input must already be assigned.
      this.allCategoriesViewModelProvider = AllCategoriesViewModel_Factory.create(urlResolverProvider, kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, analyticsHelperProvider, networkStateMonitorProvider);
      this.customisedWebViewModelProvider = CustomisedWebViewModel_Factory.create(kvStorageProvider, remoteConfigHelperProvider, resourcesProvider, analyticsHelperProvider);
      this.signupProfileViewModelProvider = SignupProfileViewModel_Factory.create(analyticsHelperProvider, resourcesProvider);
      this.referencesViewModelProvider = ReferencesViewModel_Factory.create(asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider);
      this.outReachQuestionsViewModelProvider = OutReachQuestionsViewModel_Factory.create(kvStorageProvider, analyticsHelperProvider);
      this.allBadgesListViewModelProvider = AllBadgesListViewModel_Factory.create(analyticsHelperProvider);
      this.workLocationMapsViewModelProvider = WorkLocationMapsViewModel_Factory.create(asyncCoroutineContextProvider, apiServicesProvider, kvStorageProvider, onboardMainRepositoryProvider, analyticsHelperProvider, onboardNavigatorProvider);
      // Captures providesPlacesClientProvider from the first pass.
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
      this.feedsPresenterProvider = FeedsPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, kvStorageProvider, analyticsHelperProvider, remoteConfigHelperProvider, userJourneyProvider, apiServicesProvider, postViewedReportHandlerProvider, urlResolverProvider);
      this.bindFeedPresenterProvider = DoubleCheck.provider((Provider) feedsPresenterProvider);
      // Captures ncfClientProvider, assigned at the top of this method.
      this.progressiveSignupImplProvider = ProgressiveSignupImpl_Factory.create(kvStorageProvider, apiServicesProvider, asyncCoroutineContextProvider, analyticsHelperProvider, onboardMainRepositoryProvider, ncfClientProvider);
      // Cached ProgressiveSignup; the cast stores the ProgressiveSignupImpl provider under the
      // interface type.
      this.bindProgressiveSignupProvider = DoubleCheck.provider((Provider) progressiveSignupImplProvider);
      this.peopleContainerPresenterProvider = PeopleContainerPresenter_Factory.create(asyncCoroutineContextProvider);
      this.bindPeopleContainerPresenterProvider = DoubleCheck.provider((Provider) peopleContainerPresenterProvider);
      this.postPhotoEntryFragmentPresenterProvider = PostPhotoEntryFragmentPresenter_Factory.create(asyncCoroutineContextProvider, uiCoroutineContextProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      this.bindsPostPhotoEntryFragmentPresenterProvider = DoubleCheck.provider((Provider) postPhotoEntryFragmentPresenterProvider);
      // The video entry presenter takes only UI context, remote config and analytics helper.
      this.videoEntryPresenterProvider = VideoEntryPresenter_Factory.create(uiCoroutineContextProvider, remoteConfigHelperProvider, analyticsHelperProvider);
      this.bindsVideoEntryFragmentPresenterProvider = DoubleCheck.provider((Provider) videoEntryPresenterProvider);
      this.discussionsDetailPresenterProvider = DiscussionsDetailPresenter_Factory.create(uiCoroutineContextProvider, asyncCoroutineContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, getApplicationCoroutineScopeProvider, senBirdHelperProvider, webLinkServicesProvider, remoteConfigHelperProvider, imageUploaderProvider, resourcesProvider);
      this.bindsDiscussionsDetailPresenterProvider = DoubleCheck.provider((Provider) discussionsDetailPresenterProvider);
      // Captures getApplicationProvider, assigned at the top of this method, for its Application
      // argument.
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
      // TruecallerImpl needs only the analytics helper and locale manager.
      this.truecallerImplProvider = TruecallerImpl_Factory.create(analyticsHelperProvider, localeManagerProvider);
      // Cached, so trueCallerImpl() and OnBoardMobileNoEntryFragment injection hand out the same
      // instance for the life of this component.
      this.bindLoginSdkHelperProvider = DoubleCheck.provider((Provider) truecallerImplProvider);
      this.createDiscussionActivityPresenterProvider = CreateDiscussionActivityPresenter_Factory.create(uiCoroutineContextProvider);
      // Last assignment of the second pass; from here on the inject methods only read fields.
      this.bindsCreateDiscussionActivityPresenterProvider = DoubleCheck.provider((Provider) createDiscussionActivityPresenterProvider);
    }

    /**
     * The argument is changed in place; the instance returned by the private helper is discarded
     * here.
     */
    @Override
    public void inject(NotificationListFragment notificationListFragment) {
      injectNotificationListFragment(notificationListFragment);
    }

    @Override
    public void inject(PeopleFragment peopleFragment) {
      injectPeopleFragment(peopleFragment);
    }

        @Override
        public void inject(CommentFragment fragment) {
            injectCommentFragment(fragment);
        }

        /**
         * See injectHomeActivity for which of the activity's members are cached per component and
         * which are built fresh.
         */
        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        @Override
        public void inject(NotificationFragment fragment) {
            injectNotificationFragment(fragment);
        }

        @Override
        public void inject(DetailsFragment fragment) {
            injectDetailsFragment(fragment);
        }

        @Override
        public void inject(ProfileFragment fragment) {
            injectProfileFragment(fragment);
        }

        @Override
        public void inject(FilterFragment fragment) {
            injectFilterFragment(fragment);
        }

        @Override
        public void inject(CommunityContainerFragment fragment) {
            injectCommunityContainerFragment(fragment);
        }

        @Override
        public void inject(CommunityFragment fragment) {
            injectCommunityFragment(fragment);
        }

        /**
         * This overload and the v2 BookmarkFragment overload both read
         * bindsBookmarkPresenterProvider, so within one component the two screens share one
         * BookmarkPresenter.
         */
        @Override
        public void inject(BookmarkFragment fragment) {
            injectBookmarkFragment(fragment);
        }

        @Override
        public void inject(SharedHomeFeedFragment fragment) {
            injectSharedHomeFeedFragment(fragment);
        }

        @Override
        public void inject(CompleteProfileBottomSheet sheet) {
            injectCompleteProfileBottomSheet(sheet);
        }

        @Override
        public void inject(EditProfileFragment fragment) {
            injectEditProfileFragment(fragment);
        }

        @Override
        public void inject(FeedsFragment fragment) {
            injectFeedsFragment(fragment);
        }

        @Override
        public void inject(ProfessionalsFragment fragment) {
            injectProfessionalsFragment(fragment);
        }

        /**
         * The ui.common.filter FilterFragment, a different class from the home FilterFragment
         * above; it is routed to injectFilterFragment2.
         */
        @Override
        public void inject(com.almerel.android.ui.common.filter.FilterFragment fragment) {
            injectFilterFragment2(fragment);
        }

        @Override
        public void inject(PeopleContainerFragment fragment) {
            injectPeopleContainerFragment(fragment);
        }

        @Override
        public void inject(EngagementMeasuresDialogFragment fragment) {
            injectEngagementMeasuresDialogFragment(fragment);
        }

        @Override
        public void inject(EngagementFragment fragment) {
            injectEngagementFragment(fragment);
        }

        @Override
        public void inject(DiscoverFragment fragment) {
            injectDiscoverFragment(fragment);
        }

        @Override
        public void inject(PermissionReqBottomSheet sheet) {
            injectPermissionReqBottomSheet(sheet);
        }

        @Override
        public void inject(ProfileCreationBottomSheet sheet) {
            injectProfileCreationBottomSheet(sheet);
        }

        @Override
        public void inject(LocationRequestBottomSheet sheet) {
            injectLocationRequestBottomSheet(sheet);
        }

        @Override
        public void inject(ProfileViewsFragment fragment) {
            injectProfileViewsFragment(fragment);
        }

        @Override
        public void inject(ProfileViewsActivity activity) {
            injectProfileViewsActivity(activity);
        }

        @Override
        public void inject(PhotoActivity activity) {
            injectPhotoActivity(activity);
        }

        @Override
        public void inject(SendBirdChannelListFragment fragment) {
            injectSendBirdChannelListFragment(fragment);
        }

        /**
         * The v2 profile fragment, which receives view model factories and helpers instead of the
         * presenter given to the home ProfileFragment.
         */
        @Override
        public void inject(com.almerel.android.ui.home.v2.profile.ProfileFragment fragment) {
            injectProfileFragment2(fragment);
        }

        @Override
        public void inject(ForceUpdateActivity activity) {
            injectForceUpdateActivity(activity);
        }

        @Override
        public void inject(PostsFragment fragment) {
            injectPostsFragment(fragment);
        }

        /**
         * The discover.v2 fragment, routed to injectDiscoverFragment2, which adds a video player
         * pool, lifecycle observer and analytics helper.
         */
        @Override
        public void inject(com.almerel.android.ui.discover.v2.fragment.DiscoverFragment fragment) {
            injectDiscoverFragment2(fragment);
        }

        @Override
        public void inject(ReviewListFragment fragment) {
            injectReviewListFragment(fragment);
        }

        @Override
        public void inject(AddReviewWebViewFragment fragment) {
            injectAddReviewWebViewFragment(fragment);
        }

        @Override
        public void inject(AnswersFragment fragment) {
            injectAnswersFragment(fragment);
        }

        @Override
        public void inject(CollectionsContainerFragment fragment) {
            injectCollectionsContainerFragment(fragment);
        }

        /**
         * The v2 bookmark fragment; see the home BookmarkFragment overload for the shared
         * presenter.
         */
        @Override
        public void inject(com.almerel.android.ui.home.v2.profile.bookmark.BookmarkFragment fragment) {
            injectBookmarkFragment2(fragment);
        }

        @Override
        public void inject(MixedFeedFragment fragment) {
            injectMixedFeedFragment(fragment);
        }

        /**
         * The v2 notification list fragment, which uses view models rather than the cached list
         * presenter given to the home version.
         */
        @Override
        public void inject(com.almerel.android.ui.home.v2.notification.NotificationListFragment fragment) {
            injectNotificationListFragment2(fragment);
        }

        @Override
        public void inject(NotificationsListContainerFragment fragment) {
            injectNotificationsListContainerFragment(fragment);
        }

        @Override
        public void inject(ExploreScreenFragment fragment) {
            injectExploreScreenFragment(fragment);
        }

        @Override
        public void inject(CategoryPageContainerFragment fragment) {
            injectCategoryPageContainerFragment(fragment);
        }

        @Override
        public void inject(RequirementDetailFragment fragment) {
            injectRequirementDetailFragment(fragment);
        }

        @Override
        public void inject(ConfirmHireFragment fragment) {
            injectConfirmHireFragment(fragment);
        }

        @Override
        public void inject(ConfirmHireInterestFragment fragment) {
            injectConfirmHireInterestFragment(fragment);
        }

        @Override
        public void inject(RequirementFragment fragment) {
            injectRequirementFragment(fragment);
        }

        @Override
        public void inject(PostPhotoEntryFragment fragment) {
            injectPostPhotoEntryFragment(fragment);
        }

        @Override
        public void inject(VideoEntryFragment fragment) {
            injectVideoEntryFragment(fragment);
        }

        @Override
        public void inject(CreatePostActivity activity) {
            injectCreatePostActivity(activity);
        }

        @Override
        public void inject(CaptionEditActivity activity) {
            injectCaptionEditActivity(activity);
        }

        @Override
        public void inject(PostActivity activity) {
            injectPostActivity(activity);
        }

        @Override
        public void inject(DiscussionsDetailFragment fragment) {
            injectDiscussionsDetailFragment(fragment);
        }

        @Override
        public void inject(SharedCommonFeedFragment fragment) {
            injectSharedCommonFeedFragment(fragment);
        }

        @Override
        public void inject(AllBookmarksFragment fragment) {
            injectAllBookmarksFragment(fragment);
        }

        @Override
        public void inject(ImageViewFragment fragment) {
            injectImageViewFragment(fragment);
        }

        @Override
        public void inject(OnBoardOccupationFragment fragment) {
            injectOnBoardOccupationFragment(fragment);
        }

        @Override
        public void inject(OnBoardServicesProvided provided) {
            injectOnBoardServicesProvided(provided);
        }

        @Override
        public void inject(StageRequirementBottomSheet sheet) {
            injectStageRequirementBottomSheet(sheet);
        }

        @Override
        public void inject(HomeOwnerHouseStageFragment fragment) {
            injectHomeOwnerHouseStageFragment(fragment);
        }

        @Override
        public void inject(LocationFragment fragment) {
            injectLocationFragment(fragment);
        }

        @Override
        public void inject(FestivalBannersFragment fragment) {
            injectFestivalBannersFragment(fragment);
        }

        @Override
        public void inject(CaptionFragment fragment) {
            injectCaptionFragment(fragment);
        }

        @Override
        public void inject(LocationUpdateFragment fragment) {
            injectLocationUpdateFragment(fragment);
        }

        @Override
        public void inject(AddCategoryFragment fragment) {
            injectAddCategoryFragment(fragment);
        }

        @Override
        public void inject(PostFullscreenFragment fragment) {
            injectPostFullscreenFragment(fragment);
        }

        @Override
        public void inject(ProfileCompletionFragment fragment) {
            injectProfileCompletionFragment(fragment);
        }

        @Override
        public void inject(ProfileCompletionStepFragment fragment) {
            injectProfileCompletionStepFragment(fragment);
        }

        @Override
        public void inject(AddRequirementFragment fragment) {
            injectAddRequirementFragment(fragment);
        }

        @Override
        public void inject(LocationSearchFragment fragment) {
            injectLocationSearchFragment(fragment);
        }

        @Override
        public void inject(FollowCategoriesFragment fragment) {
            injectFollowCategoriesFragment(fragment);
        }

        /**
         * The v2 FollowCategoriesFragment; both follow-categories screens receive only the
         * KoloBaseFragment members.
         */
        @Override
        public void inject(com.almerel.android.ui.addcategory.v2.fragment.FollowCategoriesFragment fragment) {
            injectFollowCategoriesFragment2(fragment);
        }

        @Override
        public void inject(CreatePostPreviewFragment fragment) {
            injectCreatePostPreviewFragment(fragment);
        }

        @Override
        public void inject(CommunityDetailsFragment fragment) {
            injectCommunityDetailsFragment(fragment);
        }

        @Override
        public void inject(HowToGetHiredFragment fragment) {
            injectHowToGetHiredFragment(fragment);
        }

        @Override
        public void inject(ProductDetailsFragment fragment) {
            injectProductDetailsFragment(fragment);
        }

        @Override
        public void inject(EditDetailActivity activity) {
            injectEditDetailActivity(activity);
        }

        @Override
        public void inject(EditDetailFragment fragment) {
            injectEditDetailFragment(fragment);
        }

        @Override
        public void inject(ServiceProviderFragment fragment) {
            injectServiceProviderFragment(fragment);
        }

        @Override
        public void inject(ShowFullImageFragment fragment) {
            injectShowFullImageFragment(fragment);
        }

        @Override
        public void inject(UserThumbnailListActivity activity) {
            injectUserThumbnailListActivity(activity);
        }

        @Override
        public void inject(UserThumbnailListFragment fragment) {
            injectUserThumbnailListFragment(fragment);
        }

        @Override
        public void inject(YoutubeActivity activity) {
            injectYoutubeActivity(activity);
        }

        @Override
        public void inject(OnboardCountryCodeBottomSheet sheet) {
            injectOnboardCountryCodeBottomSheet(sheet);
        }

        /**
         * This injection hands out the cached TruecallerHelper, the same object trueCallerImpl()
         * returns.
         */
        @Override
        public void inject(OnBoardMobileNoEntryFragment fragment) {
            injectOnBoardMobileNoEntryFragment(fragment);
        }

        @Override
        public void inject(OnBoardMobileOtpVerificationFragment fragment) {
            injectOnBoardMobileOtpVerificationFragment(fragment);
        }

        @Override
        public void inject(OnBoardProfileCreationFragment fragment) {
            injectOnBoardProfileCreationFragment(fragment);
        }

        @Override
        public void inject(SelectUserTypeFragment fragment) {
            injectSelectUserTypeFragment(fragment);
        }

        @Override
        public void inject(OnboardV3Activity activity) {
            injectOnboardV3Activity(activity);
        }

        @Override
        public void inject(GetStartedFragment fragment) {
            injectGetStartedFragment(fragment);
        }

        @Override
        public void inject(SelectLanguageFragment fragment) {
            injectSelectLanguageFragment(fragment);
        }

        @Override
        public void inject(SPUserInviteFragment fragment) {
            injectSPUserInviteFragment(fragment);
        }

        @Override
        public void inject(CreateDiscussionFragment fragment) {
            injectCreateDiscussionFragment(fragment);
        }

        @Override
        public void inject(CreateDiscussionActivity activity) {
            injectCreateDiscussionActivity(activity);
        }

        @Override
        public void inject(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @Override
        public void inject(SearchContainerFragment fragment) {
            injectSearchContainerFragment(fragment);
        }

        @Override
        public void inject(SearchHistoryFragment fragment) {
            injectSearchHistoryFragment(fragment);
        }

        @Override
        public void inject(SearchContentFragment fragment) {
            injectSearchContentFragment(fragment);
        }

        @Override
        public void inject(SendBirdChatFragment fragment) {
            injectSendBirdChatFragment(fragment);
        }

        @Override
        public void inject(SendBirdChannelActivity activity) {
            injectSendBirdChannelActivity(activity);
        }

        @Override
        public void inject(ProductsFragment fragment) {
            injectProductsFragment(fragment);
        }

        /**
         * The v2 professionals fragment, routed to injectProfessionalsFragment2.
         */
        @Override
        public void inject(com.almerel.android.ui.home.v2.professional.ProfessionalsFragment fragment) {
            injectProfessionalsFragment2(fragment);
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        @Override
        public void inject(MutualContactFlowFragment fragment) {
            injectMutualContactFlowFragment(fragment);
        }

        @Override
        public void inject(ContactListFragment fragment) {
            injectContactListFragment(fragment);
        }

        /**
         * A helper object rather than a fragment; it receives a freshly built presenter each time.
         */
        @Override
        public void inject(MutualContactListDisplayHelper helper) {
            injectMutualContactListDisplayHelper(helper);
        }

        @Override
        public void inject(SelectContactFragment fragment) {
            injectSelectContactFragment(fragment);
        }

        @Override
        public void inject(CustomisedWebViewFragment fragment) {
            injectCustomisedWebViewFragment(fragment);
        }

        @Override
        public void inject(AllCategoriesFragment fragment) {
            injectAllCategoriesFragment(fragment);
        }

        @Override
        public void inject(SignupProfileFragment fragment) {
            injectSignupProfileFragment(fragment);
        }

        @Override
        public void inject(ReferencesFragment fragment) {
            injectReferencesFragment(fragment);
        }

        @Override
        public void inject(OutReachQuestionsFragment fragment) {
            injectOutReachQuestionsFragment(fragment);
        }

        @Override
        public void inject(AllBadgesListScreen screen) {
            injectAllBadgesListScreen(screen);
        }

        @Override
        public void inject(WorkLocationMapsFragment fragment) {
            injectWorkLocationMapsFragment(fragment);
        }

        @Override
        public void inject(WorkLocationSearchFragment fragment) {
            injectWorkLocationSearchFragment(fragment);
        }

        @Override
        public void inject(FullScreenNudgeFragment fragment) {
            injectFullScreenNudgeFragment(fragment);
        }

    /**
     * The overloads from here on also cover helper and handler objects, not only screens; each
     * still forwards to a private helper.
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
     * A provision method: it returns the cached TruecallerHelper instead of injecting into an
     * argument. Repeated calls on one component return the same object; another component from
     * build() holds its own.
     */
    @Override
    public TruecallerHelper trueCallerImpl() {
      return bindLoginSdkHelperProvider.get();
    }

    /**
     * Sets the cached NotificationFragmentPresenter and the screen event helper through
     * BaseFragment's injector, then the URL resolver through the fragment's own injector.
     */
    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsNotificationPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      NotificationListFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      return instance;
    }

    /**
     * PeopleFragment shares one cached PeopleFragmentPresenter per component but receives a new
     * ViewModelFactory on every injection.
     */
    private PeopleFragment injectPeopleFragment(PeopleFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsPeopleFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      PeopleFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      PeopleFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Cached CommentsPresenter plus the parent's URL resolver and a new view model factory.
     */
    private CommentFragment injectCommentFragment(CommentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsCommentFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      CommentFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      CommentFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseActivity's locale presenter is new on every call, while HomeActivity's own presenter
     * comes from the per-component cache and the NCF client from the parent.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      HomeActivity_MembersInjector.injectPresenter(instance, bindsHomeActivityPresenterProvider.get());
      HomeActivity_MembersInjector.injectNcfClient(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      return instance;
    }

    /**
     * NotificationFragment receives the container presenter, not the list presenter, plus the
     * parent's UI coroutine context.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindNotificationContainerPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      NotificationFragment_MembersInjector.injectUiContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()));
      return instance;
    }

    /**
     * Only the two BaseFragment members: the cached DetailsFragmentPresenter and the screen event
     * helper.
     */
    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsDetailsFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * The presenter is built fresh by profileFragmentPresenter() instead of being taken from a
     * DoubleCheck cache, so each injection gets its own.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, profileFragmentPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProfileFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      ProfileFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      ProfileFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      return instance;
    }

    /**
     * Sets only the filter presenter; no BaseFragment injector runs, so this component sets no
     * screen event helper on this fragment.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      FilterFragment_MembersInjector.injectFilterPresenter(instance, bindsFilterFragmentPresenterProvider.get());
      return instance;
    }

    /**
     * KoloBaseFragment screens get a view model factory and a screen event helper instead of a
     * presenter; this one also receives the NCF client.
     */
    private CommunityContainerFragment injectCommunityContainerFragment(
        CommunityContainerFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      CommunityContainerFragment_MembersInjector.injectNcf(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      return instance;
    }

    /**
     * viewModelFactory() runs twice, so the KoloBaseFragment field and CommunityFragment's own
     * factory field hold different ViewModelFactory objects built from the same providers.
     */
    private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      CommunityFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      CommunityFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Same cached BookmarkPresenter that the v2 bookmark fragment receives, plus the screen event
     * helper.
     */
    private BookmarkFragment injectBookmarkFragment(BookmarkFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsBookmarkPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Fresh SharedHomeFeedPresenter, then five members set through SharedFeedsFragment's injector,
     * which SharedCommonFeedFragment uses as well.
     */
    private SharedHomeFeedFragment injectSharedHomeFeedFragment(SharedHomeFeedFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, sharedHomeFeedPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      SharedFeedsFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      SharedFeedsFragment_MembersInjector.injectAggregatedEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper()));
      SharedFeedsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      SharedFeedsFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      SharedFeedsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Sets only the cached bottom sheet presenter, with no base class injector.
     */
    private CompleteProfileBottomSheet injectCompleteProfileBottomSheet(
        CompleteProfileBottomSheet instance) {
      CompleteProfileBottomSheet_MembersInjector.injectPresenter(instance, bindCompleteProfileBottomSheetPresenterProvider.get());
      return instance;
    }

    /**
     * KoloBaseFragment members plus the analytics helper; no presenter is involved for this
     * screen.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      EditProfileFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Both component-level objects given to FeedsFragment are cached: the feed presenter and the
     * ProgressiveSignup helper; the NCF client comes from the parent.
     */
    private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindFeedPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      FeedsFragment_MembersInjector.injectProgressiveSignup(instance, bindProgressiveSignupProvider.get());
      FeedsFragment_MembersInjector.injectNcf(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      return instance;
    }

    /**
     * KoloBaseFragment members plus the analytics helper.
     */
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
      // Sets only the view model factory, through the ui.common.filter fragment's own injector.
      com.almerel.android.ui.common.filter.FilterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Cached PeopleContainerPresenter and the screen event helper.
     */
    private PeopleContainerFragment injectPeopleContainerFragment(PeopleContainerFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindPeopleContainerPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * KoloBottomSheetFragment's injector sets the factory and screen helper before the dialog's
     * own analytics helper.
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

    /**
     * The home DiscoverFragment gets only the two KoloBaseFragment members.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Bottom sheet with only the two KoloBottomSheetFragment members.
     */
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
     * Adds the remote config helper after the two KoloBottomSheetFragment members.
     */
    private ProfileCreationBottomSheet injectProfileCreationBottomSheet(
        ProfileCreationBottomSheet instance) {
      KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProfileCreationBottomSheet_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    /**
     * PhotoActivity gets two freshly built presenters: the locale presenter and an
     * EditProfilePresenter.
     */
    private PhotoActivity injectPhotoActivity(PhotoActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      PhotoActivity_MembersInjector.injectEditProfilePresenter(instance, editProfilePresenter());
      return instance;
    }

    /**
     * KoloBaseFragment members plus remote config and analytics helpers.
     */
    private ProfileViewsFragment injectProfileViewsFragment(ProfileViewsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProfileViewsFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      ProfileViewsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Fresh locale presenter plus the analytics helper.
     */
    private ProfileViewsActivity injectProfileViewsActivity(ProfileViewsActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      ProfileViewsActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Six PostActivity members follow the locale presenter; the view model comes from
     * postActivityViewModel(), not from the view model factory.
     */
    private PostActivity injectPostActivity(PostActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      PostActivity_MembersInjector.injectSendBirdHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper()));
      PostActivity_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      PostActivity_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      PostActivity_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      PostActivity_MembersInjector.injectViewModel(instance, postActivityViewModel());
      PostActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Cached PostPhotoEntryFragmentPresenter and the screen event helper.
     */
    private PostPhotoEntryFragment injectPostPhotoEntryFragment(PostPhotoEntryFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsPostPhotoEntryFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Cached VideoEntryPresenter and the screen event helper.
     */
    private VideoEntryFragment injectVideoEntryFragment(VideoEntryFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsVideoEntryFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * CreatePostActivity sets its own screen events helper in addition to the locale presenter,
     * storage and analytics.
     */
    private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      CreatePostActivity_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      CreatePostActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      CreatePostActivity_MembersInjector.injectScreenEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private PostsFragment injectPostsFragment(PostsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * The lifecycle observer comes from calling the module's provides method directly with the
     * stored ObserverModule; no provider caches its result at this level.
     */
    private com.almerel.android.ui.discover.v2.fragment.DiscoverFragment injectDiscoverFragment2(
        com.almerel.android.ui.discover.v2.fragment.DiscoverFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      DiscoverFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      DiscoverFragment_MembersInjector.injectLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      DiscoverFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Fresh locale presenter plus the analytics helper.
     */
    private CaptionEditActivity injectCaptionEditActivity(CaptionEditActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      CaptionEditActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private ReviewListFragment injectReviewListFragment(ReviewListFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Adds the URL resolver and analytics helper after the KoloBaseFragment pair.
     */
    private AddReviewWebViewFragment injectAddReviewWebViewFragment(
        AddReviewWebViewFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      AddReviewWebViewFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      AddReviewWebViewFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private AnswersFragment injectAnswersFragment(AnswersFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private CollectionsContainerFragment injectCollectionsContainerFragment(
        CollectionsContainerFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Ten MixedFeedFragment members follow the KoloBaseFragment pair, including a second
     * ViewModelFactory distinct from the first, an observer from a direct module call, and the
     * parent's videoViewedRepository.
     */
    private MixedFeedFragment injectMixedFeedFragment(MixedFeedFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      MixedFeedFragment_MembersInjector.injectMixFeedLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      MixedFeedFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      MixedFeedFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      MixedFeedFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      MixedFeedFragment_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      MixedFeedFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      MixedFeedFragment_MembersInjector.injectIoContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()));
      MixedFeedFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      MixedFeedFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoViewedRepository()));
      MixedFeedFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      return instance;
    }

    private NotificationsListContainerFragment injectNotificationsListContainerFragment(
        NotificationsListContainerFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Video player pool from the parent and a lifecycle observer from a direct module call.
     */
    private ExploreScreenFragment injectExploreScreenFragment(ExploreScreenFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ExploreScreenFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      ExploreScreenFragment_MembersInjector.injectLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      return instance;
    }

    /**
     * Sets its screen event helper through SendBirdChannelListFragment's own injector rather than
     * a base class injector, plus storage and the parent's send bird helper.
     */
    private SendBirdChannelListFragment injectSendBirdChannelListFragment(
        SendBirdChannelListFragment instance) {
      SendBirdChannelListFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      SendBirdChannelListFragment_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      SendBirdChannelListFragment_MembersInjector.injectSendBirdHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper()));
      return instance;
    }

    private CategoryPageContainerFragment injectCategoryPageContainerFragment(
        CategoryPageContainerFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Two separate view model factories, plus session storage, analytics helper and NCF client
     * from the parent.
     */
    private com.almerel.android.ui.home.v2.profile.ProfileFragment injectProfileFragment2(
        com.almerel.android.ui.home.v2.profile.ProfileFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      com.almerel.android.ui.home.v2.profile.ProfileFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      com.almerel.android.ui.home.v2.profile.ProfileFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      com.almerel.android.ui.home.v2.profile.ProfileFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      com.almerel.android.ui.home.v2.profile.ProfileFragment_MembersInjector.injectNcf(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      return instance;
    }

    /**
     * Receives the same cached BookmarkPresenter instance as the home BookmarkFragment.
     */
    private com.almerel.android.ui.home.v2.profile.bookmark.BookmarkFragment injectBookmarkFragment2(
        com.almerel.android.ui.home.v2.profile.bookmark.BookmarkFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsBookmarkPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Two separate view model factories plus session storage.
     */
    private com.almerel.android.ui.home.v2.notification.NotificationListFragment injectNotificationListFragment2(
        com.almerel.android.ui.home.v2.notification.NotificationListFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      com.almerel.android.ui.home.v2.notification.NotificationListFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      com.almerel.android.ui.home.v2.notification.NotificationListFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      return instance;
    }

    /**
     * Fresh locale presenter plus the analytics helper.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      ForceUpdateActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * KoloBaseFragment members plus the analytics helper.
     */
    private RequirementDetailFragment injectRequirementDetailFragment(
        RequirementDetailFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      RequirementDetailFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private ConfirmHireFragment injectConfirmHireFragment(ConfirmHireFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private ConfirmHireInterestFragment injectConfirmHireInterestFragment(
        ConfirmHireInterestFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Two separate view model factories plus session storage.
     */
    private RequirementFragment injectRequirementFragment(RequirementFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      RequirementFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      RequirementFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Cached DiscussionsDetailPresenter, then URL resolver and session storage from the parent.
     */
    private DiscussionsDetailFragment injectDiscussionsDetailFragment(
        DiscussionsDetailFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsDiscussionsDetailPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      DiscussionsDetailFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      DiscussionsDetailFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      return instance;
    }

    /**
     * Fresh SharedCommonFeedPresenter and the same five shared-feed members as the home shared
     * feed.
     */
    private SharedCommonFeedFragment injectSharedCommonFeedFragment(
        SharedCommonFeedFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, sharedCommonFeedPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      SharedFeedsFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      SharedFeedsFragment_MembersInjector.injectAggregatedEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper()));
      SharedFeedsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      SharedFeedsFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      SharedFeedsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Member injection for a presenter constructed in allBookmarkPresenter(); sets only the remote
     * config helper.
     */
    private AllBookmarkPresenter injectAllBookmarkPresenter(AllBookmarkPresenter instance) {
      AllBookmarkPresenter_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    /**
     * Fresh AllBookmarkPresenter, then video player pool and a lifecycle observer from a direct
     * module call.
     */
    private AllBookmarksFragment injectAllBookmarksFragment(AllBookmarksFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, allBookmarkPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      AllBookmarksFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      AllBookmarksFragment_MembersInjector.injectLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      return instance;
    }

    /**
     * Cached ImageViewPresenter, then the video player pool and aggregated events helper.
     */
    private ImageViewFragment injectImageViewFragment(ImageViewFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsImageViewPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ImageViewFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      ImageViewFragment_MembersInjector.injectAggregatedEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper()));
      return instance;
    }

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
     * Bottom sheet with only the two KoloBottomSheetFragment members.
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
     * Mixes both styles: a cached presenter through BaseFragment and a view model factory through
     * CaptionFragment's own injector.
     */
    private CaptionFragment injectCaptionFragment(CaptionFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsCaptionFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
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
     * After the KoloBaseFragment pair, sets eight parent objects, including askPriceFlow and
     * singleVideoPlayer, which no other method here reads.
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

    /**
     * KoloBaseFragment members plus analytics and remote config helpers.
     */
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
     * No base class injector runs; only the analytics and remote config helpers are set.
     */
    private HowToGetHiredFragment injectHowToGetHiredFragment(HowToGetHiredFragment instance) {
      HowToGetHiredFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      HowToGetHiredFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    /**
     * KoloBaseFragment members plus URL resolver and analytics helper.
     */
    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProductDetailsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      ProductDetailsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Only the locale presenter is set.
     */
    private EditDetailActivity injectEditDetailActivity(EditDetailActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      return instance;
    }

    /**
     * Cached EditDetailPresenter, screen event helper, then the analytics helper.
     */
    private EditDetailFragment injectEditDetailFragment(EditDetailFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsEditDetailFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      EditDetailFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Cached ServiceProviderPresenter and the screen event helper.
     */
    private ServiceProviderFragment injectServiceProviderFragment(
        ServiceProviderFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsServiceProviderFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Only the analytics helper is set.
     */
    private ShowFullImageFragment injectShowFullImageFragment(ShowFullImageFragment instance) {
      ShowFullImageFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private UserThumbnailListActivity injectUserThumbnailListActivity(
        UserThumbnailListActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      return instance;
    }

    /**
     * Fresh UserThumbnailListPresenter per injection plus the screen event helper.
     */
    private UserThumbnailListFragment injectUserThumbnailListFragment(
        UserThumbnailListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, userThumbnailListPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Locale presenter, then screen events helper, then the cached YoutubePresenter.
     */
    private YoutubeActivity injectYoutubeActivity(YoutubeActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      YoutubeActivity_MembersInjector.injectScreenEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      YoutubeActivity_MembersInjector.injectPresenter(instance, bindsYoutubePresenterProvider.get());
      return instance;
    }

    private OnboardCountryCodeBottomSheet injectOnboardCountryCodeBottomSheet(
        OnboardCountryCodeBottomSheet instance) {
      KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * KoloBaseFragment members plus the cached TruecallerHelper.
     */
    private OnBoardMobileNoEntryFragment injectOnBoardMobileNoEntryFragment(
        OnBoardMobileNoEntryFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      OnBoardMobileNoEntryFragment_MembersInjector.injectTrueCaller(instance, bindLoginSdkHelperProvider.get());
      return instance;
    }

    private OnBoardMobileOtpVerificationFragment injectOnBoardMobileOtpVerificationFragment(
        OnBoardMobileOtpVerificationFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * KoloBaseFragment members plus the analytics helper.
     */
    private OnBoardProfileCreationFragment injectOnBoardProfileCreationFragment(
        OnBoardProfileCreationFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      OnBoardProfileCreationFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private SelectUserTypeFragment injectSelectUserTypeFragment(SelectUserTypeFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Built on KoloBaseActivity: receives only a view model factory and no locale presenter.
     */
    private OnboardV3Activity injectOnboardV3Activity(OnboardV3Activity instance) {
      KoloBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private GetStartedFragment injectGetStartedFragment(GetStartedFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * KoloBaseFragment members plus key-value storage.
     */
    private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      SelectLanguageFragment_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      return instance;
    }

    /**
     * Four parent objects set directly, with no base class injector and no view model factory.
     */
    private SPUserInviteFragment injectSPUserInviteFragment(SPUserInviteFragment instance) {
      SPUserInviteFragment_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      SPUserInviteFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      SPUserInviteFragment_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      SPUserInviteFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    /**
     * Fresh CreateDiscussionPresenter per injection plus the screen event helper.
     */
    private CreateDiscussionFragment injectCreateDiscussionFragment(
        CreateDiscussionFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, createDiscussionPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Fresh locale presenter plus the cached CreateDiscussionActivityPresenter.
     */
    private CreateDiscussionActivity injectCreateDiscussionActivity(
        CreateDiscussionActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      CreateDiscussionActivity_MembersInjector.injectPresenter(instance, bindsCreateDiscussionActivityPresenterProvider.get());
      return instance;
    }

    /**
     * Only a view model factory through KoloBaseActivity's injector.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      KoloBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SearchContainerFragment injectSearchContainerFragment(SearchContainerFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private SearchHistoryFragment injectSearchHistoryFragment(SearchHistoryFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Sets the remote config helper through ContentFragmentPresenter's injector on a presenter
     * built in searchContentPresenter().
     */
    private SearchContentPresenter injectSearchContentPresenter(SearchContentPresenter instance) {
      ContentFragmentPresenter_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    /**
     * Fresh presenter, base members, then ContentFragment's pool and observer, and finally
     * SearchContentFragment's own factory.
     */
    private SearchContentFragment injectSearchContentFragment(SearchContentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, searchContentPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ContentFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      ContentFragment_MembersInjector.injectLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      SearchContentFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Sets its own factory, screen events helper and parent send bird helper, with no base class
     * injector.
     */
    private SendBirdChatFragment injectSendBirdChatFragment(SendBirdChatFragment instance) {
      SendBirdChatFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      SendBirdChatFragment_MembersInjector.injectScreenEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      SendBirdChatFragment_MembersInjector.injectSendBirdHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper()));
      return instance;
    }

    /**
     * No base class injector; receives a factory, a fresh LocaleRepository, a SendBirdHelperImpl
     * built here and the screen events helper.
     */
    private SendBirdChannelActivity injectSendBirdChannelActivity(SendBirdChannelActivity instance) {
      SendBirdChannelActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      SendBirdChannelActivity_MembersInjector.injectLocaleRepository(instance, localeRepository());
      SendBirdChannelActivity_MembersInjector.injectSendBirdHelperImpl(instance, sendBirdHelperImpl());
      SendBirdChannelActivity_MembersInjector.injectScreenEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private ProductsFragment injectProductsFragment(ProductsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private com.almerel.android.ui.home.v2.professional.ProfessionalsFragment injectProfessionalsFragment2(
        com.almerel.android.ui.home.v2.professional.ProfessionalsFragment instance) {
      // KoloBaseFragment members plus the analytics helper through the v2 fragment's injector.
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      com.almerel.android.ui.home.v2.professional.ProfessionalsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Fresh locale presenter, a fresh Settings from settings(), then the analytics helper.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      SettingsActivity_MembersInjector.injectSettings(instance, settings());
      SettingsActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private MutualContactFlowFragment injectMutualContactFlowFragment(
        MutualContactFlowFragment instance) {
      // KoloBaseFragment members plus the analytics helper.
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      MutualContactFlowFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private ContactListFragment injectContactListFragment(ContactListFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private MutualContactListDisplayHelper injectMutualContactListDisplayHelper(
        MutualContactListDisplayHelper instance) {
      // Fresh presenter with its own MarkLeadService, then the analytics helper.
      MutualContactListDisplayHelper_MembersInjector.injectPresenter(instance, mutualContactListDisplayPresenter());
      MutualContactListDisplayHelper_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private SelectContactFragment injectSelectContactFragment(SelectContactFragment instance) {
      // Only the analytics helper is set.
      SelectContactFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private CustomisedWebViewFragment injectCustomisedWebViewFragment(
        CustomisedWebViewFragment instance) {
      // KoloBaseFragment members plus URL resolver and analytics helper.
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      CustomisedWebViewFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      CustomisedWebViewFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private AllCategoriesFragment injectAllCategoriesFragment(AllCategoriesFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private SignupProfileFragment injectSignupProfileFragment(SignupProfileFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private ReferencesFragment injectReferencesFragment(ReferencesFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private OutReachQuestionsFragment injectOutReachQuestionsFragment(
        OutReachQuestionsFragment instance) {
      // KoloBaseFragment members plus URL resolver and analytics helper.
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      OutReachQuestionsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      OutReachQuestionsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private AllBadgesListScreen injectAllBadgesListScreen(AllBadgesListScreen instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    @Override
    public void inject(final ShowFullImageActivity activity) {
    }

    /**
     * Helper object receiving only the URL resolver and analytics helper from the parent.
     */
    private WebEngageInAppHandler injectWebEngageInAppHandler(
        WebEngageInAppHandler instance) {
      WebEngageInAppHandler_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      WebEngageInAppHandler_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Receives only the parent's video player pool.
     */
    private NudgeAdViewProvider injectNudgeAdViewProvider(
        NudgeAdViewProvider instance) {
      NudgeAdViewProvider_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      return instance;
    }

    /**
     * Five parent objects set directly, including user journey and NCF client, with no base class
     * injector.
     */
    private FullScreenNudgeFragment injectFullScreenNudgeFragment(
        FullScreenNudgeFragment instance) {
      FullScreenNudgeFragment_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      FullScreenNudgeFragment_MembersInjector.injectNcfClient(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      FullScreenNudgeFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      FullScreenNudgeFragment_MembersInjector.injectUserJourney(instance, Preconditions.checkNotNullFromComponent(applicationComponent.userJourney()));
      FullScreenNudgeFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Receives only the parent's video player pool.
     */
    private NudgeWrapper injectNudgeWrapper(NudgeWrapper instance) {
      NudgeWrapper_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      return instance;
    }

    /**
     * Receives key-value storage and API services from the parent.
     */
    private DeleteAccountHandler injectDeleteAccountHandler(
        DeleteAccountHandler instance) {
      DeleteAccountHandler_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      DeleteAccountHandler_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      return instance;
    }

    private WorkLocationSearchFragment injectWorkLocationSearchFragment(
        WorkLocationSearchFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private WorkLocationMapsFragment injectWorkLocationMapsFragment(
        WorkLocationMapsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private ManageLeadsContainerFragment injectManageLeadsContainerFragment(
        ManageLeadsContainerFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private ConfirmInterestOrUseCreditsFragment injectConfirmInterestOrUseCreditsFragment(
        ConfirmInterestOrUseCreditsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * KoloBaseFragment members plus URL resolver and analytics helper.
     */
    private BuyCreditsFragment injectBuyCreditsFragment(BuyCreditsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      BuyCreditsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      BuyCreditsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * KoloBaseFragment members plus URL resolver and analytics helper.
     */
    private RequirementFeedbackFragment injectRequirementFeedbackFragment(
        RequirementFeedbackFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      RequirementFeedbackFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      RequirementFeedbackFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private RequirementFeedbackConfirmationFragment injectRequirementFeedbackConfirmationFragment(
        RequirementFeedbackConfirmationFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Four parent objects, including the async coroutine context under the name ioContext.
     */
    private RequirementInterestOptionBottomSheetHandler injectRequirementInterestOptionBottomSheetHandler(
        RequirementInterestOptionBottomSheetHandler instance) {
      RequirementInterestOptionBottomSheetHandler_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      RequirementInterestOptionBottomSheetHandler_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      RequirementInterestOptionBottomSheetHandler_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      RequirementInterestOptionBottomSheetHandler_MembersInjector.injectIoContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()));
      return instance;
    }

    private CallClientFragment injectCallClientFragment(CallClientFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Static nested wrapper holding its own copy of the parent reference. Each get() asks the
     * parent again, so any caching of the URL resolver is up to the parent.
     */
    @SuppressWarnings("unchecked")
    private static final class UrlResolverProvider implements Provider<UrlResolver> {
      private final ApplicationComponent applicationComponent;

      /**
       * Package-private; instances are created only in the two wiring passes.
       */
      UrlResolverProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UrlResolver get() {
        // Throws NullPointerException when the parent returns null, at the moment a factory asks
        // for the value rather than when the component is built.
        return Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver());
      }
    }

    /**
     * Same wrapper shape for API services; no object is kept between get() calls.
     */
    @SuppressWarnings("unchecked")
    private static final class ApiServicesProvider implements Provider<ApiServices> {
      private final ApplicationComponent applicationComponent;

      ApiServicesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ApiServices get() {
        // Called each time a factory builds an object that needs API services.
        return Preconditions.checkNotNullFromComponent(applicationComponent.apiServices());
      }
    }

    /**
     * Wrapper for the network state monitor; read by view model factories only.
     */
    @SuppressWarnings("unchecked")
    private static final class NetworkStateMonitorProvider implements Provider<NetworkStateMonitor> {
      private final ApplicationComponent applicationComponent;

      NetworkStateMonitorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public NetworkStateMonitor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.networkStateMonitor());
      }
    }

    /**
     * Wrapper for the NCF client; only the ProgressiveSignupImpl factory captures it.
     */
    @SuppressWarnings("unchecked")
    private static final class NcfClientProvider implements Provider<NCFClient> {
      private final ApplicationComponent applicationComponent;

      NcfClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public NCFClient get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient());
      }
    }

    /**
     * Wrapper for key-value storage, captured by most factories here.
     */
    @SuppressWarnings("unchecked")
    private static final class KvStorageProvider implements Provider<KVStorage> {
      private final ApplicationComponent applicationComponent;

      KvStorageProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public KVStorage get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage());
      }
    }

    /**
     * Implements Provider<FrcHelper>; the class and the parent method both use the
     * remoteConfigHelper name.
     */
    @SuppressWarnings("unchecked")
    private static final class RemoteConfigHelperProvider implements Provider<FrcHelper> {
      private final ApplicationComponent applicationComponent;

      RemoteConfigHelperProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public FrcHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper());
      }
    }

    /**
     * Wrapper for the user journey object.
     */
    @SuppressWarnings("unchecked")
    private static final class UserJourneyProvider implements Provider<UserJourney> {
      private final ApplicationComponent applicationComponent;

      UserJourneyProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UserJourney get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.userJourney());
      }
    }

    /**
     * Wrapper for the post-viewed report handler.
     */
    @SuppressWarnings("unchecked")
    private static final class PostViewedReportHandlerProvider implements Provider<PostViewedReportHandler> {
      private final ApplicationComponent applicationComponent;

      PostViewedReportHandlerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PostViewedReportHandler get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.postViewedReportHandler());
      }
    }

    /**
     * Wrapper for the onboard navigator used by the onboarding view models.
     */
    @SuppressWarnings("unchecked")
    private static final class OnboardNavigatorProvider implements Provider<OnboardNavigator> {
      private final ApplicationComponent applicationComponent;

      OnboardNavigatorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OnboardNavigator get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.onboardNavigator());
      }
    }

    /**
     * Both this class and UiCoroutineContextProvider implement Provider<CoroutineContext>. This
     * one calls asyncCoroutineContext(), and only the field it is stored in tells factories which
     * context they get.
     */
    @SuppressWarnings("unchecked")
    private static final class AsyncCoroutineContextProvider implements Provider<CoroutineContext> {
      private final ApplicationComponent applicationComponent;

      AsyncCoroutineContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CoroutineContext get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext());
      }
    }

    /**
     * Wraps senBirdHelper(); the class name keeps the parent method's spelling.
     */
    @SuppressWarnings("unchecked")
    private static final class SenBirdHelperProvider implements Provider<SendBirdHelper> {
      private final ApplicationComponent applicationComponent;

      SenBirdHelperProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SendBirdHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper());
      }
    }

    /**
     * Wrapper for the locale manager.
     */
    @SuppressWarnings("unchecked")
    private static final class LocaleManagerProvider implements Provider<LocaleManager> {
      private final ApplicationComponent applicationComponent;

      LocaleManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.localeManager());
      }
    }

    /**
     * Wrapper for the analytics helper, captured by most factories here.
     */
    @SuppressWarnings("unchecked")
    private static final class AnalyticsHelperProvider implements Provider<AnalyticsHelper> {
      private final ApplicationComponent applicationComponent;

      AnalyticsHelperProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AnalyticsHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper());
      }
    }

    /**
     * Wrapper for the OkHttp client.
     */
    @SuppressWarnings("unchecked")
    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ApplicationComponent applicationComponent;

      OkHttpClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient());
      }
    }

    /**
     * Wrapper for the Retrofit instance.
     */
    @SuppressWarnings("unchecked")
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;

      RetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.retrofit());
      }
    }

    /**
     * Returns applicationContext() typed Context, while GetApplicationProvider returns
     * getApplication() typed Application.
     */
    @SuppressWarnings("unchecked")
    private static final class ApplicationContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      ApplicationContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext());
      }
    }

    /**
     * Calls uiCoroutineContext(); see AsyncCoroutineContextProvider for why the field name
     * matters.
     */
    @SuppressWarnings("unchecked")
    private static final class UiCoroutineContextProvider implements Provider<CoroutineContext> {
      private final ApplicationComponent applicationComponent;

      UiCoroutineContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CoroutineContext get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext());
      }
    }

    /**
     * Wrapper for the Application object; only ImageViewPresenter's factory uses it.
     */
    @SuppressWarnings("unchecked")
    private static final class GetApplicationProvider implements Provider<Application> {
      private final ApplicationComponent applicationComponent;

      GetApplicationProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getApplication());
      }
    }

    /**
     * Wrapper for the application coroutine scope.
     */
    @SuppressWarnings("unchecked")
    private static final class GetApplicationCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ApplicationComponent applicationComponent;

      GetApplicationCoroutineScopeProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationCoroutineScope());
      }
    }

    /**
     * Wrapper for the onboarding repository owned by the parent.
     */
    @SuppressWarnings("unchecked")
    private static final class OnboardMainRepositoryProvider implements Provider<OnboardMainRepository> {
      private final ApplicationComponent applicationComponent;

      OnboardMainRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OnboardMainRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.onboardMainRepository());
      }
    }

    /**
     * The name repeats Provider because the provided type is ResourcesProvider.
     */
    @SuppressWarnings("unchecked")
    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final ApplicationComponent applicationComponent;

      ResourcesProviderProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.resourcesProvider());
      }
    }

    /**
     * Wrapper for the product listing service.
     */
    @SuppressWarnings("unchecked")
    private static final class ProductListingServiceProvider implements Provider<ProductListingService> {
      private final ApplicationComponent applicationComponent;

      ProductListingServiceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ProductListingService get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.productListingService());
      }
    }

    /**
     * Wrapper for the profile nudge handler.
     */
    @SuppressWarnings("unchecked")
    private static final class ProfileNudgeHandlerProvider implements Provider<ProfileNudgeHandler> {
      private final ApplicationComponent applicationComponent;

      ProfileNudgeHandlerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ProfileNudgeHandler get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.profileNudgeHandler());
      }
    }

    /**
     * Wrapper for the image uploader.
     */
    @SuppressWarnings("unchecked")
    private static final class ImageUploaderProvider implements Provider<ImageUploader> {
      private final ApplicationComponent applicationComponent;

      ImageUploaderProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ImageUploader get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.imageUploader());
      }
    }

    /**
     * Wrapper for the DB service.
     */
    @SuppressWarnings("unchecked")
    private static final class DbServiceProvider implements Provider<DBService> {
      private final ApplicationComponent applicationComponent;

      DbServiceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public DBService get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.dbService());
      }
    }

    /**
     * Wrapper for web link services.
     */
    @SuppressWarnings("unchecked")
    private static final class WebLinkServicesProvider implements Provider<WebLinkService> {
      private final ApplicationComponent applicationComponent;

      WebLinkServicesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public WebLinkService get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.webLinkServices());
      }
    }

    /**
     * Wrapper for session storage.
     */
    @SuppressWarnings("unchecked")
    private static final class SessionStorageProvider implements Provider<SessionStorage> {
      private final ApplicationComponent applicationComponent;

      SessionStorageProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SessionStorage get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage());
      }
    }
    }
}

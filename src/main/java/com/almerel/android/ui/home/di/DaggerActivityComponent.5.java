package com.almerel.android.ui.home.di;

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

/**
 * The class is final and its only member type is private, so the implementation cannot be
 * subclassed or referenced from outside. Callers work with it only through the ActivityComponent
 * interface.
 */
public final class DaggerActivityComponent {

    // Forwards each injection request to its matching inject helper.
    private static final class ActivityComponentImpl implements ActivityComponent {

        @Override
        public void inject(CommentFragment fragment) {
            injectCommentFragment(fragment);
        }

        /**
         * Activities and fragments share this one component. HomeActivity and the screens it hosts
         * are injected through the same interface, each by its own overload.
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
         * This FilterFragment shares its simple name with the one imported from ui.home.fragment,
         * so it is written with its full package name and routed to the helper with the 2 suffix.
         * Moving the import to this one would silently retarget the other overload.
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
         * This is the ProfileFragment from ui.home.v2.profile, not the imported one from
         * ui.home.fragment. The full package name keeps the two overloads apart, and the helper
         * with the 2 suffix serves only this type.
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
         * This is the DiscoverFragment from ui.discover.v2.fragment. The imported one from
         * ui.home.fragment has its own overload above, and this one goes to the helper with the 2
         * suffix.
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
         * This is the BookmarkFragment from ui.home.v2.profile.bookmark. It is distinct from the
         * imported ui.home.fragment BookmarkFragment and goes to the helper with the 2 suffix.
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
         * The full package name is spelled out here, and the helper name carries the 2 suffix,
         * even though no other overload in this class takes a NotificationListFragment. The
         * NotificationsListContainerFragment below is a separate type.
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

        /**
         * The parameter type is OnBoardServicesProvided, without a Fragment suffix. Look for it
         * under that exact name in ui.onboard.fragment.
         */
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
         * This is the FollowCategoriesFragment from ui.addcategory.v2.fragment. The imported
         * ui.addcategory.fragment class of the same name goes to the helper without a suffix.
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

        /**
         * The two SendBird screens here, together with the channel list overload earlier, come
         * from the senbird.ui package. Keep that package spelling when adding related overloads.
         */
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
         * This is the ProfessionalsFragment from ui.home.v2.professional. The imported
         * ui.home.fragment one uses the helper without a suffix.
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
         * Unlike the screens around it, this overload takes a plain helper object. Its
         * dependencies are set only by this call, so it must reach this component before they are
         * used.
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

        /**
         * The parameter type is AllBadgesListScreen, from ui.home.v2.profile.badges. Its name has
         * neither a Fragment nor an Activity suffix.
         */
        @Override
        public void inject(AllBadgesListScreen screen) {
            injectAllBadgesListScreen(screen);
        }

        /**
         * Both work-location screens come from the v3 onboarding package, as does
         * OnboardV3Activity above. Each has its own overload and helper.
         */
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
    }
}

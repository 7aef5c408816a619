/*
 * Defines the Dagger component that supplies dependencies to a long list of activities, fragments,
 * bottom sheets and plain helper classes across the app. Dagger generates its implementation at
 * compile time from the six listed modules and from whatever ApplicationComponent exposes. A
 * missing or duplicate binding therefore fails the build rather than the running app. Each object
 * gets its dependencies by passing itself to the matching inject overload, which fills its @Inject
 * members. The one provision method hands out a TruecallerHelper directly. Objects injected
 * through the same component instance share every @HomeScope binding, while separate instances get
 * separate copies.
 */
package com.almerel.android.ui.home.di

import com.almerel.android.di.ApplicationComponent
import com.almerel.android.di.BaseActivityModule
import com.almerel.android.di.ObserverModule
import com.almerel.android.di.ViewModelFactoryModule
import com.almerel.android.senbird.ui.SendBirdChannelActivity
import com.almerel.android.senbird.ui.SendBirdChannelListFragment
import com.almerel.android.senbird.ui.SendBirdChatFragment
import com.almerel.android.truecaller.TruecallerHelper
import com.almerel.android.ui.addcategory.fragment.AddCategoryFragment
import com.almerel.android.ui.addcategory.fragment.CategoryPageContainerFragment
import com.almerel.android.ui.addcategory.fragment.FollowCategoriesFragment
import com.almerel.android.ui.ads.component.view.NudgeAdViewProvider
import com.almerel.android.ui.common.ImageViewFragment
import com.almerel.android.ui.common.buyCredits.BuyCreditsFragment
import com.almerel.android.ui.common.category.fragment.AllCategoriesFragment
import com.almerel.android.ui.common.contacts.ContactListFragment
import com.almerel.android.ui.common.contacts.SelectContactFragment
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper
import com.almerel.android.ui.common.engagment.ui.EngagementFragment
import com.almerel.android.ui.common.engagment.ui.EngagementMeasuresDialogFragment
import com.almerel.android.ui.common.explore.ExploreScreenFragment
import com.almerel.android.ui.common.filter.FilterFragment
import com.almerel.android.ui.common.location.LocationRequestBottomSheet
import com.almerel.android.ui.common.location.LocationUpdateFragment
import com.almerel.android.ui.common.location.search.LocationSearchFragment
import com.almerel.android.ui.common.nudge.FullScreenNudgeFragment
import com.almerel.android.ui.common.nudge.components.NudgeWrapper
import com.almerel.android.ui.common.outreach.OutReachQuestionsFragment
import com.almerel.android.ui.common.permission.PermissionReqBottomSheet
import com.almerel.android.ui.common.youtube.YoutubeActivity
import com.almerel.android.ui.discover.ui.SearchContentFragment
import com.almerel.android.ui.discover.v2.fragment.DiscoverFragment
import com.almerel.android.ui.discussions.DiscussionsDetailFragment
import com.almerel.android.ui.discussions.create.CreateDiscussionActivity
import com.almerel.android.ui.discussions.create.CreateDiscussionFragment
import com.almerel.android.ui.feeds.fragment.CommentFragment
import com.almerel.android.ui.feeds.fragment.ShowFullImageFragment
import com.almerel.android.ui.festival.FestivalBannersFragment
import com.almerel.android.ui.forceUpdate.ForceUpdateActivity
import com.almerel.android.ui.home.activity.CaptionEditActivity
import com.almerel.android.ui.home.activity.CreatePostActivity
import com.almerel.android.ui.home.activity.EditDetailActivity
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.activity.ProfileViewsActivity
import com.almerel.android.ui.home.activity.ShowFullImageActivity
import com.almerel.android.ui.home.activity.UserThumbnailListActivity
import com.almerel.android.ui.home.collections.CollectionsContainerFragment
import com.almerel.android.ui.home.fragment.AllBookmarksFragment
import com.almerel.android.ui.home.fragment.BookmarkFragment
import com.almerel.android.ui.home.fragment.CaptionFragment
import com.almerel.android.ui.home.fragment.DetailsFragment
import com.almerel.android.ui.home.fragment.EditDetailFragment
import com.almerel.android.ui.home.fragment.FeedsFragment
import com.almerel.android.ui.home.fragment.NotificationFragment
import com.almerel.android.ui.home.fragment.NotificationListFragment
import com.almerel.android.ui.home.fragment.PeopleContainerFragment
import com.almerel.android.ui.home.fragment.PeopleFragment
import com.almerel.android.ui.home.fragment.PostPhotoEntryFragment
import com.almerel.android.ui.home.fragment.ProfessionalsFragment
import com.almerel.android.ui.home.fragment.ProfileFragment
import com.almerel.android.ui.home.fragment.ProfileViewsFragment
import com.almerel.android.ui.home.fragment.ServiceProviderFragment
import com.almerel.android.ui.home.fragment.UserThumbnailListFragment
import com.almerel.android.ui.home.fragment.VideoEntryFragment
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheet
import com.almerel.android.ui.home.v2.create.fragment.CreatePostPreviewFragment
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerFragment
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListScreen
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewFragment
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewListFragment
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersFragment
import com.almerel.android.ui.home.v2.profile.tabs.posts.PostsFragment
import com.almerel.android.ui.onboard.activity.PhotoActivity
import com.almerel.android.ui.onboard.di.PlacesModule
import com.almerel.android.ui.onboard.fragment.GetStartedFragment
import com.almerel.android.ui.onboard.fragment.LocationFragment
import com.almerel.android.ui.onboard.fragment.OnBoardMobileNoEntryFragment
import com.almerel.android.ui.onboard.fragment.OnBoardMobileOtpVerificationFragment
import com.almerel.android.ui.onboard.fragment.OnBoardOccupationFragment
import com.almerel.android.ui.onboard.fragment.OnBoardServicesProvided
import com.almerel.android.ui.onboard.fragment.OnboardCountryCodeBottomSheet
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment
import com.almerel.android.ui.onboard.fragment.SelectLanguageFragment
import com.almerel.android.ui.onboard.fragment.SelectUserTypeFragment
import com.almerel.android.ui.post.fullscreen.PostFullscreenFragment
import com.almerel.android.ui.product.CustomisedWebViewFragment
import com.almerel.android.ui.product.ProductDetailsFragment
import com.almerel.android.ui.product.ProductsFragment
import com.almerel.android.ui.profile.activity.SettingsActivity
import com.almerel.android.ui.profile.component.DeleteAccountHandler
import com.almerel.android.ui.profile.fragment.EditProfileFragment
import com.almerel.android.ui.profile.fragment.HomeOwnerHouseStageFragment
import com.almerel.android.ui.profile.fragment.OnBoardProfileCreationFragment
import com.almerel.android.ui.profile.fragment.ProfileCreationBottomSheet
import com.almerel.android.ui.profile.fragment.StageRequirementBottomSheet
import com.almerel.android.ui.profilecompletion.fragment.ProfileCompletionFragment
import com.almerel.android.ui.profilecompletion.fragment.ProfileCompletionStepFragment
import com.almerel.android.ui.reference.ReferencesFragment
import com.almerel.android.ui.requirement.add.AddRequirementFragment
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler
import com.almerel.android.ui.requirements.fragment.CallClientFragment
import com.almerel.android.ui.requirements.fragment.ConfirmHireFragment
import com.almerel.android.ui.requirements.fragment.ConfirmHireInterestFragment
import com.almerel.android.ui.requirements.fragment.ConfirmInterestOrUseCreditsFragment
import com.almerel.android.ui.requirements.fragment.HowToGetHiredFragment
import com.almerel.android.ui.requirements.fragment.ManageLeadsContainerFragment
import com.almerel.android.ui.requirements.fragment.RequirementDetailFragment
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackConfirmationFragment
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackFragment
import com.almerel.android.ui.requirements.fragment.RequirementFragment
import com.almerel.android.ui.search.SearchActivity
import com.almerel.android.ui.search.fragment.SearchContainerFragment
import com.almerel.android.ui.search.fragment.SearchHistoryFragment
import com.almerel.android.ui.sharedfeed.fragment.SharedCommonFeedFragment
import com.almerel.android.ui.sharedfeed.fragment.SharedHomeFeedFragment
import com.almerel.android.ui.signup.fragment.SignupProfileFragment
import com.almerel.android.ui.v2.community.fragment.CommunityContainerFragment
import com.almerel.android.ui.v2.community.fragment.CommunityDetailsFragment
import com.almerel.android.ui.v2.community.fragment.CommunityFragment
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.ui.v3.onboard.fragment.WorkLocationMapsFragment
import com.almerel.android.ui.v3.onboard.fragment.WorkLocationSearchFragment
import com.almerel.android.util.webengage.WebEngageInAppHandler

import dagger.Component

@HomeScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [ObserverModule::class,HomeModule::class,PlacesModule::class,BaseActivityModule::class,ActivityViewModelModule::class,ViewModelFactoryModule::class]
)
interface ActivityComponent {
    fun inject(chatActivity: SendBirdChannelActivity)
    fun inject(channelListFragment: SendBirdChannelListFragment)
    fun inject(chatFragment: SendBirdChatFragment)
    fun inject(addCategoryFragment: AddCategoryFragment)
    fun inject(categoryPageContainerFragment: CategoryPageContainerFragment)
    fun inject(followCategoriesFragment: FollowCategoriesFragment)
    /**
     * Fully qualified because a class with the same simple name is already imported for the
     * previous overload. Kotlin tells the two overloads apart by parameter type, so each fragment
     * class still gets its own injector.
     */
    fun inject(followCategoriesFragment: com.almerel.android.ui.addcategory.v2.fragment.FollowCategoriesFragment)
    /**
     * Members injection is not limited to Android components. Whoever holds this provider must
     * call inject with it before using its injected members, because this method fills an existing
     * instance rather than creating one.
     */
    fun inject(nudgeAdViewProvider: NudgeAdViewProvider)
    fun inject(fragment: ImageViewFragment)
    fun inject(buyCreditsFragment: BuyCreditsFragment)
    fun inject(allCategoriesFragment: AllCategoriesFragment)
    fun inject(contactListFragment: ContactListFragment)
    fun inject(selectContactFragment: SelectContactFragment)
    fun inject(mutualContactFlowFragment: MutualContactFlowFragment)
    fun inject(mutualContactListDisplayHelper: MutualContactListDisplayHelper)
    fun inject(engagementFragment: EngagementFragment)
    fun inject(engagementMeasuresDialogFragment: EngagementMeasuresDialogFragment)
    fun inject(exploreScreenFragment: ExploreScreenFragment)
    fun inject(filterFragment: FilterFragment)
    fun inject(locationRequestBottomSheet: LocationRequestBottomSheet)
    fun inject(fragment: LocationUpdateFragment)
    fun inject(locationSearchFragment: LocationSearchFragment)
    fun inject(fullScreenNudgeFragment: FullScreenNudgeFragment)
    fun inject(nudgeWrapper: NudgeWrapper)
    fun inject(outReachQuestionsFragment: OutReachQuestionsFragment)
    fun inject(permissionBottomSheet: PermissionReqBottomSheet)
    fun inject(youtubeActivity: YoutubeActivity)
    fun inject(contentFragment: SearchContentFragment)
    /**
     * This DiscoverFragment is the imported v2 class; the home.fragment class with the same name
     * has its own overload further down.
     */
    fun inject(discoverFragment: DiscoverFragment)
    fun inject(fragment: DiscussionsDetailFragment)
    fun inject(createDiscussionActivity: CreateDiscussionActivity)
    fun inject(createDiscussionFragment: CreateDiscussionFragment)
    fun inject(fragment: CommentFragment)
    fun inject(fragment: ShowFullImageFragment)
    fun inject(festivalBannersFragment: FestivalBannersFragment)
    fun inject(forceUpdateActivity: ForceUpdateActivity)
    fun inject(activity: CaptionEditActivity)
    fun inject(activity: CreatePostActivity)
    fun inject(activity: EditDetailActivity)
    fun inject(activity: HomeActivity)
    fun inject(activity: PostActivity)
    fun inject(profileViewsActivity: ProfileViewsActivity)
    fun inject(activity: ShowFullImageActivity)
    fun inject(activity: UserThumbnailListActivity)
    fun inject(collectionContainerFragment: CollectionsContainerFragment)
    fun inject(fragment: AllBookmarksFragment)
    fun inject(fragment: BookmarkFragment)
    fun inject(fragment: CaptionFragment)
    fun inject(fragment: DetailsFragment)
    /**
     * Fully qualified to keep it apart from the v2 DiscoverFragment near the top; the two
     * overloads have distinct parameter types, so both can exist together.
     */
    fun inject(discoverFragment: com.almerel.android.ui.home.fragment.DiscoverFragment)
    fun inject(fragment: EditDetailFragment)
    fun inject(fragment: FeedsFragment)
    /**
     * Another class that shares its simple name with one from a different package, here distinct
     * from the common.filter FilterFragment injected earlier.
     */
    fun inject(fragment: com.almerel.android.ui.home.fragment.FilterFragment)
    fun inject(fragment: NotificationFragment)
    fun inject(fragment: NotificationListFragment)
    fun inject(peopleContainerFragment: PeopleContainerFragment)
    fun inject(fragment: PeopleFragment)
    fun inject(postPhotoEntryFragment: PostPhotoEntryFragment)
    fun inject(professionalFragment: ProfessionalsFragment)
    fun inject(fragment: ProfileFragment)
    fun inject(profileViewsFragment: ProfileViewsFragment)
    fun inject(fragment: ServiceProviderFragment)
    fun inject(fragment: UserThumbnailListFragment)
    fun inject(videoEntryFragment: VideoEntryFragment)
    fun inject(fragment: CompleteProfileBottomSheet)
    fun inject(createPostPreviewFragment: CreatePostPreviewFragment)
    fun inject(mixedFeedFragment: MixedFeedFragment)
    /**
     * This is the v2 NotificationListFragment, separate from the home.fragment one with its own
     * earlier overload; the declared class of the argument decides which overload is used.
     */
    fun inject(notificationListFragment: com.almerel.android.ui.home.v2.notification.NotificationListFragment)
    fun inject(notificationListContainerFragment: NotificationsListContainerFragment)
    /**
     * This overload and the profile and bookmark ones just below take v2 classes whose simple
     * names clash with imported home.fragment classes, which is why they are written with full
     * package paths.
     */
    fun inject(professionalsFragmentV2: com.almerel.android.ui.home.v2.professional.ProfessionalsFragment)
    fun inject(profileFragment: com.almerel.android.ui.home.v2.profile.ProfileFragment)
    fun inject(allBadgesListScreen: AllBadgesListScreen)
    fun inject(fragment: com.almerel.android.ui.home.v2.profile.bookmark.BookmarkFragment)
    fun inject(addReviewWebViewFragment: AddReviewWebViewFragment)
    fun inject(reviewListFragment: ReviewListFragment)
    fun inject(answersFragment: AnswersFragment)
    fun inject(postsFragment: PostsFragment)
    fun inject(photoactivity: PhotoActivity)
    fun inject(getStartedFragment: GetStartedFragment)
    fun inject(locationFragment: LocationFragment)
    fun inject(onBoardMobileNoEntryFragment: OnBoardMobileNoEntryFragment)
    fun inject(onBoardMobileOtpVerificationFragment: OnBoardMobileOtpVerificationFragment)
    fun inject(fragment: OnBoardOccupationFragment)
    fun inject(fragment: OnBoardServicesProvided)
    fun inject(onboardCountryCodeBottomSheet: OnboardCountryCodeBottomSheet)
    fun inject(fragment: SPUserInviteFragment)
    fun inject(languageFragment: SelectLanguageFragment)
    fun inject(selectUserTypeFragment: SelectUserTypeFragment)
    fun inject(postFullscreenFragment: PostFullscreenFragment)
    fun inject(customisedWebViewFragment: CustomisedWebViewFragment)
    fun inject(productDetailsFragment: ProductDetailsFragment)
    fun inject(productsFragment: ProductsFragment)
    fun inject(settingsActivity: SettingsActivity)
    fun inject(deleteAccountHandler: DeleteAccountHandler)
    fun inject(fragment: EditProfileFragment)
    fun inject(stagesFragment: HomeOwnerHouseStageFragment)
    fun inject(onBoardProfileCreationFragment: OnBoardProfileCreationFragment)
    fun inject(profileCreationBottomSheet: ProfileCreationBottomSheet)
    /**
     * Parameter names mean nothing to Dagger; only the parameter type decides what is injected, so
     * this overload injects StageRequirementBottomSheet.
     */
    fun inject(requirementFragment: StageRequirementBottomSheet)
    fun inject(profileCompletionFragment: ProfileCompletionFragment)
    fun inject(profileCompletionStepFragment: ProfileCompletionStepFragment)
    fun inject(referencesFragment: ReferencesFragment)
    fun inject(addRequirementFragment: AddRequirementFragment)
    fun inject(handler: RequirementInterestOptionBottomSheetHandler)
    fun inject(callClientFragment: CallClientFragment)
    fun inject(confirmHireFragment: ConfirmHireFragment)
    fun inject(confirmHireInterestFragment: ConfirmHireInterestFragment)
    fun inject(confirmInterestOrUseCreditsFragment: ConfirmInterestOrUseCreditsFragment)
    fun inject(howToGetHiredFragment: HowToGetHiredFragment)
    fun inject(manageLeadsContainer: ManageLeadsContainerFragment)
    fun inject(requirementDetailsFragment: RequirementDetailFragment)
    fun inject(requirementFeedbackFragment: RequirementFeedbackConfirmationFragment)
    /**
     * Two overloads both name their parameter requirementFeedbackFragment. This is legal because
     * their types differ: RequirementFeedbackConfirmationFragment and RequirementFeedbackFragment.
     */
    fun inject(requirementFeedbackFragment: RequirementFeedbackFragment)
    fun inject(requirementFragment: RequirementFragment)
    fun inject(searchActivity: SearchActivity)
    fun inject(searchContainerFragment: SearchContainerFragment)
    fun inject(searchHistoryFragment: SearchHistoryFragment)
    fun inject(fragment: SharedCommonFeedFragment)
    fun inject(fragment: SharedHomeFeedFragment)
    fun inject(signupProfileFragment: SignupProfileFragment)

    fun inject(fragment: CommunityContainerFragment)
    fun inject(communityDetailsFragment: CommunityDetailsFragment)
    fun inject(fragment: CommunityFragment)
    fun trueCallerImpl(): TruecallerHelper

    /**
     * The onboarding V3 classes use the same injector pattern. Injecting the activity does not
     * inject the fragments it holds, so each listed fragment must call inject with itself.
     */
    fun inject(onboardV3Activity: OnboardV3Activity)
    fun inject(workLocationMapsFragment: WorkLocationMapsFragment)
    fun inject(workLocationSearchFragment: WorkLocationSearchFragment)
    fun inject(webEngageInAppHandler: WebEngageInAppHandler)
}

/*
 * Gathers ViewModel classes from onboarding, feed, profile, requirements, search, community,
 * product and other screens into one Dagger multibound map, with each entry keyed by the class
 * passed to ViewModelKey. Dagger merges these entries with those from any other module installed
 * in the same component. Code that reads the map can then get a ViewModel by its class without
 * naming the concrete type. No code here runs at run time. Each abstract method only declares that
 * its concrete ViewModel serves its key, and Dagger builds the instance through that class's own
 * injectable constructor or binding. The order of the methods has no effect on the map.
 */
package com.almerel.android.ui.home.di

import androidx.lifecycle.ViewModel
import com.almerel.android.di.ViewModelKey
import com.almerel.android.senbird.viewmodel.ChatViewModel
import com.almerel.android.ui.addcategory.viewmodel.AddCategoryViewModelV2
import com.almerel.android.ui.addcategory.viewmodel.CategoryPageContainerViewModel
import com.almerel.android.ui.addcategory.viewmodel.FollowCategoriesViewModel
import com.almerel.android.ui.common.buyCredits.BuyCreditsViewModel
import com.almerel.android.ui.common.category.viewmodel.AllCategoriesViewModel
import com.almerel.android.ui.common.contacts.ContactListViewModel
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowViewModel
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel
import com.almerel.android.ui.common.engagment.viewmodel.EngagementViewModel
import com.almerel.android.ui.common.explore.ExploreScreenViewModel
import com.almerel.android.ui.common.filter.FilterViewModel
import com.almerel.android.ui.common.location.LocationRequestViewModel
import com.almerel.android.ui.common.location.LocationUpdateViewModel
import com.almerel.android.ui.common.location.search.LocationSearchViewModel
import com.almerel.android.ui.common.outreach.OutReachQuestionsViewModel
import com.almerel.android.ui.common.permission.PermissionReqViewModel
import com.almerel.android.ui.festival.FestivalBannersViewModel
import com.almerel.android.ui.hashtags.CaptionTagsSearchViewModel
import com.almerel.android.ui.home.collections.CollectionsContainerViewModel
import com.almerel.android.ui.home.v2.create.viewmodels.CreatePostPreviewViewModel
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedViewModel
import com.almerel.android.ui.home.v2.notification.NotificationListViewModel
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerViewModel
import com.almerel.android.ui.home.v2.profile.ProfileViewModel
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListViewModel
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewModel
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewListViewModel
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersViewModel
import com.almerel.android.ui.home.v2.profile.tabs.posts.PostsViewModel
import com.almerel.android.ui.home.viewModels.DiscoverViewModel
import com.almerel.android.ui.home.viewModels.HomeViewModel
import com.almerel.android.ui.home.viewModels.PeopleSharedViewModel
import com.almerel.android.ui.home.viewModels.PostActivityViewModel
import com.almerel.android.ui.home.viewModels.ProfessionalsViewModel
import com.almerel.android.ui.home.viewModels.ProfileViewsViewModel
import com.almerel.android.ui.onboard.viewmodel.GetStartedViewModel
import com.almerel.android.ui.onboard.viewmodel.LanguageViewModel
import com.almerel.android.ui.onboard.viewmodel.LocationViewModel
import com.almerel.android.ui.onboard.viewmodel.MobileNoEntryViewModel
import com.almerel.android.ui.onboard.viewmodel.OccupationViewModel
import com.almerel.android.ui.onboard.viewmodel.OnboardMainViewModel
import com.almerel.android.ui.onboard.viewmodel.OtpVerificationViewModel
import com.almerel.android.ui.onboard.viewmodel.ProfileCreationViewModel
import com.almerel.android.ui.onboard.viewmodel.ProfileEditViewModel
import com.almerel.android.ui.onboard.viewmodel.SelectCountryCodeViewModel
import com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel
import com.almerel.android.ui.onboard.viewmodel.ServicesProvidedViewModel
import com.almerel.android.ui.post.fullscreen.PostFullScreenViewModel
import com.almerel.android.ui.product.CustomisedWebViewModel
import com.almerel.android.ui.product.ProductDetailsViewModel
import com.almerel.android.ui.product.ProductsViewModel
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionStepViewModel
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionViewModel
import com.almerel.android.ui.reference.ReferencesViewModel
import com.almerel.android.ui.requirement.add.AddRequirementViewModel
import com.almerel.android.ui.requirements.viewmodel.CallClientViewModel
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireInterestViewModel
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireViewModel
import com.almerel.android.ui.requirements.viewmodel.ConfirmInterestOrUseCreditsViewModel
import com.almerel.android.ui.requirements.viewmodel.ManageLeadsContainerViewModel
import com.almerel.android.ui.requirements.viewmodel.RequirementDetailViewModel
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackConfirmationViewModel
import com.almerel.android.ui.requirements.viewmodel.RequirementFeedbackViewModel
import com.almerel.android.ui.requirements.viewmodel.RequirementViewModel
import com.almerel.android.ui.search.viewmodel.SearchContainerViewModel
import com.almerel.android.ui.search.viewmodel.SearchSuggestionViewModel
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.ui.signup.viewmodel.SignupProfileViewModel
import com.almerel.android.ui.v2.community.viewmodels.CommunityContainerViewModel
import com.almerel.android.ui.v2.community.viewmodels.CommunityDetailsViewModel
import com.almerel.android.ui.v2.community.viewmodels.CommunityViewModel
import com.almerel.android.ui.v3.onboard.viewmodel.OnboardViewModel
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationMapsViewModel
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationSearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap


/**
 * An interface is enough because every member is an abstract Binds declaration. Dagger generates
 * the wiring at compile time, so none of these methods is ever called or implemented.
 */
@Module
interface ActivityViewModelModule {


    /**
     * Each entry needs all three annotations. Binds aliases the parameter type to ViewModel,
     * IntoMap turns that alias into a map entry instead of a lone ViewModel binding, and
     * ViewModelKey gives the entry its key. If IntoMap were dropped from two methods, Dagger would
     * see two plain ViewModel bindings and reject them as duplicates.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GetStartedViewModel::class)
    fun bindGetStartedViewModel(viewModel: GetStartedViewModel): ViewModel

    /**
     * The key class and the parameter type should name the same class. Dagger only checks that the
     * parameter is assignable to ViewModel, so a mismatch would still compile and serve one class
     * under another class's key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectUserTypeViewModel::class)
    fun bindSelectUserTypeViewModel(viewModel: SelectUserTypeViewModel): ViewModel


    /**
     * Dagger must be able to build MobileNoEntryViewModel itself, through an injectable
     * constructor or another binding in the graph. If it cannot, the component fails at compile
     * time, not at run time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MobileNoEntryViewModel::class)
    fun bindMobileNoEntryViewModel(viewModel: MobileNoEntryViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(OtpVerificationViewModel::class)
    fun bindOtpVerificationViewModel(viewModel: OtpVerificationViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SignupProfileViewModel::class)
    fun bindSignupProfileViewModel(viewModel: SignupProfileViewModel): ViewModel


    /**
     * Binds methods take exactly one parameter and carry no body. Whatever the bound ViewModel
     * needs is injected into that class, never passed through this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    fun bindLanguageViewModel(viewModel: LanguageViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(OccupationViewModel::class)
    fun bindOccupationViewModel(viewModel: OccupationViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ServicesProvidedViewModel::class)
    fun bindServicesProvidedViewModel(viewModel: ServicesProvidedViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    fun bindLocationViewModel(viewModel: LocationViewModel): ViewModel


    /**
     * Only the key and the parameter type shape the map. The method name, here
     * bindShopLocationSearchViewModel for WorkLocationSearchViewModel, plays no part in lookups.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkLocationSearchViewModel::class)
    fun bindShopLocationSearchViewModel(viewModel: WorkLocationSearchViewModel): ViewModel


    /**
     * This entry and the one above bind two separate classes. Each gets its own key, so requesting
     * one never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkLocationMapsViewModel::class)
    fun bindShopLocationMapsViewModel(viewModel: WorkLocationMapsViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ProfileCompletionViewModel::class)
    fun bindProfileCompletionViewModel(viewModel: ProfileCompletionViewModel): ViewModel


    /**
     * Binds adds no scope of its own here. Whether HomeViewModel is shared or built fresh depends
     * on how the class itself is bound elsewhere in the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * The map entry is keyed by PeopleSharedViewModel, and callers must ask for that class. The
     * method name bindPeopleViewModel is irrelevant to them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PeopleSharedViewModel::class)
    fun bindPeopleViewModel(viewModel: PeopleSharedViewModel): ViewModel

    /**
     * This key is the DiscoverViewModel imported from ui.home.viewModels. A different class with
     * the same simple name is registered further down.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel::class)
    fun bindDiscoverViewModel(viewModel: DiscoverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfessionalsViewModel::class)
    fun bindProfessionalsViewModel(viewModel: ProfessionalsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileCreationViewModel::class)
    fun bindProfileCreationViewModel(viewModel: ProfileCreationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostFullScreenViewModel::class)
    fun bindPostFullScreenViewModel(viewModel: PostFullScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileEditViewModel::class)
    fun bindProfileEditViewModel(viewModel: ProfileEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExploreScreenViewModel::class)
    fun bindExploreScreenViewModel(viewModel: ExploreScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequirementViewModel::class)
    fun bindRequirementsViewModel(viewModel: RequirementViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostActivityViewModel::class)
    fun bindPostActivityViewModel(viewModel: PostActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    fun bindSearchActivityViewModel(viewModel: SearchViewModel): ViewModel

    /**
     * Multibound maps can be injected with Provider values. In that case an unscoped entry like
     * this one is constructed anew each time its provider is asked.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostsViewModel::class)
    fun bindPostsViewModel(viewModel: PostsViewModel): ViewModel

    /**
     * The fully qualified name selects the DiscoverViewModel in discover.v2, a distinct class from
     * the imported one. Both therefore live in the map as separate entries. Reusing the imported
     * name here would give one key twice, which Dagger rejects at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel::class)
    fun bindGridDiscoverViewModel(viewModel: com.almerel.android.ui.discover.v2.viewmodel.DiscoverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AnswersViewModel::class)
    fun bindAnswersViewModel(viewModel: AnswersViewModel): ViewModel

    /**
     * Every method must return exactly ViewModel. A method returning a subtype would contribute to
     * a separate map with that value type, not to this one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FilterViewModel::class)
    fun bindFilterViewModel(viewModel: FilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactListViewModel::class)
    fun bindContactListViewModel(viewModel: ContactListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FestivalBannersViewModel::class)
    fun bindFestivalBannersViewModel(viewModel: FestivalBannersViewModel): ViewModel


    /**
     * Keys must be unique across every module installed in the component, not only within this
     * interface. A second module that also binds ChatViewModel into the same map would fail the
     * build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    fun bindChatViewModel(viewModel: ChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OutReachQuestionsViewModel::class)
    fun bindOutReachQuestionsViewModel(viewModel: OutReachQuestionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AllCategoriesViewModel::class)
    fun bindAllCategoriesViewModel(viewModel: AllCategoriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FollowCategoriesViewModel::class)
    fun bindFollowCategoriesViewModel(viewModel: FollowCategoriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileCompletionStepViewModel::class)
    fun bindProfileCompletionStepViewModel(viewModel: ProfileCompletionStepViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequirementFeedbackViewModel::class)
    fun bindRequirementFeedbackViewModel(viewModel: RequirementFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequirementFeedbackConfirmationViewModel::class)
    fun bindRequirementFeedbackConfirmationViewModel(viewModel: RequirementFeedbackConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MutualContactFlowViewModel::class)
    fun bindMutualContactFlowViewModel(viewModel: MutualContactFlowViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReferencesViewModel::class)
    fun bindReferencesViewModel(viewModel: ReferencesViewModel): ViewModel

    /**
     * HomeOwnerHouseStageViewModel is bound under the method name bindStageViewModel. As with
     * every entry, only the key class matters to lookups.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeOwnerHouseStageViewModel::class)
    fun bindStageViewModel(viewModel: HomeOwnerHouseStageViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(OnboardViewModel::class)
    fun bindOnboardViewModel(viewModel: OnboardViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(OnboardMainViewModel::class)
    fun bindOnboardMainViewModel(viewModel: OnboardMainViewModel): ViewModel


    /**
     * The bind and binds prefixes used across this interface are equivalent. Dagger reads only the
     * annotations and the types.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmInterestOrUseCreditsViewModel::class)
    fun bindsConfirmInterestOrUseCreditsViewModel(viewModel: ConfirmInterestOrUseCreditsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmHireInterestViewModel::class)
    fun bindsConfirmHireInterestViewModel(viewModel: ConfirmHireInterestViewModel): ViewModel

    /**
     * Like the DiscoverViewModel pair above, this key names the ProfessionalsViewModel in
     * home.v2.professional. It is kept apart from the imported ProfessionalsViewModel registered
     * earlier, so each class keeps its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel::class)
    fun bindProfessionalsViewModelV2(viewModel: com.almerel.android.ui.home.v2.professional.ProfessionalsViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(BuyCreditsViewModel::class)
    fun bindBuyCreditsViewModel(viewModel: BuyCreditsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchContainerViewModel::class)
    fun bindSearchContainerViewModel(viewModel: SearchContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CaptionTagsSearchViewModel::class)
    fun bindCaptionTagsSearchViewModel(viewModel: CaptionTagsSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewsViewModel::class)
    fun bindProfileViewsViewModel(viewModel: ProfileViewsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmHireViewModel::class)
    fun bindsConfirmHireViewModel(viewModel: ConfirmHireViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchSuggestionViewModel::class)
    fun bindSearchSuggestionViewModel(viewModel: SearchSuggestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationListViewModel::class)
    fun bindNotificationListViewModel(viewModel: NotificationListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsListContainerViewModel::class)
    fun bindNotificationListContainerViewModel(viewModel: NotificationsListContainerViewModel): ViewModel

    /**
     * Several location ViewModels are registered: this one, the search and request entries below,
     * and the onboarding ones above. Each is a separate class with a separate key, so they do not
     * replace one another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LocationUpdateViewModel::class)
    fun bindLocationUpdateViewModel(viewModel: LocationUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EngagementViewModel::class)
    fun bindEngagementViewModel(viewModel: EngagementViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationSearchViewModel::class)
    fun bindLocationSearchViewModel(viewModel: LocationSearchViewModel): ViewModel

    /**
     * SelectCountryCodeViewModel is bound under bindCountyCodeViewModel. Callers look it up by the
     * class, not by the method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectCountryCodeViewModel::class)
    fun bindCountyCodeViewModel(viewModel: SelectCountryCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PermissionReqViewModel::class)
    fun bindPermissionReqViewModel(viewModel: PermissionReqViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationRequestViewModel::class)
    fun bindLocationRequestViewModel(viewModel: LocationRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallClientViewModel::class)
    fun bindsCallClientViewModel(viewModel: CallClientViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequirementDetailViewModel::class)
    fun bindRequirementDetailViewModel(viewModel: RequirementDetailViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AddCategoryViewModelV2::class)
    fun bindAddCategoryViewModel(viewModel: AddCategoryViewModelV2): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AddRequirementViewModel::class)
    fun bindAddRequirementViewModel(viewModel: AddRequirementViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ManageLeadsContainerViewModel::class)
    fun bindManageLeadsContainerViewModel(viewModel: ManageLeadsContainerViewModel): ViewModel


    /**
     * CommunityViewModel is registered through a method named bindDiscussionV2ViewModel. The map
     * entry is still keyed by CommunityViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityViewModel::class)
    fun bindDiscussionV2ViewModel(viewModel: CommunityViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CollectionsContainerViewModel::class)
    fun bindCollectionsContainerViewModel(viewModel: CollectionsContainerViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AddReviewWebViewModel::class)
    fun bindAddReviewWebViewModel(viewModel: AddReviewWebViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ReviewListViewModel::class)
    fun bindReviewListViewModel(viewModel: ReviewListViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CategoryPageContainerViewModel::class)
    fun bindCategoryPageContainerViewModel(viewModel: CategoryPageContainerViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ProductsViewModel::class)
    fun bindProductsViewModel(viewModel: ProductsViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MixedFeedViewModel::class)
    fun bindMixedFeedViewModel(viewModel: MixedFeedViewModel): ViewModel


    /**
     * Parameter names, such as createPostPreviewViewModel here, have no effect on the binding.
     * Only the parameter's type is used.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreatePostPreviewViewModel::class)
    fun bindCreatePostPreviewViewModel(createPostPreviewViewModel: CreatePostPreviewViewModel): ViewModel


    /**
     * The fully qualified name picks the FollowCategoriesViewModel in addcategory.v2. It sits
     * beside the one imported from addcategory.viewmodel as a separate entry, and each needs its
     * own distinct key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel::class)
    fun bindsFollowCategoriesV2ViewModel(viewModel: com.almerel.android.ui.addcategory.v2.viewmodel.FollowCategoriesViewModel): ViewModel



    /**
     * EngagementContainerViewModel is keyed by its own class even though the method speaks of a
     * dialog. It is distinct from the EngagementViewModel entry above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EngagementContainerViewModel::class)
    fun bindEngagementDialogViewModel(viewModel: EngagementContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailsViewModel::class)
    fun bindsProductDetailsViewModel(viewModel: ProductDetailsViewModel): ViewModel

    /**
     * CustomisedWebViewModel is the only type bound here. Any request for it goes through this
     * key, whatever the method name suggests.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomisedWebViewModel::class)
    fun bindCheckoutScreenModel(viewModel: CustomisedWebViewModel): ViewModel

    /**
     * This entry is contributed like the rest of the map. The longer parameter name makes no
     * difference to Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityDetailsViewModel::class)
    fun bindCommunityDetailsViewModel(communityDetailsViewModel: CommunityDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunityContainerViewModel::class)
    fun bindCommunityContainerViewModel(viewModel: CommunityContainerViewModel): ViewModel

    /**
     * To register a new ViewModel, add another three-annotation method whose key matches its
     * parameter type. Removing an entry leaves no map value for that class, so any lookup of it
     * finds nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllBadgesListViewModel::class)
    fun bindAllBadgesListViewModel(viewModel: AllBadgesListViewModel): ViewModel




}

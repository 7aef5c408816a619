package com.almerel.android.ui.home.di;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.KoloBaseActivity_MembersInjector;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.KoloBottomSheetFragment_MembersInjector;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.di.ObserverModule;
import com.almerel.android.di.ObserverModule_ProvidesScreenLifecycleObserverFactory;
import com.almerel.android.senbird.ui.SendBirdChannelActivity;
import com.almerel.android.senbird.ui.SendBirdChannelActivity_MembersInjector;
import com.almerel.android.senbird.ui.SendBirdChatFragment;
import com.almerel.android.senbird.ui.SendBirdChatFragment_MembersInjector;
import com.almerel.android.truecaller.TruecallerHelper;
import com.almerel.android.ui.common.category.fragment.AllCategoriesFragment;
import com.almerel.android.ui.common.contacts.ContactListFragment;
import com.almerel.android.ui.common.contacts.SelectContactFragment;
import com.almerel.android.ui.common.contacts.SelectContactFragment_MembersInjector;
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment;
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment_MembersInjector;
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper;
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper_MembersInjector;
import com.almerel.android.ui.common.outreach.OutReachQuestionsFragment;
import com.almerel.android.ui.common.outreach.OutReachQuestionsFragment_MembersInjector;
import com.almerel.android.ui.common.youtube.YoutubeActivity;
import com.almerel.android.ui.common.youtube.YoutubeActivity_MembersInjector;
import com.almerel.android.ui.common.youtube.YoutubeMvp;
import com.almerel.android.ui.discover.presenter.ContentFragmentPresenter_MembersInjector;
import com.almerel.android.ui.discover.presenter.SearchContentPresenter;
import com.almerel.android.ui.discover.ui.ContentFragment_MembersInjector;
import com.almerel.android.ui.discover.ui.SearchContentFragment;
import com.almerel.android.ui.discover.ui.SearchContentFragment_MembersInjector;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivity;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityMvp;
import com.almerel.android.ui.discussions.create.CreateDiscussionActivity_MembersInjector;
import com.almerel.android.ui.discussions.create.CreateDiscussionFragment;
import com.almerel.android.ui.home.activity.UserThumbnailListActivity;
import com.almerel.android.ui.home.fragment.UserThumbnailListFragment;
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListScreen;
import com.almerel.android.ui.onboard.fragment.GetStartedFragment;
import com.almerel.android.ui.onboard.fragment.OnBoardMobileNoEntryFragment;
import com.almerel.android.ui.onboard.fragment.OnBoardMobileNoEntryFragment_MembersInjector;
import com.almerel.android.ui.onboard.fragment.OnBoardMobileOtpVerificationFragment;
import com.almerel.android.ui.onboard.fragment.OnboardCountryCodeBottomSheet;
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment;
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment_MembersInjector;
import com.almerel.android.ui.onboard.fragment.SelectLanguageFragment;
import com.almerel.android.ui.onboard.fragment.SelectLanguageFragment_MembersInjector;
import com.almerel.android.ui.onboard.fragment.SelectUserTypeFragment;
import com.almerel.android.ui.product.CustomisedWebViewFragment;
import com.almerel.android.ui.product.CustomisedWebViewFragment_MembersInjector;
import com.almerel.android.ui.product.ProductsFragment;
import com.almerel.android.ui.profile.activity.SettingsActivity;
import com.almerel.android.ui.profile.activity.SettingsActivity_MembersInjector;
import com.almerel.android.ui.profile.fragment.OnBoardProfileCreationFragment;
import com.almerel.android.ui.profile.fragment.OnBoardProfileCreationFragment_MembersInjector;
import com.almerel.android.ui.reference.ReferencesFragment;
import com.almerel.android.ui.search.SearchActivity;
import com.almerel.android.ui.search.fragment.SearchContainerFragment;
import com.almerel.android.ui.search.fragment.SearchHistoryFragment;
import com.almerel.android.ui.signup.fragment.SignupProfileFragment;
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced for the whole class, so a real generic mismatch added to
 * this file will compile without any warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Each inject method fills the members of the instance it is given and returns that same
  // instance. Calls for a base type come before calls for the concrete type, so a subtype setter
  // runs last on any field both of them set.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Passed straight to the factory's static method on each SearchContentFragment injection.
     * Every fragment gets the result of a fresh call, with no provider in between.
     */
    private final ObserverModule observerModule;

    /**
     * get() is called once per CreateDiscussionActivity injection. Whether two activities share
     * one presenter depends on how this provider was built, not on this class.
     */
    private Provider<CreateDiscussionActivityMvp.Presenter> bindsCreateDiscussionActivityPresenterProvider;

    /**
     * This is non-final like the other provider fields, so it must be assigned before the first
     * injection; injectOnBoardMobileNoEntryFragment calls get() on it and would throw
     * NullPointerException if it were still unset.
     */
    private Provider<TruecallerHelper> bindLoginSdkHelperProvider;

    /**
     * Read with get() on every YoutubeActivity injection; the same rules as the other provider
     * fields apply.
     */
    private Provider<YoutubeMvp.Presenter> bindsYoutubePresenterProvider;

    /**
     * Application-wide dependencies are read from here on every injection and never cached in this
     * class. A null return fails at once through checkNotNullFromComponent with a
     * NullPointerException, so a screen is never left holding a null helper.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Only the locale presenter is set; nothing specific to UserThumbnailListActivity is injected.
     */
    private UserThumbnailListActivity injectUserThumbnailListActivity(
        UserThumbnailListActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      return instance;
    }

    private UserThumbnailListFragment injectUserThumbnailListFragment(
        UserThumbnailListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, userThumbnailListPresenter());
      // The presenter is set before the screen-event helper, and both come from the BaseFragment
      // injector, so this fragment gets no view model factory.
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * The locale presenter is set first, then the screen-event helper, then a presenter taken from
     * the provider.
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

    private OnBoardMobileNoEntryFragment injectOnBoardMobileNoEntryFragment(
        OnBoardMobileNoEntryFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // get() is called once per injection, so each fragment receives whatever this provider
      // returns on that call.
      OnBoardMobileNoEntryFragment_MembersInjector.injectTrueCaller(instance, bindLoginSdkHelperProvider.get());
      return instance;
    }

    private OnBoardMobileOtpVerificationFragment injectOnBoardMobileOtpVerificationFragment(
        OnBoardMobileOtpVerificationFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private OnBoardProfileCreationFragment injectOnBoardProfileCreationFragment(
        OnBoardProfileCreationFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // The analytics helper is added after the two KoloBaseFragment members.
      OnBoardProfileCreationFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private SelectUserTypeFragment injectSelectUserTypeFragment(SelectUserTypeFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Only the view model factory is set. No screen-event helper or locale presenter is injected
     * for this activity.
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

    private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // Key-value storage is read from the application component on each injection. A null value
      // throws before the fragment receives it.
      SelectLanguageFragment_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      return instance;
    }

    /**
     * None of the base-class injectors run here, so the view model factory and screen-event helper
     * are never set for this fragment; only these four fields are filled.
     */
    private SPUserInviteFragment injectSPUserInviteFragment(SPUserInviteFragment instance) {
      SPUserInviteFragment_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      SPUserInviteFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      SPUserInviteFragment_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      SPUserInviteFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    private CreateDiscussionFragment injectCreateDiscussionFragment(
        CreateDiscussionFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, createDiscussionPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * The locale presenter is set first, then the presenter taken from the provider.
     */
    private CreateDiscussionActivity injectCreateDiscussionActivity(
        CreateDiscussionActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      CreateDiscussionActivity_MembersInjector.injectPresenter(instance, bindsCreateDiscussionActivityPresenterProvider.get());
      return instance;
    }

    /**
     * As with OnboardV3Activity, only the view model factory is set here.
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
     * This presenter is filled through the ContentFragmentPresenter injector alone, and only its
     * remote-config helper is set.
     */
    private SearchContentPresenter injectSearchContentPresenter(SearchContentPresenter instance) {
      ContentFragmentPresenter_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      return instance;
    }

    /**
     * The presenter passed in comes from searchContentPresenter(), not from a provider field. The
     * view model factory reaches this fragment only through SearchContentFragment's own injector,
     * because no KoloBaseFragment injector runs here.
     */
    private SearchContentFragment injectSearchContentFragment(SearchContentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, searchContentPresenter());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ContentFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      // No provider or cached value is involved: every SearchContentFragment gets whatever this
      // module method returns on that call.
      ContentFragment_MembersInjector.injectLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      SearchContentFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Only SendBirdChatFragment's own injector is used, so the factory and screen-event helper are
     * set through it rather than through a base-class injector.
     */
    private SendBirdChatFragment injectSendBirdChatFragment(SendBirdChatFragment instance) {
      SendBirdChatFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      SendBirdChatFragment_MembersInjector.injectScreenEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // A null from senBirdHelper() throws here, before the fragment can use the helper.
      SendBirdChatFragment_MembersInjector.injectSendBirdHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper()));
      return instance;
    }

    /**
     * The locale repository and SendBird helper come from methods of this component, while only
     * the screen-event helper is read from the application component. No BaseActivity locale
     * presenter is injected.
     */
    private SendBirdChannelActivity injectSendBirdChannelActivity(SendBirdChannelActivity instance) {
      SendBirdChannelActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      SendBirdChannelActivity_MembersInjector.injectLocaleRepository(instance, localeRepository());
      // This comes from sendBirdHelperImpl() on this component, while SendBirdChatFragment reads
      // senBirdHelper() from the application component, so the two screens do not take their
      // helper from the same source.
      SendBirdChannelActivity_MembersInjector.injectSendBirdHelperImpl(instance, sendBirdHelperImpl());
      SendBirdChannelActivity_MembersInjector.injectScreenEventsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private ProductsFragment injectProductsFragment(ProductsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * The fully qualified type is used here; the method works like the other KoloBaseFragment
     * injections, plus the analytics helper.
     */
    private com.almerel.android.ui.home.v2.professional.ProfessionalsFragment injectProfessionalsFragment2(
        com.almerel.android.ui.home.v2.professional.ProfessionalsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      com.almerel.android.ui.home.v2.professional.ProfessionalsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * The settings object comes from settings() on this component; only the analytics helper is
     * read from the application component.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      SettingsActivity_MembersInjector.injectSettings(instance, settings());
      SettingsActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private MutualContactFlowFragment injectMutualContactFlowFragment(
        MutualContactFlowFragment instance) {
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

    /**
     * This is not a fragment or activity. It gets a presenter and analytics helper but no view
     * model factory or screen-event helper.
     */
    private MutualContactListDisplayHelper injectMutualContactListDisplayHelper(
        MutualContactListDisplayHelper instance) {
      MutualContactListDisplayHelper_MembersInjector.injectPresenter(instance, mutualContactListDisplayPresenter());
      MutualContactListDisplayHelper_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Only the analytics helper is set; no base-class members are injected for this fragment.
     */
    private SelectContactFragment injectSelectContactFragment(SelectContactFragment instance) {
      SelectContactFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private CustomisedWebViewFragment injectCustomisedWebViewFragment(
        CustomisedWebViewFragment instance) {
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
  }
}

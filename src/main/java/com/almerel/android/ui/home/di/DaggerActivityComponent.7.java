package com.almerel.android.ui.home.di;

import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.di.ObserverModule;
import com.almerel.android.di.ObserverModule_ProvidesScreenLifecycleObserverFactory;
import com.almerel.android.senbird.ui.SendBirdChannelListFragment;
import com.almerel.android.senbird.ui.SendBirdChannelListFragment_MembersInjector;
import com.almerel.android.ui.addcategory.fragment.CategoryPageContainerFragment;
import com.almerel.android.ui.common.explore.ExploreScreenFragment;
import com.almerel.android.ui.common.explore.ExploreScreenFragment_MembersInjector;
import com.almerel.android.ui.discover.v2.fragment.DiscoverFragment_MembersInjector;
import com.almerel.android.ui.forceUpdate.ForceUpdateActivity;
import com.almerel.android.ui.forceUpdate.ForceUpdateActivity_MembersInjector;
import com.almerel.android.ui.home.activity.CaptionEditActivity;
import com.almerel.android.ui.home.activity.CaptionEditActivity_MembersInjector;
import com.almerel.android.ui.home.activity.CreatePostActivity;
import com.almerel.android.ui.home.activity.CreatePostActivity_MembersInjector;
import com.almerel.android.ui.home.activity.PostActivity;
import com.almerel.android.ui.home.activity.PostActivity_MembersInjector;
import com.almerel.android.ui.home.activity.ProfileViewsActivity;
import com.almerel.android.ui.home.activity.ProfileViewsActivity_MembersInjector;
import com.almerel.android.ui.home.collections.CollectionsContainerFragment;
import com.almerel.android.ui.home.fragment.PostPhotoEntryFragment;
import com.almerel.android.ui.home.fragment.ProfileViewsFragment;
import com.almerel.android.ui.home.fragment.ProfileViewsFragment_MembersInjector;
import com.almerel.android.ui.home.fragment.VideoEntryFragment;
import com.almerel.android.ui.home.mvp.BookmarkMvp;
import com.almerel.android.ui.home.mvp.PostPhotoEntryFragmentMvp;
import com.almerel.android.ui.home.mvp.VideoEntryFragmentMvp;
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment;
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment_MembersInjector;
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerFragment;
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewFragment;
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewFragment_MembersInjector;
import com.almerel.android.ui.home.v2.profile.reviews.list.ReviewListFragment;
import com.almerel.android.ui.home.v2.profile.tabs.answers.AnswersFragment;
import com.almerel.android.ui.home.v2.profile.tabs.posts.PostsFragment;
import com.almerel.android.ui.onboard.activity.PhotoActivity;
import com.almerel.android.ui.onboard.activity.PhotoActivity_MembersInjector;
import com.almerel.android.ui.requirements.fragment.ConfirmHireFragment;
import com.almerel.android.ui.requirements.fragment.ConfirmHireInterestFragment;
import com.almerel.android.ui.requirements.fragment.RequirementDetailFragment;
import com.almerel.android.ui.requirements.fragment.RequirementDetailFragment_MembersInjector;
import com.almerel.android.ui.requirements.fragment.RequirementFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the activity-scoped component implementation; each inject method fills one screen's fields
 * and returns the same instance it was given.
 */
public final class DaggerActivityComponent {

  /**
   * Bindings come from two places: objects exposed by the parent ApplicationComponent, and
   * presenters, factories and observers built at this level.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * These presenter providers are not final, so they must be assigned before any inject method
     * runs; a null provider makes the get() call throw NullPointerException.
     */
    private Provider<BookmarkMvp.Presenter> bindsBookmarkPresenterProvider;

    private Provider<PostPhotoEntryFragmentMvp.Presenter> bindsPostPhotoEntryFragmentPresenterProvider;

    private Provider<VideoEntryFragmentMvp.Presenter> bindsVideoEntryFragmentPresenterProvider;

    /**
     * The source of app-wide dependencies. Every value read from it goes through
     * checkNotNullFromComponent, so a null from the parent fails at injection time instead of
     * later inside the screen.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Passed to the observer factory on each injection that needs a screen lifecycle observer; it
     * is never read directly here.
     */
    private final ObserverModule observerModule;

    /**
     * Base-class members are injected before subclass members. Keep this order in every method so
     * subclass fields are set after the fields they may build on.
     */
    private PhotoActivity injectPhotoActivity(PhotoActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      PhotoActivity_MembersInjector.injectEditProfilePresenter(instance, editProfilePresenter());
      return instance;
    }

    private ProfileViewsFragment injectProfileViewsFragment(ProfileViewsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // checkNotNullFromComponent throws NullPointerException if the parent component returns
      // null, so a missing screen events helper stops injection here.
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ProfileViewsFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      ProfileViewsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private ProfileViewsActivity injectProfileViewsActivity(ProfileViewsActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      ProfileViewsActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Injects the widest set of app-level dependencies of the activities here, plus a view model
     * built at this level. The locale presenter still goes first, before the activity's own
     * fields.
     */
    private PostActivity injectPostActivity(PostActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      PostActivity_MembersInjector.injectSendBirdHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.senBirdHelper()));
      PostActivity_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      PostActivity_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      PostActivity_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      // The view model comes from a method on this component, not from the parent, so it is not
      // null-checked like the other values here.
      PostActivity_MembersInjector.injectViewModel(instance, postActivityViewModel());
      PostActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    private PostPhotoEntryFragment injectPostPhotoEntryFragment(PostPhotoEntryFragment instance) {
      // Each injection makes its own get() call, so this fragment receives whatever the provider
      // returns at that moment. Any sharing between fragments depends on how the provider was
      // bound.
      BaseFragment_MembersInjector.injectPresenter(instance, bindsPostPhotoEntryFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private VideoEntryFragment injectVideoEntryFragment(VideoEntryFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsVideoEntryFragmentPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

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
     * Fully qualified because this injector uses the v2 DiscoverFragment type. Only its members
     * injector class is imported.
     */
    private com.almerel.android.ui.discover.v2.fragment.DiscoverFragment injectDiscoverFragment2(
        com.almerel.android.ui.discover.v2.fragment.DiscoverFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      DiscoverFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      // The observer factory is called once per injection, taking the module directly, so each
      // fragment gets the result of its own call.
      DiscoverFragment_MembersInjector.injectLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      DiscoverFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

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
     * Fills the base view-model factory and screen helper first, then about ten feed-specific
     * fields, most read from the parent and each null-checked separately.
     */
    private MixedFeedFragment injectMixedFeedFragment(MixedFeedFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      MixedFeedFragment_MembersInjector.injectMixFeedLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      MixedFeedFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      MixedFeedFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      MixedFeedFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      MixedFeedFragment_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      // viewModelFactory() is called a second time here. The base-class field and this field each
      // receive the result of a separate call.
      MixedFeedFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      // The coroutine context comes from the parent component under the name asyncCoroutineContext
      // and is stored in the field injected as the IO context.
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

    private ExploreScreenFragment injectExploreScreenFragment(ExploreScreenFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      ExploreScreenFragment_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      ExploreScreenFragment_MembersInjector.injectLifeCycleObserver(instance, ObserverModule_ProvidesScreenLifecycleObserverFactory.providesScreenLifecycleObserver(observerModule));
      return instance;
    }

    /**
     * This fragment has no base-class injector calls and no view-model factory. It gets the screen
     * events helper through its own injector, so it must be set up here separately.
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
     * Like the feed fragment, this receives the view-model factory twice: once through the base
     * class and again through its own factory field.
     */
    private com.almerel.android.ui.home.v2.profile.ProfileFragment injectProfileFragment2(
        com.almerel.android.ui.home.v2.profile.ProfileFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      com.almerel.android.ui.home.v2.profile.ProfileFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      com.almerel.android.ui.home.v2.profile.ProfileFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      com.almerel.android.ui.home.v2.profile.ProfileFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      // The value named ncfClient on the parent component is null-checked and stored in the field
      // injected as Ncf.
      com.almerel.android.ui.home.v2.profile.ProfileFragment_MembersInjector.injectNcf(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      return instance;
    }

    /**
     * Uses the presenter-based base fragment, not the view-model base, so a bookmark presenter
     * must be available from its provider before injection.
     */
    private com.almerel.android.ui.home.v2.profile.bookmark.BookmarkFragment injectBookmarkFragment2(
        com.almerel.android.ui.home.v2.profile.bookmark.BookmarkFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, bindsBookmarkPresenterProvider.get());
      BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    private com.almerel.android.ui.home.v2.notification.NotificationListFragment injectNotificationListFragment2(
        com.almerel.android.ui.home.v2.notification.NotificationListFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      // A second viewModelFactory() call fills the subclass's own factory field, in addition to
      // the base-class one set just above.
      com.almerel.android.ui.home.v2.notification.NotificationListFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      com.almerel.android.ui.home.v2.notification.NotificationListFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      return instance;
    }

    /**
     * Gets the same locale presenter injection as the other activities before its analytics helper
     * is set.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      ForceUpdateActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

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
     * Needs the session storage and a second factory field, set after the base-class fields like
     * in the other fragments.
     */
    private RequirementFragment injectRequirementFragment(RequirementFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      RequirementFragment_MembersInjector.injectSessionStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sessionStorage()));
      RequirementFragment_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }
  }
}

package com.almerel.android.ui.home.di;

import android.app.Application;
import android.content.Context;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.network.component.ProductListingService;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.ui.ads.component.view.NudgeAdViewProvider;
import com.almerel.android.ui.ads.component.view.NudgeAdViewProvider_MembersInjector;
import com.almerel.android.ui.common.buyCredits.BuyCreditsFragment;
import com.almerel.android.ui.common.buyCredits.BuyCreditsFragment_MembersInjector;
import com.almerel.android.ui.common.nudge.FullScreenNudgeFragment;
import com.almerel.android.ui.common.nudge.FullScreenNudgeFragment_MembersInjector;
import com.almerel.android.ui.common.nudge.components.NudgeWrapper;
import com.almerel.android.ui.common.nudge.components.NudgeWrapper_MembersInjector;
import com.almerel.android.ui.home.activity.ShowFullImageActivity;
import com.almerel.android.ui.nudge.ProfileNudgeHandler;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.profile.component.DeleteAccountHandler;
import com.almerel.android.ui.profile.component.DeleteAccountHandler_MembersInjector;
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler;
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler_MembersInjector;
import com.almerel.android.ui.requirements.fragment.CallClientFragment;
import com.almerel.android.ui.requirements.fragment.ConfirmInterestOrUseCreditsFragment;
import com.almerel.android.ui.requirements.fragment.ManageLeadsContainerFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackConfirmationFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackFragment;
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackFragment_MembersInjector;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.ui.v3.onboard.fragment.WorkLocationMapsFragment;
import com.almerel.android.ui.v3.onboard.fragment.WorkLocationSearchFragment;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.upload.image.ImageUploader;
import com.almerel.android.util.userjourney.UserJourney;
import com.almerel.android.util.webengage.WebEngageInAppHandler;
import com.almerel.android.util.webengage.WebEngageInAppHandler_MembersInjector;
import com.almerel.android.util.weblinkpreview.WebLinkService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds activity-level injection on top of ApplicationComponent. Apart from the view-model
 * factory, every object handed out here is read from the application component and not created in
 * this file.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivityComponent {

  // Holds no state except the application component. Each inject method sets fields on an object
  // that already exists and returns that same object, so callers can chain on the result.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Every lookup below goes through this one reference. It is final, so the component cannot be
     * pointed at another application graph after construction.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Sets nothing on the activity. A call satisfies the ActivityComponent contract but leaves
     * every field of the activity as it was.
     */
    @Override
    public void inject(final ShowFullImageActivity activity) {
    }

    /**
     * checkNotNullFromComponent throws NullPointerException when the application component returns
     * null. A missing dependency therefore fails here, at injection time, instead of on first use
     * inside the handler.
     */
    private WebEngageInAppHandler injectWebEngageInAppHandler(
        WebEngageInAppHandler instance) {
      // Fields are set one at a time in this order. If analyticsHelper() returns null, urlResolver
      // is already set and the exception leaves the handler half-filled.
      WebEngageInAppHandler_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      WebEngageInAppHandler_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Takes the same videoPlayerPool() accessor as NudgeWrapper. Whether both receive one shared
     * pool depends only on how the application component scopes it.
     */
    private NudgeAdViewProvider injectNudgeAdViewProvider(
        NudgeAdViewProvider instance) {
      NudgeAdViewProvider_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      return instance;
    }

    /**
     * Five members are set in sequence and each is null-checked before its setter runs. For
     * example, if ncfClient() returns null, kvStorage is already set and frcHelper, userJourney
     * and analyticsHelper stay unset.
     */
    private FullScreenNudgeFragment injectFullScreenNudgeFragment(
        FullScreenNudgeFragment instance) {
      FullScreenNudgeFragment_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      FullScreenNudgeFragment_MembersInjector.injectNcfClient(instance, Preconditions.checkNotNullFromComponent(applicationComponent.ncfClient()));
      // The FrcHelper field is filled from remoteConfigHelper(). RemoteConfigHelperProvider uses
      // the same accessor, so both paths share one source.
      FullScreenNudgeFragment_MembersInjector.injectFrcHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
      FullScreenNudgeFragment_MembersInjector.injectUserJourney(instance, Preconditions.checkNotNullFromComponent(applicationComponent.userJourney()));
      FullScreenNudgeFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Same single dependency as NudgeAdViewProvider. Keep the two in step if the pool accessor
     * changes.
     */
    private NudgeWrapper injectNudgeWrapper(NudgeWrapper instance) {
      NudgeWrapper_MembersInjector.injectVideoPlayerPool(instance, Preconditions.checkNotNullFromComponent(applicationComponent.videoPlayerPool()));
      return instance;
    }

    /**
     * kvStorage is set before apiServices. A null from apiServices() leaves the handler with
     * storage but no API client.
     */
    private DeleteAccountHandler injectDeleteAccountHandler(
        DeleteAccountHandler instance) {
      DeleteAccountHandler_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      DeleteAccountHandler_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      return instance;
    }

    /**
     * Every KoloBaseFragment subclass gets the same two base members, viewModelFactory first and
     * then the screen-view helper. Subclasses with their own members add them after these.
     */
    private WorkLocationSearchFragment injectWorkLocationSearchFragment(
        WorkLocationSearchFragment instance) {
      // viewModelFactory() is called afresh on each injection rather than read from a field.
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
     * Base-class members come first, then BuyCreditsFragment's own. The instance is fully
     * populated before it is returned, unless a null check throws part way.
     */
    private BuyCreditsFragment injectBuyCreditsFragment(BuyCreditsFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      BuyCreditsFragment_MembersInjector.injectUrlResolver(instance, Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver()));
      BuyCreditsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      return instance;
    }

    /**
     * Same shape as BuyCreditsFragment: the two base members, then urlResolver and
     * analyticsHelper.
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
     * This handler is not a KoloBaseFragment, so it gets no view-model factory or screen-view
     * helper. Only its own four members are set.
     */
    private RequirementInterestOptionBottomSheetHandler injectRequirementInterestOptionBottomSheetHandler(
        RequirementInterestOptionBottomSheetHandler instance) {
      RequirementInterestOptionBottomSheetHandler_MembersInjector.injectApiServices(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiServices()));
      RequirementInterestOptionBottomSheetHandler_MembersInjector.injectKvStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()));
      RequirementInterestOptionBottomSheetHandler_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
      // The ioContext field is fed from asyncCoroutineContext(), not uiCoroutineContext(). Both
      // are plain CoroutineContext values, so swapping the accessors would still compile but
      // change which context the handler runs on.
      RequirementInterestOptionBottomSheetHandler_MembersInjector.injectIoContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.asyncCoroutineContext()));
      return instance;
    }

    private CallClientFragment injectCallClientFragment(CallClientFragment instance) {
      KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.screenEventsHelper()));
      return instance;
    }

    /**
     * Each provider class below follows one pattern. get() asks the application component again on
     * every call and keeps nothing, so two calls return whatever the accessor returns twice.
     * Sharing an instance is decided by the application component, not here.
     */
    @SuppressWarnings("unchecked")
    private static final class UrlResolverProvider implements Provider<UrlResolver> {
      private final ApplicationComponent applicationComponent;

      UrlResolverProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UrlResolver get() {
        // A null from urlResolver() becomes a NullPointerException at the call to get(), not at
        // construction of the provider.
        return Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver());
      }
    }

    @SuppressWarnings("unchecked")
    private static final class ApiServicesProvider implements Provider<ApiServices> {
      private final ApplicationComponent applicationComponent;

      ApiServicesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ApiServices get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.apiServices());
      }
    }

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
     * Provides FrcHelper even though the accessor is named remoteConfigHelper(). The provider is
     * named after the accessor, not the type.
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
     * One of two providers of CoroutineContext; UiCoroutineContextProvider is the other. The type
     * alone does not tell them apart, so the class chosen decides between asyncCoroutineContext()
     * and uiCoroutineContext().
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
     * Returns the Context from applicationContext(). GetApplicationProvider reads a separate
     * accessor, getApplication(), so the two providers are not interchangeable even though an
     * Application is also a Context.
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
     * Reads uiCoroutineContext(). Do not swap it with AsyncCoroutineContextProvider, because both
     * implement Provider<CoroutineContext> and any mix-up would not be caught at compile time.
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
     * Typed as Application, unlike ApplicationContextProvider, for consumers that need the
     * Application class itself.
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
     * Hands out the application-wide CoroutineScope from getApplicationCoroutineScope(). It is
     * distinct from the two CoroutineContext providers, which return contexts rather than a scope.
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
     * Named after the ResourcesProvider type it supplies, hence the doubled word. The value comes
     * from resourcesProvider().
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
     * Supplies WebLinkService from the accessor webLinkServices(). The plural in the class name
     * follows the accessor, not the type.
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
     * Like every provider here, it holds only the application component. Creating one has no cost
     * until get() is called.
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

/*
 * Wires the application's shared objects together. A builder collects four modules, and the
 * component object turns them into a graph of providers. Callers either pull objects from its
 * accessor methods or hand it objects whose fields it fills. Providers wrapped in DoubleCheck
 * build their object on the first get() and return that same object afterwards, so each such
 * binding is one shared instance per component. Unwrapped providers and the private helper methods
 * build a new object on every call. All providers are created once, in dependency order, while the
 * component is constructed, and the accessors and inject methods only read those fields
 * afterwards.
 */
package com.almerel.android.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.almerel.android.EmployApp;
import com.almerel.android.EmployApp_MembersInjector;
import com.almerel.android.analytics.AggregatedEventsHelper;
import com.almerel.android.analytics.AggregatedEventsHelperImpl;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandlerImpl;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandlerImpl_Factory;
import com.almerel.android.fcm.FcmService;
import com.almerel.android.fcm.FcmService_MembersInjector;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.frc.FrcHelperImpl;
import com.almerel.android.frc.FrcHelperImpl_Factory;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.network.component.ProductListingService;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.network.state.NetworkStateMonitorImpl;
import com.almerel.android.network.state.NetworkStateMonitorImpl_Factory;
import com.almerel.android.network.token.RefreshTokenHandler;
import com.almerel.android.network.token.RefreshTokenWorker;
import com.almerel.android.network.token.RefreshTokenWorker_MembersInjector;
import com.almerel.android.network.token.notification.INotificationToken;
import com.almerel.android.network.token.notification.NotificationTokenDelegate;
import com.almerel.android.repository.viewed.VideoViewedRepository;
import com.almerel.android.repository.viewed.VideoViewedRepositoryImpl;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.senbird.SendBirdHelperImpl;
import com.almerel.android.senbird.SendBirdHelperImpl_Factory;
import com.almerel.android.senbird.SendBirdRepository;
import com.almerel.android.senbird.SendBirdRepository_Factory;
import com.almerel.android.service.CreateRequirementService;
import com.almerel.android.service.CreateRequirementService_MembersInjector;
import com.almerel.android.service.PostImageCompressService;
import com.almerel.android.service.PostImageCompressService_MembersInjector;
import com.almerel.android.service.PostVideoService;
import com.almerel.android.service.PostVideoService_MembersInjector;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.db.DBServiceImpl;
import com.almerel.android.storage.db.DBServiceImpl_Factory;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.keyvalue.KVStorageImpl;
import com.almerel.android.storage.keyvalue.KVStorageImpl_Factory;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.storage.session.SessionStorageImpl_Factory;
import com.almerel.android.ui.common.configurations.Settings;
import com.almerel.android.ui.common.contacts.ContactSyncHelper;
import com.almerel.android.ui.common.contacts.ContactSyncHelper_MembersInjector;
import com.almerel.android.ui.common.notifications.GetNotificationsPermission;
import com.almerel.android.ui.common.notifications.GetNotificationsPermission_MembersInjector;
import com.almerel.android.ui.filters.component.FilterBottomSheetManager;
import com.almerel.android.ui.flow.post.ask.price.AskPriceFlow;
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler;
import com.almerel.android.ui.nudge.ProfileNudgeHandler;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.requirements.component.RequirementLeadStatusHandler;
import com.almerel.android.ui.requirements.component.RequirementLeadStatusHandler_MembersInjector;
import com.almerel.android.ui.sharedfeed.actions.ShareActionFlow;
import com.almerel.android.ui.sharedfeed.actions.ShareActionFlow_MembersInjector;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.ui.video.provider.SingleVideoPlayer;
import com.almerel.android.ui.video.provider.VideoPlayerPool;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.glide.GlideAppModule;
import com.almerel.android.util.glide.GlideAppModule_MembersInjector;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.upload.image.ImageUploader;
import com.almerel.android.util.userjourney.UserJourney;
import com.almerel.android.util.userjourney.UserJourneyImpl;
import com.almerel.android.util.userjourney.UserJourneyImpl_Factory;
import com.almerel.android.util.weblinkpreview.WebLinkService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Keeps no state of its own; it only hosts the builder and the component implementation.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent {
  /**
   * Private so the class is never instantiated; builder() is the only entry point.
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a fresh builder. Every component built from one owns a separate set of
   * cached objects, so two components never share their single instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements every accessor and inject method of ApplicationComponent by reading the provider
   * fields set up in initialize. The modules are final and the provider fields are written only in
   * initialize, which the constructor runs before the object is returned from build().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Lets the component hand itself to objects that need the whole graph, as
     * injectPostVideoService does.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Kept as a field because some accessors, such as context(), call module methods directly
     * instead of going through a cached provider.
     */
    private final ApplicationModule applicationModule;

    /**
     * Read directly by the helpers and accessors that build a new OkHttpClient or ApiServices on
     * every call.
     */
    private final NetworkModule networkModule;

    /**
     * Only localeManager() reads it; the locale manager has no provider field, so each call builds
     * a new one.
     */
    private final LocaleManagerModule localeManagerModule;

    /**
     * Cached through DoubleCheck, so this Context is created once. By contrast,
     * providesContextProvider asks the module again on every get().
     */
    private Provider<Context> providesApplicationContextProvider;

    private Provider<SharedPreferences> provideSharedPreferences$app_releaseProvider;

    private Provider<CoroutineContext> provideUiCoroutineContextProvider;

    private Provider<CoroutineContext> provideAsyncCoroutineContextProvider;

    private Provider<CoroutineContext> provideCpuCoroutineContextProvider;

    private Provider<FirebaseRemoteConfig> providesRemoteConfigObjectProvider;

    /**
     * Unscoped: each get() builds a new FrcHelperImpl from the shared remote config. Only
     * providesFrcHelperProvider reads it, and that wrapper caches the first result, so one
     * FrcHelperImpl serves the whole component.
     */
    private Provider<FrcHelperImpl> frcHelperImplProvider;

    private Provider<FrcHelper> providesFrcHelperProvider;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<Context> providesContextProvider;

    /**
     * Unscoped and passed only to the analytics helper factory. dbService() and the other DB users
     * do not read it; they call dBServiceImpl() instead.
     */
    private Provider<DBServiceImpl> dBServiceImplProvider;

    private Provider<AnalyticsHelper> providesAnalyticsHelperProvider;

    /**
     * Unscoped. Only the cached providesKVStorageProvider reads it, so every KVStorage handed out
     * is one shared instance.
     */
    private Provider<KVStorageImpl> kVStorageImplProvider;

    private Provider<KVStorage> providesKVStorageProvider;

    /**
     * Every OkHttpClient variant here, including the main, ExoPlayer, Glide, upload and image
     * clients, starts from this one cached builder instance.
     */
    private Provider<OkHttpClient.Builder> providesOkHttpBuilder$app_releaseProvider;

    private Provider<Cache> providesCacheProvider;

    private Provider<ApiServices> provideApiServiceProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<AggregatedEventsHelperImpl> providesAggregateEventsHelperImplProvider;

    private Provider<ResourcesProvider> providesResourcesProvider;

    /**
     * Unscoped: each get() builds a new client from the shared builder and cache. It is read only
     * by the video player pool factory.
     */
    private Provider<OkHttpClient> providesOkHttpClientForExoPlayerProvider;

    private Provider<Settings> providesSettingsProvider;

    private Provider<VideoPlayerPool> providesVideoPlayerPoolProvider;

    private Provider<UrlResolver> providesDefaultUrlResolverProvider;

    /**
     * Unscoped and fed only to the SendBird helper factory, whose result is cached by
     * bindChatModuleProvider.
     */
    private Provider<SendBirdRepository> sendBirdRepositoryProvider;

    private Provider<SendBirdHelperImpl> sendBirdHelperImplProvider;

    /**
     * Cached wrapper around sendBirdHelperImplProvider. Every SendBirdHelper this component hands
     * out, whether to the accessor, FcmService or EmployApp, is this one instance.
     */
    private Provider<SendBirdHelper> bindChatModuleProvider;

    private Provider<UserJourneyImpl> userJourneyImplProvider;

    private Provider<UserJourney> providesUserJourneyProvider;

    private Provider<SessionStorage> providesSessionStorageProvider;

    private Provider<WebLinkService> providesWebLinkServiceProvider;

    private Provider<ProfileNudgeHandler> providesProfileNudgeHandlerProvider;

    private Provider<ConnectivityManager> providesConnectivityManagerProvider;

    private Provider<NetworkStateMonitorImpl> networkStateMonitorImplProvider;

    private Provider<NetworkStateMonitor> providesNetworkMonitorProvider;

    private Provider<OnboardMainRepository> providesOnboardMainRepositoryProvider;

    private Provider<OnboardNavigator> providesOnboardNavigatorProvider;

    /**
     * Unscoped, and layered on the upload client: its factory receives
     * providesOkHttpClientFoUploadProvider together with the shared cache.
     */
    private Provider<OkHttpClient> providesOkHttpClientForImageProvider;

    /**
     * Unscoped: each get() builds a new upload client from the shared builder.
     */
    private Provider<OkHttpClient> providesOkHttpClientFoUploadProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    /**
     * Unscoped: each get() builds a new ApiServices over a new image client and the shared
     * Retrofit. Only the image uploader's factory receives it.
     */
    private Provider<ApiServices> provideApiServiceForImageProvider;

    private Provider<ImageUploader> providesImageUploaderProvider;

    private Provider<PostViewedReportHandlerImpl> postViewedReportHandlerImplProvider;

    private Provider<PostViewedReportHandler> providesPostViewedReportHandlerProvider;

    private Provider<SingleVideoPlayer> providesSingleVideoPlayerProvider;

    private Provider<AskPriceFlow> providesAskPriceFlowProvider;

    /**
     * Declared late but assigned early in initialize; field declaration order has no effect, only
     * the assignment order there does.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<ProductListingService> providesProductListingServiceProvider;

    private Provider<NCFClient> providesNCFClientProvider;

    /**
     * Stores the three modules that accessors call directly, then builds all providers.
     * videoModule is not stored because only initialize needs it.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        NetworkModule networkModuleParam, VideoModule videoModule,
        LocaleManagerModule localeManagerModuleParam) {
      this.applicationModule = applicationModuleParam;
      this.networkModule = networkModuleParam;
      this.localeManagerModule = localeManagerModuleParam;
      initialize(applicationModuleParam, networkModuleParam, videoModule, localeManagerModuleParam);

    }

    /**
     * Builds a new upload client on every call from the shared cached builder.
     * okHttpClientForImage() and injectPostVideoService both call it, so each receives its own
     * client rather than a shared one.
     */
    private OkHttpClient namedOkHttpClient() {
      return NetworkModule_ProvidesOkHttpClientFoUploadFactory.providesOkHttpClientFoUpload(networkModule, providesOkHttpBuilder$app_releaseProvider.get());
    }

    /**
     * Builds a new DBServiceImpl per call, taking the Context straight from the module rather than
     * through providesContextProvider. dbService(), videoViewedRepositoryImpl() and
     * injectContactSyncHelper therefore each get a distinct DBServiceImpl.
     */
    private DBServiceImpl dBServiceImpl() {
      return new DBServiceImpl(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule));
    }

    /**
     * Wraps a freshly built DBServiceImpl, so every VideoViewedRepository handed out has its own
     * database service object.
     */
    private VideoViewedRepositoryImpl videoViewedRepositoryImpl() {
      return new VideoViewedRepositoryImpl(dBServiceImpl());
    }

    /**
     * Creates a new delegate per call. Its three dependencies are the component's cached KV
     * storage, API service and coroutine scope, so delegates created at different times still
     * share that state.
     */
    private NotificationTokenDelegate notificationTokenDelegate() {
      return new NotificationTokenDelegate(providesKVStorageProvider.get(), provideApiServiceProvider.get(), providesCoroutineScopeProvider.get());
    }

    /**
     * Builds a new Glide client per call from the shared builder and cache; only
     * injectGlideAppModule uses it.
     */
    private OkHttpClient namedOkHttpClient2() {
      return NetworkModule_ProvidesOkHttpClientForGlideFactory.providesOkHttpClientForGlide(networkModule, providesOkHttpBuilder$app_releaseProvider.get(), providesCacheProvider.get());
    }

    /**
     * Assigns every provider field, and the order matters. A factory's create() receives the
     * provider objects present at that moment, so each provider must be assigned before any line
     * that passes it on. Moving the Retrofit assignment above the main OkHttpClient assignment,
     * for example, would hand the Retrofit factory a null provider. A call to apiServices() then
     * resolves API service, Retrofit, main client, builder and cache, each cached after its first
     * use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final NetworkModule networkModuleParam, final VideoModule videoModule,
        final LocaleManagerModule localeManagerModuleParam) {
      // Each DoubleCheck wrapper keeps the first object its factory returns. The application
      // context, shared preferences and the three coroutine contexts are therefore single
      // instances per component.
      this.providesApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationContextFactory.create(applicationModuleParam));
      this.provideSharedPreferences$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferences$app_releaseFactory.create(applicationModuleParam));
      this.provideUiCoroutineContextProvider = DoubleCheck.provider(ApplicationModule_ProvideUiCoroutineContextFactory.create(applicationModuleParam));
      this.provideAsyncCoroutineContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAsyncCoroutineContextFactory.create(applicationModuleParam));
      this.provideCpuCoroutineContextProvider = DoubleCheck.provider(ApplicationModule_ProvideCpuCoroutineContextFactory.create(applicationModuleParam));
      this.providesRemoteConfigObjectProvider = DoubleCheck.provider(ApplicationModule_ProvidesRemoteConfigObjectFactory.create(applicationModuleParam));
      this.frcHelperImplProvider = FrcHelperImpl_Factory.create(providesRemoteConfigObjectProvider);
      // The raw Provider cast lets the FrcHelperImpl provider stand in for Provider<FrcHelper>.
      // The same pattern is used for KV storage, SendBird, user journey, session storage, network
      // monitor and post-viewed handlers. Caching sits on the interface-typed wrapper, not on the
      // implementation provider.
      this.providesFrcHelperProvider = DoubleCheck.provider((Provider) frcHelperImplProvider);
      this.providesCoroutineScopeProvider = DoubleCheck.provider(ApplicationModule_ProvidesCoroutineScopeFactory.create(applicationModuleParam));
      // Left unscoped: every get() asks the module again. It only feeds the DBServiceImpl factory
      // assigned next.
      this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam);
      this.dBServiceImplProvider = DBServiceImpl_Factory.create(providesContextProvider);
      // Analytics takes the cached context, remote config helper, app scope and CPU context plus
      // the unscoped DB service provider. Because this binding is wrapped in DoubleCheck, its
      // factory runs only once per component.
      this.providesAnalyticsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidesAnalyticsHelperFactory.create(applicationModuleParam, providesApplicationContextProvider, providesFrcHelperProvider, providesCoroutineScopeProvider, provideCpuCoroutineContextProvider, (Provider) dBServiceImplProvider));
      this.kVStorageImplProvider = KVStorageImpl_Factory.create(provideSharedPreferences$app_releaseProvider);
      this.providesKVStorageProvider = DoubleCheck.provider((Provider) kVStorageImplProvider);
      // The HTTP builder needs analytics and KV storage, which is why both are assigned above it.
      this.providesOkHttpBuilder$app_releaseProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpBuilder$app_releaseFactory.create(networkModuleParam, providesApplicationContextProvider, providesAnalyticsHelperProvider, providesKVStorageProvider));
      this.providesCacheProvider = DoubleCheck.provider(NetworkModule_ProvidesCacheFactory.create(networkModuleParam, providesApplicationContextProvider));
      // Main client: the shared builder plus the disk cache, cached here. It is the base for the
      // shared Retrofit and the API service assigned on the next two lines.
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesOkHttpBuilder$app_releaseProvider, providesCacheProvider));
      this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModuleParam, providesOkHttpClientProvider));
      this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
      // One cached AggregatedEventsHelperImpl built from analytics, the async context and remote
      // config. Two accessors hand out this same object.
      this.providesAggregateEventsHelperImplProvider = DoubleCheck.provider(ApplicationModule_ProvidesAggregateEventsHelperImplFactory.create(applicationModuleParam, providesAnalyticsHelperProvider, provideAsyncCoroutineContextProvider, providesFrcHelperProvider));
      this.providesResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvidesResourcesProviderFactory.create(applicationModuleParam, providesApplicationContextProvider));
      // Not wrapped in DoubleCheck, unlike the main client, so each get() yields a new ExoPlayer
      // client.
      this.providesOkHttpClientForExoPlayerProvider = NetworkModule_ProvidesOkHttpClientForExoPlayerFactory.create(networkModuleParam, providesOkHttpBuilder$app_releaseProvider, providesCacheProvider);
      this.providesSettingsProvider = DoubleCheck.provider(ApplicationModule_ProvidesSettingsFactory.create(applicationModuleParam, providesKVStorageProvider, provideAsyncCoroutineContextProvider));
      // Needs settings, the ExoPlayer client provider and analytics, which are all assigned above.
      // The pool itself is cached, and the single video player is later built from it.
      this.providesVideoPlayerPoolProvider = DoubleCheck.provider(VideoModule_ProvidesVideoPlayerPoolFactory.create(videoModule, providesApplicationProvider, providesFrcHelperProvider, providesAnalyticsHelperProvider, providesOkHttpClientForExoPlayerProvider, providesSettingsProvider));
      this.providesDefaultUrlResolverProvider = DoubleCheck.provider(ApplicationModule_ProvidesDefaultUrlResolverFactory.create(applicationModuleParam, providesFrcHelperProvider, providesAnalyticsHelperProvider));
      this.sendBirdRepositoryProvider = SendBirdRepository_Factory.create(provideApiServiceProvider, providesKVStorageProvider);
      this.sendBirdHelperImplProvider = SendBirdHelperImpl_Factory.create(providesKVStorageProvider, providesApplicationProvider, providesCoroutineScopeProvider, sendBirdRepositoryProvider, providesFrcHelperProvider, provideApiServiceProvider, providesAnalyticsHelperProvider);
      // The SendBird helper combines the unscoped repository provider with shared KV storage,
      // application, scope, remote config, API and analytics. Only the cached wrapper is exposed.
      this.bindChatModuleProvider = DoubleCheck.provider((Provider) sendBirdHelperImplProvider);
      this.userJourneyImplProvider = UserJourneyImpl_Factory.create(provideAsyncCoroutineContextProvider, providesCoroutineScopeProvider, providesKVStorageProvider, providesFrcHelperProvider, providesAnalyticsHelperProvider, provideUiCoroutineContextProvider);
      this.providesUserJourneyProvider = DoubleCheck.provider((Provider) userJourneyImplProvider);
      // Session storage takes no dependencies, so its factory is created without arguments.
      this.providesSessionStorageProvider = DoubleCheck.provider((Provider) SessionStorageImpl_Factory.create());
      this.providesWebLinkServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesWebLinkServiceFactory.create(networkModuleParam, providesApplicationContextProvider));
      this.providesProfileNudgeHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvidesProfileNudgeHandlerFactory.create(applicationModuleParam, providesFrcHelperProvider, providesKVStorageProvider));
      this.providesConnectivityManagerProvider = DoubleCheck.provider(NetworkModule_ProvidesConnectivityManagerFactory.create(networkModuleParam, providesApplicationContextProvider));
      // The network monitor reads the cached ConnectivityManager assigned just above and the
      // application context.
      this.networkStateMonitorImplProvider = NetworkStateMonitorImpl_Factory.create(providesConnectivityManagerProvider, providesApplicationContextProvider);
      this.providesNetworkMonitorProvider = DoubleCheck.provider((Provider) networkStateMonitorImplProvider);
      this.providesOnboardMainRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesOnboardMainRepositoryFactory.create(applicationModuleParam, providesKVStorageProvider, provideApiServiceProvider));
      // The onboard navigator depends on the cached onboard repository, so that repository must be
      // assigned first.
      this.providesOnboardNavigatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesOnboardNavigatorFactory.create(applicationModuleParam, providesOnboardMainRepositoryProvider, provideAsyncCoroutineContextProvider, providesFrcHelperProvider));
      // Image upload chain: the upload client provider must exist before the image client
      // provider, and that before the image API provider, because each factory receives the
      // previous provider.
      this.providesOkHttpClientFoUploadProvider = NetworkModule_ProvidesOkHttpClientFoUploadFactory.create(networkModuleParam, providesOkHttpBuilder$app_releaseProvider);
      this.providesOkHttpClientForImageProvider = NetworkModule_ProvidesOkHttpClientForImageFactory.create(networkModuleParam, providesOkHttpClientFoUploadProvider, providesCacheProvider);
      this.provideApiServiceForImageProvider = NetworkModule_ProvideApiServiceForImageFactory.create(networkModuleParam, providesOkHttpClientForImageProvider, providesRetrofitProvider);
      // Cached, so the image uploader is built once per component from the image API chain above
      // and shared KV storage.
      this.providesImageUploaderProvider = DoubleCheck.provider(NetworkModule_ProvidesImageUploaderFactory.create(networkModuleParam, providesApplicationContextProvider, provideApiServiceForImageProvider, providesKVStorageProvider));
      this.postViewedReportHandlerImplProvider = PostViewedReportHandlerImpl_Factory.create(provideApiServiceProvider, providesKVStorageProvider);
      this.providesPostViewedReportHandlerProvider = DoubleCheck.provider((Provider) postViewedReportHandlerImplProvider);
      // Built from the cached pool, so the single player and videoPlayerPool() share one pool.
      this.providesSingleVideoPlayerProvider = DoubleCheck.provider(VideoModule_ProvidesSingleVideoPlayerFactory.create(videoModule, providesVideoPlayerPoolProvider));
      this.providesAskPriceFlowProvider = DoubleCheck.provider(ApplicationModule_ProvidesAskPriceFlowFactory.create(applicationModuleParam, provideApiServiceProvider, providesKVStorageProvider, provideAsyncCoroutineContextProvider, provideUiCoroutineContextProvider));
      this.providesProductListingServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesProductListingServiceFactory.create(networkModuleParam, provideApiServiceProvider, providesKVStorageProvider));
      // Needs nothing but the application module.
      this.providesNCFClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesNCFClientFactory.create(applicationModuleParam));
    }

    @Override
    public Context context() {
      // Not cached, unlike applicationContext(): each call asks the module again.
      return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule);
    }

    @Override
    public Context applicationContext() {
      return providesApplicationContextProvider.get();
    }

    @Override
    public SharedPreferences sharedPreferences() {
      return provideSharedPreferences$app_releaseProvider.get();
    }

    @Override
    public CoroutineContext uiCoroutineContext() {
      return provideUiCoroutineContextProvider.get();
    }

    @Override
    public CoroutineContext asyncCoroutineContext() {
      return provideAsyncCoroutineContextProvider.get();
    }

    @Override
    public CoroutineContext cpuCoroutineContext() {
      return provideCpuCoroutineContextProvider.get();
    }

    @Override
    public ApiServices apiServices() {
      // Returns the shared cached API service built on the main client and Retrofit.
      return provideApiServiceProvider.get();
    }

    @Override
    public ApiServices apiServiceForImage() {
      // Not cached: each call builds a new upload client, layers a new image client over it, then
      // builds an ApiServices on the shared Retrofit. It does not go through
      // provideApiServiceForImageProvider, and nothing here keeps the result.
      return NetworkModule_ProvideApiServiceForImageFactory.provideApiServiceForImage(networkModule, okHttpClientForImage(), providesRetrofitProvider.get());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return providesOkHttpClientProvider.get();
    }

    @Override
    public OkHttpClient okHttpClientForImage() {
      // Calls namedOkHttpClient() first, so the image client is always built over a newly created
      // upload client and the shared cache. Nothing caches the result.
      return NetworkModule_ProvidesOkHttpClientForImageFactory.providesOkHttpClientForImage(networkModule, namedOkHttpClient(), providesCacheProvider.get());
    }

    @Override
    public OkHttpClient okHttpClientForExoplayer() {
      // Calls the module directly instead of through providesOkHttpClientForExoPlayerProvider;
      // like that provider, it builds a new client on every call.
      return NetworkModule_ProvidesOkHttpClientForExoPlayerFactory.providesOkHttpClientForExoPlayer(networkModule, providesOkHttpBuilder$app_releaseProvider.get(), providesCacheProvider.get());
    }

    @Override
    public Application getApplication() {
      return providesApplicationProvider.get();
    }

    @Override
    public CoroutineScope getApplicationCoroutineScope() {
      return providesCoroutineScopeProvider.get();
    }

    @Override
    public KVStorage kvStorage() {
      return providesKVStorageProvider.get();
    }

    @Override
    public AnalyticsHelper analyticsHelper() {
      return providesAnalyticsHelperProvider.get();
    }

    @Override
    public AggregatedEventsHelper aggregatedEventsHelper() {
      // This accessor and screenEventsHelper() return the same cached object, so aggregated and
      // screen events go through one instance. The implementation type is assignable to both
      // interfaces.
      return providesAggregateEventsHelperImplProvider.get();
    }

    @Override
    public ScreenEventsHelper screenEventsHelper() {
      return providesAggregateEventsHelperImplProvider.get();
    }

    @Override
    public ResourcesProvider resourcesProvider() {
      return providesResourcesProvider.get();
    }

    @Override
    public VideoPlayerPool videoPlayerPool() {
      return providesVideoPlayerPoolProvider.get();
    }

    @Override
    public FrcHelper remoteConfigHelper() {
      return providesFrcHelperProvider.get();
    }

    @Override
    public LocaleManager localeManager() {
      // Not cached: every call creates a locale manager from the shared KV storage, application
      // context and CPU coroutine context.
      return LocaleManagerModule_ProvidesLocaleManagerFactory.providesLocaleManager(localeManagerModule, providesKVStorageProvider.get(), providesApplicationContextProvider.get(), provideCpuCoroutineContextProvider.get());
    }

    @Override
    public UrlResolver urlResolver() {
      return providesDefaultUrlResolverProvider.get();
    }

    @Override
    public SendBirdHelper senBirdHelper() {
      // Same instance that FcmService and EmployApp receive through injection.
      return bindChatModuleProvider.get();
    }

    @Override
    public UserJourney userJourney() {
      return providesUserJourneyProvider.get();
    }

    @Override
    public SessionStorage sessionStorage() {
      // One cached session storage per component, also handed to CreateRequirementService.
      return providesSessionStorageProvider.get();
    }

    @Override
    public WebLinkService webLinkServices() {
      return providesWebLinkServiceProvider.get();
    }

    @Override
    public ProfileNudgeHandler profileNudgeHandler() {
      return providesProfileNudgeHandlerProvider.get();
    }

    @Override
    public NetworkStateMonitor networkStateMonitor() {
      return providesNetworkMonitorProvider.get();
    }

    @Override
    public DBService dbService() {
      // Each call returns a new DBServiceImpl.
      return dBServiceImpl();
    }

    @Override
    public VideoViewedRepository videoViewedRepository() {
      // Each call returns a new repository over its own new DBServiceImpl.
      return videoViewedRepositoryImpl();
    }

    @Override
    public OnboardMainRepository onboardMainRepository() {
      return providesOnboardMainRepositoryProvider.get();
    }

    @Override
    public OnboardNavigator onboardNavigator() {
      return providesOnboardNavigatorProvider.get();
    }

    @Override
    public ImageUploader imageUploader() {
      return providesImageUploaderProvider.get();
    }

    @Override
    public PostViewedReportHandler postViewedReportHandler() {
      return providesPostViewedReportHandlerProvider.get();
    }

    @Override
    public INotificationToken notifTokenRegisterDelegate() {
      // Each call returns a new delegate; the state it works with lives in the shared KV storage,
      // API and scope.
      return notificationTokenDelegate();
    }

    @Override
    public SingleVideoPlayer singleVideoPlayer() {
      // Shares its pool with videoPlayerPool().
      return providesSingleVideoPlayerProvider.get();
    }

    @Override
    public AskPriceFlow askPriceFlow() {
      return providesAskPriceFlowProvider.get();
    }

    @Override
    public Retrofit retrofit() {
      // The same Retrofit that backs apiServices(), the image API service and the refresh-token
      // worker.
      return providesRetrofitProvider.get();
    }

    @Override
    public ProductListingService productListingService() {
      return providesProductListingServiceProvider.get();
    }

    @Override
    public NCFClient ncfClient() {
      return providesNCFClientProvider.get();
    }

    /**
     * Sets no members on the argument, so calling it has no effect.
     */
    @Override
    public void inject(FilterBottomSheetManager filterBottomSheetManager) {
    }

    @Override
    public void inject(FcmService fcmService) {
      injectFcmService(fcmService);
    }

    /**
     * Sets no members on the argument, so calling it has no effect.
     */
    @Override
    public void inject(RefreshTokenHandler refreshTokenHandler) {
    }

    /**
     * Sets no members on the argument, so calling it has no effect.
     */
    @Override
    public void inject(ProductListingUiHandler productListingUiHandler) {
    }

    @Override
    public void inject(EmployApp employApp) {
      // The inject overloads forward to private helpers that fill the instance in place; the
      // helper's return value is ignored.
      injectEmployApp(employApp);
    }

    @Override
    public void inject(PostImageCompressService postImageCompressService) {
      injectPostImageCompressService(postImageCompressService);
    }

    @Override
    public void inject(PostVideoService postVideoService) {
      injectPostVideoService(postVideoService);
    }

    @Override
    public void inject(GlideAppModule glideAppModule) {
      injectGlideAppModule(glideAppModule);
    }

    @Override
    public void inject(CreateRequirementService createRequirementService) {
      injectCreateRequirementService(createRequirementService);
    }

    @Override
    public void inject(RefreshTokenWorker refreshTokenWorker) {
      injectRefreshTokenWorker(refreshTokenWorker);
    }

    @Override
    public void inject(ShareActionFlow shareActionFlow) {
      injectShareActionFlow(shareActionFlow);
    }

    @Override
    public void inject(ContactSyncHelper contactSyncHelper) {
      injectContactSyncHelper(contactSyncHelper);
    }

    @Override
    public void inject(GetNotificationsPermission getNotificationsPermission) {
      injectGetNotificationsPermission(getNotificationsPermission);
    }

    @Override
    public void inject(RequirementLeadStatusHandler requirementLeadStatusHandler) {
      injectRequirementLeadStatusHandler(requirementLeadStatusHandler);
    }

    /**
     * Sets six members, each from a cached provider, so the service sees the same KV storage, API,
     * analytics, remote config, SendBird helper and app scope as the rest of the app. These
     * members stay unset until this runs.
     */
    private FcmService injectFcmService(FcmService instance) {
      FcmService_MembersInjector.injectKvStorage(instance, providesKVStorageProvider.get());
      FcmService_MembersInjector.injectApiServices(instance, provideApiServiceProvider.get());
      FcmService_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      FcmService_MembersInjector.injectFrcHelper(instance, providesFrcHelperProvider.get());
      FcmService_MembersInjector.injectSendBirdHelper(instance, bindChatModuleProvider.get());
      FcmService_MembersInjector.injectCoroutineScope(instance, providesCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * The app object receives the same SendBird helper and analytics instances that every other
     * consumer gets.
     */
    private EmployApp injectEmployApp(EmployApp instance) {
      EmployApp_MembersInjector.injectSendBirdHelper(instance, bindChatModuleProvider.get());
      EmployApp_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * All members come from cached providers; the async coroutine context is what the service
     * receives as its IO context.
     */
    private PostImageCompressService injectPostImageCompressService(
        PostImageCompressService instance) {
      PostImageCompressService_MembersInjector.injectFrcHelper(instance, providesFrcHelperProvider.get());
      PostImageCompressService_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      PostImageCompressService_MembersInjector.injectApiServices(instance, provideApiServiceProvider.get());
      PostImageCompressService_MembersInjector.injectKvStorage(instance, providesKVStorageProvider.get());
      PostImageCompressService_MembersInjector.injectImageUploader(instance, providesImageUploaderProvider.get());
      PostImageCompressService_MembersInjector.injectIoContext(instance, provideAsyncCoroutineContextProvider.get());
      return instance;
    }

    /**
     * Besides the shared objects, the service receives the component itself, giving it access to
     * every accessor. It also gets a new upload client from namedOkHttpClient() rather than a
     * shared one.
     */
    private PostVideoService injectPostVideoService(PostVideoService instance) {
      PostVideoService_MembersInjector.injectFrcHelper(instance, providesFrcHelperProvider.get());
      PostVideoService_MembersInjector.injectApplicationComponent(instance, applicationComponentImpl);
      PostVideoService_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      PostVideoService_MembersInjector.injectApiServices(instance, provideApiServiceProvider.get());
      PostVideoService_MembersInjector.injectKvStorage(instance, providesKVStorageProvider.get());
      PostVideoService_MembersInjector.injectOkHttpClient(instance, namedOkHttpClient());
      return instance;
    }

    private GlideAppModule injectGlideAppModule(GlideAppModule instance) {
      // Each injected GlideAppModule gets its own newly built Glide client.
      GlideAppModule_MembersInjector.injectOkhttpClient(instance, namedOkHttpClient2());
      return instance;
    }

    /**
     * Uses the same cached image uploader, session storage and user journey as the rest of the
     * component.
     */
    private CreateRequirementService injectCreateRequirementService(
        CreateRequirementService instance) {
      CreateRequirementService_MembersInjector.injectFrcHelper(instance, providesFrcHelperProvider.get());
      CreateRequirementService_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      CreateRequirementService_MembersInjector.injectApiServices(instance, provideApiServiceProvider.get());
      CreateRequirementService_MembersInjector.injectKvStorage(instance, providesKVStorageProvider.get());
      CreateRequirementService_MembersInjector.injectImageUploader(instance, providesImageUploaderProvider.get());
      CreateRequirementService_MembersInjector.injectSessionStorage(instance, providesSessionStorageProvider.get());
      CreateRequirementService_MembersInjector.injectUserJourney(instance, providesUserJourneyProvider.get());
      return instance;
    }

    /**
     * The worker receives the shared Retrofit as well as the API service built on top of it.
     */
    private RefreshTokenWorker injectRefreshTokenWorker(RefreshTokenWorker instance) {
      RefreshTokenWorker_MembersInjector.injectApiServices(instance, provideApiServiceProvider.get());
      RefreshTokenWorker_MembersInjector.injectKvStorage(instance, providesKVStorageProvider.get());
      RefreshTokenWorker_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      RefreshTokenWorker_MembersInjector.injectRetrofit(instance, providesRetrofitProvider.get());
      return instance;
    }

    /**
     * Receives only the shared remote config helper and the async coroutine context as its IO
     * context.
     */
    private ShareActionFlow injectShareActionFlow(ShareActionFlow instance) {
      ShareActionFlow_MembersInjector.injectFrcHelper(instance, providesFrcHelperProvider.get());
      ShareActionFlow_MembersInjector.injectIoContext(instance, provideAsyncCoroutineContextProvider.get());
      return instance;
    }

    private ContactSyncHelper injectContactSyncHelper(ContactSyncHelper instance) {
      ContactSyncHelper_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      ContactSyncHelper_MembersInjector.injectKvStorage(instance, providesKVStorageProvider.get());
      // Gets a new DBServiceImpl, not an object shared with other DB users.
      ContactSyncHelper_MembersInjector.injectDbService(instance, dBServiceImpl());
      ContactSyncHelper_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      ContactSyncHelper_MembersInjector.injectIoContext(instance, provideAsyncCoroutineContextProvider.get());
      return instance;
    }

    /**
     * All three members come from cached providers, with the async context serving as the IO
     * context.
     */
    private GetNotificationsPermission injectGetNotificationsPermission(
        GetNotificationsPermission instance) {
      GetNotificationsPermission_MembersInjector.injectKvStorage(instance, providesKVStorageProvider.get());
      GetNotificationsPermission_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      GetNotificationsPermission_MembersInjector.injectIoContext(instance, provideAsyncCoroutineContextProvider.get());
      return instance;
    }

    /**
     * All three members come from cached providers, shared with every other consumer.
     */
    private RequirementLeadStatusHandler injectRequirementLeadStatusHandler(
        RequirementLeadStatusHandler instance) {
      RequirementLeadStatusHandler_MembersInjector.injectKvStorage(instance, providesKVStorageProvider.get());
      RequirementLeadStatusHandler_MembersInjector.injectApiServices(instance, provideApiServiceProvider.get());
      RequirementLeadStatusHandler_MembersInjector.injectAnalyticsHelper(instance, providesAnalyticsHelperProvider.get());
      return instance;
    }
  }

  /**
   * Collects modules for build(); only applicationModule must be supplied.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private VideoModule videoModule;

    private LocaleManagerModule localeManagerModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on null. A later call replaces the module stored
      // earlier.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Rejects null the same way. If never called, build() supplies a default module.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder videoModule(VideoModule videoModule) {
      // Rejects null; if never called, build() creates a VideoModule.
      this.videoModule = Preconditions.checkNotNull(videoModule);
      return this;
    }

    public Builder localeManagerModule(LocaleManagerModule localeManagerModule) {
      // Rejects null; if never called, build() creates a LocaleManagerModule.
      this.localeManagerModule = Preconditions.checkNotNull(localeManagerModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule was never set. The other three modules
     * fall back to new instances made with their no-argument constructors. Those defaults are
     * stored in the builder, so a second build() reuses the same module objects while creating a
     * separate component with its own cached instances.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      if (localeManagerModule == null) {
        this.localeManagerModule = new LocaleManagerModule();
      }
      return new ApplicationComponentImpl(applicationModule, networkModule, videoModule, localeManagerModule);
    }
  }
}

/*
 * Builds the launch-screen dependency graph on top of an ApplicationComponent and uses it to fill
 * in a SplashActivity. Builder accepts the required ApplicationComponent, and build() creates
 * LaunchComponentImpl, whose constructor wires every Provider once in initialize(). Most values
 * are fetched from the ApplicationComponent on each request through small per-type Provider
 * wrappers. The ad user-property processor and the launch presenter are memoized with DoubleCheck,
 * so one component hands out a single instance of each. inject() sets both the base locale
 * presenter and the launch presenter on the activity.
 */
package com.almerel.android.ui.launch.di;

import com.almerel.android.analytics.AggregatedEventsHelper;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ad.AdUserPropertyProcessor;
import com.almerel.android.analytics.ad.AdUserPropertyProcessorImpl;
import com.almerel.android.analytics.ad.AdUserPropertyProcessorImpl_Factory;
import com.almerel.android.api.ApiServices;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityPresenter;
import com.almerel.android.di.ApplicationComponent;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.network.token.notification.INotificationToken;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.common.configurations.Settings;
import com.almerel.android.ui.common.configurations.Settings_Factory;
import com.almerel.android.ui.launch.LaunchScreenMvp;
import com.almerel.android.ui.launch.LaunchScreenPresenter;
import com.almerel.android.ui.launch.LaunchScreenPresenter_Factory;
import com.almerel.android.ui.launch.SplashActivity;
import com.almerel.android.ui.launch.SplashActivity_MembersInjector;
import com.almerel.android.ui.nudge.ProfileNudgeHandler;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import retrofit2.Retrofit;

public final class DaggerLaunchComponent {
  private DaggerLaunchComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class LaunchComponentImpl implements LaunchComponent {
    private final ApplicationComponent applicationComponent;

    private final LaunchComponentImpl launchComponentImpl = this;

    /**
     * All Provider fields are assigned once inside initialize() and only read afterwards; they are
     * not final because they are set outside the field declarations.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<KVStorage> kvStorageProvider;

    private Provider<CoroutineContext> uiCoroutineContextProvider;

    private Provider<CoroutineContext> asyncCoroutineContextProvider;

    private Provider<UrlResolver> urlResolverProvider;

    private Provider<AnalyticsHelper> analyticsHelperProvider;

    private Provider<ApiServices> apiServicesProvider;

    private Provider<FrcHelper> remoteConfigHelperProvider;

    private Provider<UserJourney> userJourneyProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<ProfileNudgeHandler> profileNudgeHandlerProvider;

    private Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider;

    private Provider<AdUserPropertyProcessorImpl> adUserPropertyProcessorImplProvider;

    /**
     * Memoized provider typed as the interface: the first get() builds an
     * AdUserPropertyProcessorImpl and every later get() on this component returns that same
     * object.
     */
    private Provider<AdUserPropertyProcessor> bindAdUserPropertyProcessorProvider;

    private Provider<INotificationToken> notifTokenRegisterDelegateProvider;

    private Provider<Settings> settingsProvider;

    private Provider<LaunchScreenPresenter> launchScreenPresenterProvider;

    /**
     * Memoized provider typed as the MVP interface; it holds the one LaunchScreenPresenter created
     * for this component.
     */
    private Provider<LaunchScreenMvp.Presenter> bindLaunchScreenPresenterProvider;

    /**
     * The field is stored before initialize() runs because baseActivityPresenter() reads the field
     * rather than the constructor argument.
     */
    private LaunchComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(applicationComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationComponent applicationComponentParam) {
      // Leaf providers come first because the factories created further down capture the Provider
      // references at creation time; moving a factory above a provider it takes would hand it
      // null.
      this.kvStorageProvider = new KvStorageProvider(applicationComponentParam);
      this.uiCoroutineContextProvider = new UiCoroutineContextProvider(applicationComponentParam);
      this.asyncCoroutineContextProvider = new AsyncCoroutineContextProvider(applicationComponentParam);
      this.urlResolverProvider = new UrlResolverProvider(applicationComponentParam);
      this.analyticsHelperProvider = new AnalyticsHelperProvider(applicationComponentParam);
      this.apiServicesProvider = new ApiServicesProvider(applicationComponentParam);
      this.remoteConfigHelperProvider = new RemoteConfigHelperProvider(applicationComponentParam);
      this.userJourneyProvider = new UserJourneyProvider(applicationComponentParam);
      this.localeManagerProvider = new LocaleManagerProvider(applicationComponentParam);
      this.profileNudgeHandlerProvider = new ProfileNudgeHandlerProvider(applicationComponentParam);
      this.aggregatedEventsHelperProvider = new AggregatedEventsHelperProvider(applicationComponentParam);
      // This factory builds a new impl on every get(), pulling the analytics helper through the
      // provider each time; the DoubleCheck wrapper below limits that to one build.
      this.adUserPropertyProcessorImplProvider = AdUserPropertyProcessorImpl_Factory.create(analyticsHelperProvider);
      // The raw cast lets a provider of the concrete impl type be stored as a provider of the
      // interface type.
      this.bindAdUserPropertyProcessorProvider = DoubleCheck.provider((Provider) adUserPropertyProcessorImplProvider);
      this.notifTokenRegisterDelegateProvider = new NotifTokenRegisterDelegateProvider(applicationComponentParam);
      this.retrofitProvider = new RetrofitProvider(applicationComponentParam);
      // Settings is not memoized, so each presenter build creates a new Settings; because the
      // presenter itself is memoized, that happens at most once per component.
      this.settingsProvider = Settings_Factory.create(kvStorageProvider, asyncCoroutineContextProvider);
      // The argument order must match the LaunchScreenPresenter_Factory.create signature, and
      // every provider passed here must already be assigned above.
      this.launchScreenPresenterProvider = LaunchScreenPresenter_Factory.create(kvStorageProvider, uiCoroutineContextProvider, asyncCoroutineContextProvider, urlResolverProvider, analyticsHelperProvider, apiServicesProvider, remoteConfigHelperProvider, userJourneyProvider, localeManagerProvider, profileNudgeHandlerProvider, aggregatedEventsHelperProvider, bindAdUserPropertyProcessorProvider, notifTokenRegisterDelegateProvider, retrofitProvider, settingsProvider);
      // The first get() runs the presenter factory; any later get() returns the cached presenter
      // without touching the dependency providers again.
      this.bindLaunchScreenPresenterProvider = DoubleCheck.provider((Provider) launchScreenPresenterProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * A new BaseActivityPresenter is built on every call with no caching, and each of its four
     * dependencies is read directly from the ApplicationComponent; a null from any of them fails
     * with NullPointerException.
     */
    private BaseActivityPresenter baseActivityPresenter() {
      return new BaseActivityPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.uiCoroutineContext()), Preconditions.checkNotNullFromComponent(applicationComponent.localeManager()), Preconditions.checkNotNullFromComponent(applicationComponent.kvStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.analyticsHelper()));
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The locale presenter declared by the base activity class is set first, then the
      // splash-specific presenter.
      BaseActivity_MembersInjector.injectLocalePresenter(instance, baseActivityPresenter());
      // Every activity injected through this component gets the same presenter instance, e.g. two
      // SplashActivity injections with one component share one presenter.
      SplashActivity_MembersInjector.injectPresenter(instance, bindLaunchScreenPresenterProvider.get());
      return instance;
    }

    /**
     * Each wrapper class below keeps the ApplicationComponent and re-queries it on every get()
     * with no caching, turning a null result into a NullPointerException.
     */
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

    private static final class UrlResolverProvider implements Provider<UrlResolver> {
      private final ApplicationComponent applicationComponent;

      UrlResolverProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UrlResolver get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.urlResolver());
      }
    }

    /**
     * Supplies the UI context to the presenter factory; the async context provider further down is
     * a separate object even though both share the CoroutineContext type.
     */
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
     * Retrofit is consumed only by the launch presenter factory in this component.
     */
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

    private static final class NotifTokenRegisterDelegateProvider implements Provider<INotificationToken> {
      private final ApplicationComponent applicationComponent;

      NotifTokenRegisterDelegateProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public INotificationToken get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.notifTokenRegisterDelegate());
      }
    }

    /**
     * The locale manager reaches the launch presenter through this provider, while
     * baseActivityPresenter() reads it from the ApplicationComponent directly.
     */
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
     * Shared input for both Settings_Factory and the launch presenter factory; each get() asks the
     * ApplicationComponent again.
     */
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
     * Also fed to both Settings_Factory and the launch presenter factory.
     */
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

    /**
     * Feeds the ad user-property processor factory and the launch presenter factory.
     */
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

    private static final class AggregatedEventsHelperProvider implements Provider<AggregatedEventsHelper> {
      private final ApplicationComponent applicationComponent;

      AggregatedEventsHelperProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AggregatedEventsHelper get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.aggregatedEventsHelper());
      }
    }
  }

  /**
   * Collects the single required ApplicationComponent before a component can be built.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here at once with NullPointerException instead of at build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call creates an independent component, so memoized instances such as the launch
     * presenter are not shared between builds.
     */
    public LaunchComponent build() {
      // Throws IllegalStateException when applicationComponent(...) was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new LaunchComponentImpl(applicationComponent);
    }
  }
}

/*
 * Injects an OutReachQuestionsFragment by splitting the work between two injectors. The view model
 * factory and the screen event helper are set through static methods of
 * KoloBaseFragment_MembersInjector. urlResolver and analyticsHelper are set by this class's own
 * methods. Four providers are stored at construction, and injectMembers reads each of them once
 * per call, in the order the fields are assigned.
 */
package com.almerel.android.ui.common.outreach;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OutReachQuestionsFragment_MembersInjector implements MembersInjector<OutReachQuestionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The field this fills is assigned by KoloBaseFragment_MembersInjector, not by a method of this
  // class.
  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OutReachQuestionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<OutReachQuestionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new OutReachQuestionsFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, urlResolverProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(OutReachQuestionsFragment instance) {
    // Base-fragment fields are assigned before this fragment's own fields. These calls compile
    // only while the base injector's methods accept OutReachQuestionsFragment as their instance
    // type, so renaming those methods or changing their signatures breaks this class.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // A plain field write with no validation; passing null leaves the fragment with a null resolver.
  public static void injectUrlResolver(OutReachQuestionsFragment instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectAnalyticsHelper(OutReachQuestionsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}

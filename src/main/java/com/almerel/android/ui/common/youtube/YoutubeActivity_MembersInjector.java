/*
 * Sets the three injected fields of a YoutubeActivity from stored providers. The locale presenter
 * belongs to the base activity, so it is set through the base-activity injector. The screen-events
 * helper and the YouTube presenter are set with the static setters in this class. Each
 * injectMembers call reads every provider once, and the base-class field is filled before the two
 * subclass fields.
 */
package com.almerel.android.ui.common.youtube;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubeActivity_MembersInjector implements MembersInjector<YoutubeActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<ScreenEventsHelper> screenEventsHelperProvider;

  private final Provider<YoutubeMvp.Presenter> presenterProvider;

  public YoutubeActivity_MembersInjector(Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<ScreenEventsHelper> screenEventsHelperProvider,
      Provider<YoutubeMvp.Presenter> presenterProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.screenEventsHelperProvider = screenEventsHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YoutubeActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<ScreenEventsHelper> screenEventsHelperProvider,
      Provider<YoutubeMvp.Presenter> presenterProvider) {
    return new YoutubeActivity_MembersInjector(localePresenterProvider, screenEventsHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(YoutubeActivity instance) {
    // The locale presenter field is declared on the base activity, so its setter lives in
    // BaseActivity_MembersInjector and is called from here. Keep this call first so that
    // base-class state is in place before the subclass fields are assigned.
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectScreenEventsHelper(instance, screenEventsHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters are public, so code that already holds a ScreenEventsHelper or presenter
   * can assign the field without building this injector.
   */
  public static void injectScreenEventsHelper(YoutubeActivity instance,
      ScreenEventsHelper screenEventsHelper) {
    instance.screenEventsHelper = screenEventsHelper;
  }

  public static void injectPresenter(YoutubeActivity instance, YoutubeMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}

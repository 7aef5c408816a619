/*
 * Injects two fields into a BaseFragment: its presenter and its ScreenEventsHelper. The class
 * carries the fragment's four type parameters so that the presenter provider's type matches the
 * fragment's BasePresenter parameter exactly. create builds an injector from the two providers.
 * injectMembers pulls one value from each provider and passes it to the matching static setter,
 * which writes the field directly. Either static setter can also be called on its own to set just
 * one field.
 */
package com.almerel.android.base;

import androidx.viewbinding.ViewBinding;

import com.almerel.android.analytics.ScreenEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<PresenterView, BasePresenter extends Presenter<? super PresenterView>, ActivityListener extends BaseActivityListener, Binding extends ViewBinding> implements MembersInjector<BaseFragment<PresenterView, BasePresenter, ActivityListener, Binding>> {
  private final Provider<BasePresenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  public BaseFragment_MembersInjector(Provider<BasePresenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
  }

  public static <PresenterView, BasePresenter extends Presenter<? super PresenterView>, ActivityListener extends BaseActivityListener, Binding extends ViewBinding> MembersInjector<BaseFragment<PresenterView, BasePresenter, ActivityListener, Binding>> create(
      Provider<BasePresenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider) {
    return new BaseFragment_MembersInjector<PresenterView, BasePresenter, ActivityListener, Binding>(presenterProvider, screenViewEventHelperProvider);
  }

  @Override
  public void injectMembers(
      BaseFragment<PresenterView, BasePresenter, ActivityListener, Binding> instance) {
    // The presenter is set before the screen events helper. Each injectMembers call asks both
    // providers again, so injecting the same fragment twice replaces both fields with whatever the
    // providers return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
  }

  public static <PresenterView, BasePresenter extends Presenter<? super PresenterView>, ActivityListener extends BaseActivityListener, Binding extends ViewBinding> void injectPresenter(
      BaseFragment<PresenterView, BasePresenter, ActivityListener, Binding> instance,
      BasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static <PresenterView, BasePresenter extends Presenter<? super PresenterView>, ActivityListener extends BaseActivityListener, Binding extends ViewBinding> void injectScreenViewEventHelper(
      BaseFragment<PresenterView, BasePresenter, ActivityListener, Binding> instance,
      ScreenEventsHelper screenViewEventHelper) {
    // This is a plain assignment with no null check, so a null helper passed by the caller is
    // stored as is.
    instance.screenViewEventHelper = screenViewEventHelper;
  }
}

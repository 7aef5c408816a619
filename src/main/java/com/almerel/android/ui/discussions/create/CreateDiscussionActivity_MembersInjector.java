/*
 * Fills the injectable fields of a CreateDiscussionActivity: first the locale presenter declared
 * on its base activity, then the activity's own presenter. The static injectPresenter does the
 * second assignment and can also be called directly with a ready presenter, without holding
 * providers.
 */
package com.almerel.android.ui.discussions.create;

import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateDiscussionActivity_MembersInjector implements MembersInjector<CreateDiscussionActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<CreateDiscussionActivityMvp.Presenter> presenterProvider;

  public CreateDiscussionActivity_MembersInjector(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<CreateDiscussionActivityMvp.Presenter> presenterProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateDiscussionActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<CreateDiscussionActivityMvp.Presenter> presenterProvider) {
    return new CreateDiscussionActivity_MembersInjector(localePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateDiscussionActivity instance) {
    // The inherited field is set through the base activity's injector before the subclass field,
    // and each call pulls a fresh value from both providers.
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateDiscussionActivity instance,
      CreateDiscussionActivityMvp.Presenter presenter) {
    // The assignment is a plain field write, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}

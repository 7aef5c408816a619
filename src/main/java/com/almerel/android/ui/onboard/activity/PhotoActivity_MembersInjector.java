/*
 * Injects fields into a PhotoActivity for Dagger. injectMembers first lets
 * BaseActivity_MembersInjector set the locale presenter that belongs to the base activity, then
 * writes the EditProfilePresenter field directly. Both values come from providers resolved at
 * injection time, not when the injector is built. The static injectEditProfilePresenter lets other
 * injection code set that one field without a provider.
 */
package com.almerel.android.ui.onboard.activity;

import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;
import com.almerel.android.ui.profile.presenter.EditProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoActivity_MembersInjector implements MembersInjector<PhotoActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<EditProfilePresenter> editProfilePresenterProvider;

  public PhotoActivity_MembersInjector(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<EditProfilePresenter> editProfilePresenterProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.editProfilePresenterProvider = editProfilePresenterProvider;
  }

  public static MembersInjector<PhotoActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<EditProfilePresenter> editProfilePresenterProvider) {
    return new PhotoActivity_MembersInjector(localePresenterProvider, editProfilePresenterProvider);
  }

  @Override
  public void injectMembers(PhotoActivity instance) {
    // The base-class field is set before the PhotoActivity-specific one, and each provider's get()
    // runs once per injectMembers call.
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectEditProfilePresenter(instance, editProfilePresenterProvider.get());
  }

  public static void injectEditProfilePresenter(PhotoActivity instance,
      EditProfilePresenter editProfilePresenter) {
    instance.editProfilePresenter = editProfilePresenter;
  }
}

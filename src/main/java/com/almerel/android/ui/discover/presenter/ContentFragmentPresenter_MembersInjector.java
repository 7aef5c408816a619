/*
 * Fills the frcHelper field of a ContentFragmentPresenter for any view type V. The static
 * injectFrcHelper does the actual assignment, and injectMembers only reads the provider and calls
 * it. Injectors and factories for presenter subclasses call injectFrcHelper directly.
 */
package com.almerel.android.ui.discover.presenter;

import com.almerel.android.frc.FrcHelper;
import com.almerel.android.ui.discover.mvp.ContentMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFragmentPresenter_MembersInjector<V extends ContentMvp.View>
    implements MembersInjector<ContentFragmentPresenter<V>> {
  private final Provider<FrcHelper> frcHelperProvider;

  public ContentFragmentPresenter_MembersInjector(Provider<FrcHelper> frcHelperProvider) {
    this.frcHelperProvider = frcHelperProvider;
  }

  public static <V extends ContentMvp.View> MembersInjector<ContentFragmentPresenter<V>> create(
      Provider<FrcHelper> frcHelperProvider) {
    return new ContentFragmentPresenter_MembersInjector<V>(frcHelperProvider);
  }

  @Override
  public void injectMembers(ContentFragmentPresenter<V> instance) {
    injectFrcHelper(instance, frcHelperProvider.get());
  }

  public static <V extends ContentMvp.View> void injectFrcHelper(
      ContentFragmentPresenter<V> instance, FrcHelper frcHelper) {
    // Overwrites any earlier value without a null check, so a null supplied by the provider is
    // stored as it is.
    instance.frcHelper = frcHelper;
  }
}

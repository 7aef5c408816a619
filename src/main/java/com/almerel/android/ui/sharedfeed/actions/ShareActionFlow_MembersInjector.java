/*
 * Fills the frcHelper and ioContext fields of an existing ShareActionFlow rather than constructing
 * one. injectMembers resolves both providers and assigns the values through the static inject
 * methods. These methods write the fields directly, so the fields must be visible from this
 * package.
 */
package com.almerel.android.ui.sharedfeed.actions;

import com.almerel.android.frc.FrcHelper;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ShareActionFlow_MembersInjector implements MembersInjector<ShareActionFlow> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public ShareActionFlow_MembersInjector(Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.frcHelperProvider = frcHelperProvider;
    this.ioContextProvider = ioContextProvider;
  }

  public static MembersInjector<ShareActionFlow> create(Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new ShareActionFlow_MembersInjector(frcHelperProvider, ioContextProvider);
  }

  @Override
  public void injectMembers(ShareActionFlow instance) {
    injectFrcHelper(instance, frcHelperProvider.get());
    injectIoContext(instance, ioContextProvider.get());
  }

  public static void injectFrcHelper(ShareActionFlow instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  /**
   * The IO qualifier names which CoroutineContext binding fills ioContext, since the type alone
   * cannot tell it apart from other contexts.
   */
  @Named("IO")
  public static void injectIoContext(ShareActionFlow instance, CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }
}

/*
 * Creates ProfileUserDetailsView instances from a Context and an AttributeSet taken from two
 * providers. Android custom view constructors take this same pair. get() reads both providers and
 * passes the values to newInstance, which calls the constructor.
 */
package com.almerel.android.ui.customeviews.user.profile;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUserDetailsView_Factory implements Factory<ProfileUserDetailsView> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attributeSetProvider;

  public ProfileUserDetailsView_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attributeSetProvider) {
    this.contextProvider = contextProvider;
    this.attributeSetProvider = attributeSetProvider;
  }

  @Override
  public ProfileUserDetailsView get() {
    // Both providers are queried again on each get() call, and newInstance builds a new view each
    // time, so no view is cached here.
    return newInstance(contextProvider.get(), attributeSetProvider.get());
  }

  public static ProfileUserDetailsView_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attributeSetProvider) {
    return new ProfileUserDetailsView_Factory(contextProvider, attributeSetProvider);
  }

  public static ProfileUserDetailsView newInstance(Context context, AttributeSet attributeSet) {
    return new ProfileUserDetailsView(context, attributeSet);
  }
}

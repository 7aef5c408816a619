package com.almerel.android.storage.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DBServiceImpl from a Context, and every get() returns a new instance.
 */
public final class DBServiceImpl_Factory implements Factory<DBServiceImpl> {
  private final Provider<Context> contextProvider;

  public DBServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DBServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new DBServiceImpl_Factory(contextProvider);
  }

  public static DBServiceImpl newInstance(Context context) {
    return new DBServiceImpl(context);
  }
}

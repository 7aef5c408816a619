/*
 * Builds SessionStorageImpl, which needs no dependencies. create() always returns the one factory
 * held by a holder class that is loaded on first use, while get() and newInstance() make a new
 * SessionStorageImpl on every call.
 */
package com.almerel.android.storage.session;

import dagger.internal.Factory;

public final class SessionStorageImpl_Factory implements Factory<SessionStorageImpl> {
  @Override
  public SessionStorageImpl get() {
    return newInstance();
  }

  public static SessionStorageImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionStorageImpl newInstance() {
    return new SessionStorageImpl();
  }

  private static final class InstanceHolder {
    private static final SessionStorageImpl_Factory INSTANCE = new SessionStorageImpl_Factory();
  }
}

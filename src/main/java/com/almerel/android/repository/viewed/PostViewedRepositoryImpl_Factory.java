/*
 * Builds PostViewedRepositoryImpl objects for Dagger: the stored DBService provider is read on
 * each get() call and its value is passed to newInstance, which calls the repository constructor.
 */
package com.almerel.android.repository.viewed;

import com.almerel.android.storage.db.DBService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewedRepositoryImpl_Factory implements Factory<PostViewedRepositoryImpl> {
  /**
   * Not null-checked here; a null provider only fails with a NullPointerException once get() runs.
   */
  private final Provider<DBService> dbServiceProvider;

  public PostViewedRepositoryImpl_Factory(Provider<DBService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public PostViewedRepositoryImpl get() {
    return newInstance(dbServiceProvider.get());
  }

  public static PostViewedRepositoryImpl_Factory create(Provider<DBService> dbServiceProvider) {
    return new PostViewedRepositoryImpl_Factory(dbServiceProvider);
  }

  public static PostViewedRepositoryImpl newInstance(DBService dbService) {
    return new PostViewedRepositoryImpl(dbService);
  }
}

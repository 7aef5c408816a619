/*
 * Builds VideoViewedRepositoryImpl objects for Dagger: each get() call reads the stored DBService
 * provider and passes the service to newInstance, which calls the repository constructor, so every
 * call constructs a new repository.
 */
package com.almerel.android.repository.viewed;

import com.almerel.android.storage.db.DBService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewedRepositoryImpl_Factory implements Factory<VideoViewedRepositoryImpl> {
  /**
   * Stored without a null check; a null provider only surfaces as a NullPointerException when
   * get() runs.
   */
  private final Provider<DBService> dbServiceProvider;

  public VideoViewedRepositoryImpl_Factory(Provider<DBService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public VideoViewedRepositoryImpl get() {
    return newInstance(dbServiceProvider.get());
  }

  public static VideoViewedRepositoryImpl_Factory create(Provider<DBService> dbServiceProvider) {
    return new VideoViewedRepositoryImpl_Factory(dbServiceProvider);
  }

  public static VideoViewedRepositoryImpl newInstance(DBService dbService) {
    return new VideoViewedRepositoryImpl(dbService);
  }
}

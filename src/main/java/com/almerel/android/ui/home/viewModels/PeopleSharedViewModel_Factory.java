/*
 * Builds PeopleSharedViewModel, which takes no dependencies. Because the factory holds no state,
 * create hands out one shared instance, while get() makes a new view model each time.
 */
package com.almerel.android.ui.home.viewModels;

import dagger.internal.Factory;

public final class PeopleSharedViewModel_Factory implements Factory<PeopleSharedViewModel> {
  @Override
  public PeopleSharedViewModel get() {
    return newInstance();
  }

  public static PeopleSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeopleSharedViewModel newInstance() {
    return new PeopleSharedViewModel();
  }

  /**
   * The JVM initializes this holder class, and with it INSTANCE, only once, when create first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final PeopleSharedViewModel_Factory INSTANCE = new PeopleSharedViewModel_Factory();
  }
}

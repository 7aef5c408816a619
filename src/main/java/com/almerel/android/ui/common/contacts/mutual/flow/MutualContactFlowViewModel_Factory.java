/*
 * Supplies MutualContactFlowViewModel instances for Dagger; the view model takes no dependencies,
 * so the factory holds no providers.
 */
package com.almerel.android.ui.common.contacts.mutual.flow;

import dagger.internal.Factory;

public final class MutualContactFlowViewModel_Factory implements Factory<MutualContactFlowViewModel> {
  @Override
  public MutualContactFlowViewModel get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory object held in InstanceHolder, since the factory has no
   * state that could differ between callers.
   */
  public static MutualContactFlowViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutualContactFlowViewModel newInstance() {
    return new MutualContactFlowViewModel();
  }

  /**
   * The holder class is initialized on its first use, and JVM class initialization ensures that
   * INSTANCE is created only once, even when several threads call create at the same time.
   */
  private static final class InstanceHolder {
    private static final MutualContactFlowViewModel_Factory INSTANCE = new MutualContactFlowViewModel_Factory();
  }
}

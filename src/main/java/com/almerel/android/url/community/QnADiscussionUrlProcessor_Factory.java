/*
 * Supplies QnADiscussionUrlProcessor objects, which take no dependencies, through one shared
 * factory instance.
 */
package com.almerel.android.url.community;

import dagger.internal.Factory;

public final class QnADiscussionUrlProcessor_Factory implements Factory<QnADiscussionUrlProcessor> {
  @Override
  public QnADiscussionUrlProcessor get() {
    return newInstance();
  }

  public static QnADiscussionUrlProcessor_Factory create() {
    // InstanceHolder is initialized on first access, so the single factory is created lazily and
    // once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static QnADiscussionUrlProcessor newInstance() {
    return new QnADiscussionUrlProcessor();
  }

  private static final class InstanceHolder {
    private static final QnADiscussionUrlProcessor_Factory INSTANCE = new QnADiscussionUrlProcessor_Factory();
  }
}

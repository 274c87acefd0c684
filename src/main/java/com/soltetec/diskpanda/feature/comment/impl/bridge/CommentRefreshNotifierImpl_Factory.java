/*
 * Dagger factory for a CommentRefreshNotifierImpl, which takes no dependencies.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import dagger.internal.Factory;

public final class CommentRefreshNotifierImpl_Factory implements Factory<CommentRefreshNotifierImpl> {
  /**
   * Returns a new notifier on every call; this factory does not cache it.
   */
  @Override
  public CommentRefreshNotifierImpl get() {
    return newInstance();
  }

  public static CommentRefreshNotifierImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentRefreshNotifierImpl newInstance() {
    return new CommentRefreshNotifierImpl();
  }

  /**
   * Shared factory instance, created once when create first loads this holder.
   */
  public static final class InstanceHolder {
    static final CommentRefreshNotifierImpl_Factory INSTANCE = new CommentRefreshNotifierImpl_Factory();

    private InstanceHolder() {}
  }
}

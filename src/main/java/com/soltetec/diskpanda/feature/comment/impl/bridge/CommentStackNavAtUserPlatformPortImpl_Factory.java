/*
 * Dagger factory for a CommentStackNavAtUserPlatformPortImpl, which has no constructor arguments.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import dagger.internal.Factory;

public final class CommentStackNavAtUserPlatformPortImpl_Factory implements Factory<CommentStackNavAtUserPlatformPortImpl> {
  /**
   * Makes a new port on each call; only the factory is shared.
   */
  @Override
  public CommentStackNavAtUserPlatformPortImpl get() {
    return newInstance();
  }

  /**
   * Always returns the one holder instance rather than allocating a new factory.
   */
  public static CommentStackNavAtUserPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentStackNavAtUserPlatformPortImpl newInstance() {
    return new CommentStackNavAtUserPlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final CommentStackNavAtUserPlatformPortImpl_Factory INSTANCE = new CommentStackNavAtUserPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}

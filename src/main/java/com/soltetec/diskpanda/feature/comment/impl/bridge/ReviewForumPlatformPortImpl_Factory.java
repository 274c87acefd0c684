/*
 * Supplies ReviewForumPlatformPortImpl, which needs no dependencies. create hands out one shared
 * factory, and each get still builds a new port.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import dagger.internal.Factory;

public final class ReviewForumPlatformPortImpl_Factory implements Factory {
  @Override
  public ReviewForumPlatformPortImpl get() {
    return newInstance();
  }

  public static ReviewForumPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewForumPlatformPortImpl newInstance() {
    return new ReviewForumPlatformPortImpl();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, which makes the shared
   * factory lazy.
   */
  public static final class InstanceHolder {
    static final ReviewForumPlatformPortImpl_Factory INSTANCE = new ReviewForumPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}

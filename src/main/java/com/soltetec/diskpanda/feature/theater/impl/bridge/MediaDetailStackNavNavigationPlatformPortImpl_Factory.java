/*
 * Supplies MediaDetailStackNavNavigationPlatformPortImpl, which takes no dependencies, through one
 * shared factory that has no fields.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;

public final class MediaDetailStackNavNavigationPlatformPortImpl_Factory implements Factory<MediaDetailStackNavNavigationPlatformPortImpl> {
  @Override
  public MediaDetailStackNavNavigationPlatformPortImpl get() {
    return newInstance();
  }

  public static MediaDetailStackNavNavigationPlatformPortImpl_Factory create() {
    // Returns the same factory on every call. Sharing it is harmless because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static MediaDetailStackNavNavigationPlatformPortImpl newInstance() {
    return new MediaDetailStackNavNavigationPlatformPortImpl();
  }

  /**
   * The JVM initializes INSTANCE on first use of this holder class, and class initialization is
   * thread-safe, so no locking is needed.
   */
  public static final class InstanceHolder {
    static final MediaDetailStackNavNavigationPlatformPortImpl_Factory INSTANCE = new MediaDetailStackNavNavigationPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}

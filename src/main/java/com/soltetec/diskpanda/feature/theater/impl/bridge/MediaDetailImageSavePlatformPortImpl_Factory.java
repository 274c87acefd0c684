/*
 * Supplies MediaDetailImageSavePlatformPortImpl objects for Dagger; with no dependencies, the
 * factory keeps no state and one shared copy serves all callers.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;

public final class MediaDetailImageSavePlatformPortImpl_Factory implements Factory<MediaDetailImageSavePlatformPortImpl> {
  @Override
  public MediaDetailImageSavePlatformPortImpl get() {
    return newInstance();
  }

  public static MediaDetailImageSavePlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaDetailImageSavePlatformPortImpl newInstance() {
    return new MediaDetailImageSavePlatformPortImpl();
  }

  /**
   * Class initialization of this holder runs once, on the first access to INSTANCE through create,
   * so the shared factory is built lazily.
   */
  public static final class InstanceHolder {
    static final MediaDetailImageSavePlatformPortImpl_Factory INSTANCE = new MediaDetailImageSavePlatformPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}

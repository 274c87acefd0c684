/*
 * Supplies MediaDetailEpisodeVideoFileDetailPlatformPortImpl objects for Dagger; the product has a
 * no-argument constructor, so the factory has no fields.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;

public final class MediaDetailEpisodeVideoFileDetailPlatformPortImpl_Factory implements Factory<MediaDetailEpisodeVideoFileDetailPlatformPortImpl> {
  @Override
  public MediaDetailEpisodeVideoFileDetailPlatformPortImpl get() {
    return newInstance();
  }

  /**
   * Returns the single factory held in InstanceHolder, which the JVM initializes on first use,
   * while get still builds a new port object on each call.
   */
  public static MediaDetailEpisodeVideoFileDetailPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaDetailEpisodeVideoFileDetailPlatformPortImpl newInstance() {
    return new MediaDetailEpisodeVideoFileDetailPlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final MediaDetailEpisodeVideoFileDetailPlatformPortImpl_Factory INSTANCE = new MediaDetailEpisodeVideoFileDetailPlatformPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}

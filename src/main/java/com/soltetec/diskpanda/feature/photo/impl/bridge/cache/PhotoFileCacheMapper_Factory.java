/*
 * Supplies PhotoFileCacheMapper, which needs no dependencies: create hands out one shared factory,
 * and each get() builds a new mapper.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache;

import dagger.internal.Factory;

public final class PhotoFileCacheMapper_Factory implements Factory {
  @Override
  public PhotoFileCacheMapper get() {
    return newInstance();
  }

  public static PhotoFileCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoFileCacheMapper newInstance() {
    return new PhotoFileCacheMapper();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created lazily.
   */
  public static final class InstanceHolder {
    static final PhotoFileCacheMapper_Factory INSTANCE = new PhotoFileCacheMapper_Factory();

    private InstanceHolder() {}
  }
}

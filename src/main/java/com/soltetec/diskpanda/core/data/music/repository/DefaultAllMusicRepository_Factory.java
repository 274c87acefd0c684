/*
 * Supplies DefaultAllMusicRepository, which takes no dependencies, so create returns one shared
 * factory held in InstanceHolder instead of building a new one.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import dagger.internal.Factory;

public final class DefaultAllMusicRepository_Factory implements Factory<DefaultAllMusicRepository> {
  @Override
  public DefaultAllMusicRepository get() {
    return newInstance();
  }

  public static DefaultAllMusicRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAllMusicRepository newInstance() {
    return new DefaultAllMusicRepository();
  }

  /**
   * INSTANCE is set up the first time InstanceHolder is used, which happens through create. get
   * still builds a new repository on every call.
   */
  public static final class InstanceHolder {
    static final DefaultAllMusicRepository_Factory INSTANCE = new DefaultAllMusicRepository_Factory();

    private InstanceHolder() {}
  }
}

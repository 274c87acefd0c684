/*
 * Hands Dagger a factory for DefaultPlayListRepository, which takes no dependencies; create()
 * returns one shared factory, while each get() still constructs a new repository.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import dagger.internal.Factory;

public final class DefaultPlayListRepository_Factory implements Factory {
  @Override
  public DefaultPlayListRepository get() {
    return newInstance();
  }

  public static DefaultPlayListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPlayListRepository newInstance() {
    return new DefaultPlayListRepository();
  }

  /**
   * The holder class is initialized on first use, so INSTANCE is created lazily and only once,
   * under the JVM's class-initialization locking.
   */
  public static final class InstanceHolder {
    static final DefaultPlayListRepository_Factory INSTANCE = new DefaultPlayListRepository_Factory();

    private InstanceHolder() {}
  }
}

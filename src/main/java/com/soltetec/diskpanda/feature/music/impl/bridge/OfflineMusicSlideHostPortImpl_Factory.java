/*
 * Builds OfflineMusicSlideHostPortImpl objects, which need no inputs. A single shared factory
 * serves every caller, while each get still constructs a new port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class OfflineMusicSlideHostPortImpl_Factory implements Factory {
  @Override
  public OfflineMusicSlideHostPortImpl get() {
    return newInstance();
  }

  public static OfflineMusicSlideHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineMusicSlideHostPortImpl newInstance() {
    return new OfflineMusicSlideHostPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first touched by create; class initialization makes
     * this thread-safe without locking.
     */
    static final OfflineMusicSlideHostPortImpl_Factory INSTANCE = new OfflineMusicSlideHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}

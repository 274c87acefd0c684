/*
 * Supplies MusicToastPlatformPortImpl, which needs no dependencies. The factory itself is a single
 * shared object, while each get still builds a new port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import dagger.internal.Factory;

public final class MusicToastPlatformPortImpl_Factory implements Factory {
  @Override
  public MusicToastPlatformPortImpl get() {
    return newInstance();
  }

  public static MusicToastPlatformPortImpl_Factory create() {
    // Returns the one INSTANCE, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static MusicToastPlatformPortImpl newInstance() {
    return new MusicToastPlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final MusicToastPlatformPortImpl_Factory INSTANCE = new MusicToastPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}

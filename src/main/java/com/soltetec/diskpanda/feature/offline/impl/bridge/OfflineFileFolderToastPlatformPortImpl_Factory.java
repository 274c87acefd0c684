/*
 * Supplies OfflineFileFolderToastPlatformPortImpl, which takes no dependencies. create hands back
 * one shared factory, while get and newInstance build a new port each time.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import dagger.internal.Factory;

public final class OfflineFileFolderToastPlatformPortImpl_Factory implements Factory {
  @Override
  public OfflineFileFolderToastPlatformPortImpl get() {
    return newInstance();
  }

  public static OfflineFileFolderToastPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineFileFolderToastPlatformPortImpl newInstance() {
    return new OfflineFileFolderToastPlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access, so the shared factory is made once,
     * only when create is first called.
     */
    static final OfflineFileFolderToastPlatformPortImpl_Factory INSTANCE = new OfflineFileFolderToastPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}

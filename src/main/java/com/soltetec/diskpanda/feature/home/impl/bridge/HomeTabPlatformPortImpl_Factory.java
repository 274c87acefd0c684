/*
 * Supplies HomeTabPlatformPortImpl to Dagger through one shared factory. The port takes no
 * dependencies, so get() and newInstance() call its no-argument constructor, and each call returns
 * a new port.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import dagger.internal.Factory;

public final class HomeTabPlatformPortImpl_Factory implements Factory<HomeTabPlatformPortImpl> {
  @Override
  public HomeTabPlatformPortImpl get() {
    return newInstance();
  }

  public static HomeTabPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTabPlatformPortImpl newInstance() {
    return new HomeTabPlatformPortImpl();
  }

  /**
   * Java initializes this holder the first time INSTANCE is read, so create() builds the shared
   * factory lazily and only once.
   */
  public static final class InstanceHolder {
    static final HomeTabPlatformPortImpl_Factory INSTANCE = new HomeTabPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}

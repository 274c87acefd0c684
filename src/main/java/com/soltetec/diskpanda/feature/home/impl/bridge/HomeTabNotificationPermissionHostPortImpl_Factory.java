/*
 * Supplies HomeTabNotificationPermissionHostPortImpl to Dagger through one shared factory. The
 * host port takes no dependencies, so get() and newInstance() call its no-argument constructor,
 * and each call returns a new object.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import dagger.internal.Factory;

public final class HomeTabNotificationPermissionHostPortImpl_Factory implements Factory<HomeTabNotificationPermissionHostPortImpl> {
  @Override
  public HomeTabNotificationPermissionHostPortImpl get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call, because the factory holds no fields.
   */
  public static HomeTabNotificationPermissionHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTabNotificationPermissionHostPortImpl newInstance() {
    return new HomeTabNotificationPermissionHostPortImpl();
  }

  /**
   * Loaded only when INSTANCE is first read, which makes creating the shared factory lazy and a
   * one-time step.
   */
  public static final class InstanceHolder {
    static final HomeTabNotificationPermissionHostPortImpl_Factory INSTANCE = new HomeTabNotificationPermissionHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}

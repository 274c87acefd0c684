/*
 * Supplies UserTabNavigationPlatformPortImpl objects, which need no dependencies. create always
 * returns the single factory in InstanceHolder, and get builds a new port through newInstance on
 * each call.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import dagger.internal.Factory;

public final class UserTabNavigationPlatformPortImpl_Factory implements Factory<UserTabNavigationPlatformPortImpl> {
  @Override
  public UserTabNavigationPlatformPortImpl get() {
    return newInstance();
  }

  public static UserTabNavigationPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserTabNavigationPlatformPortImpl newInstance() {
    return new UserTabNavigationPlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which create does.
     */
    static final UserTabNavigationPlatformPortImpl_Factory INSTANCE = new UserTabNavigationPlatformPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}

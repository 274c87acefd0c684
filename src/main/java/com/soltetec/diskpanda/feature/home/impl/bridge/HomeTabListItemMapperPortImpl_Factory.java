/*
 * Supplies HomeTabListItemMapperPortImpl to Dagger through a single shared factory. The mapper
 * takes no constructor arguments, so get() and newInstance() simply construct it, and each call
 * yields a new mapper.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import dagger.internal.Factory;

public final class HomeTabListItemMapperPortImpl_Factory implements Factory<HomeTabListItemMapperPortImpl> {
  @Override
  public HomeTabListItemMapperPortImpl get() {
    return newInstance();
  }

  public static HomeTabListItemMapperPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTabListItemMapperPortImpl newInstance() {
    return new HomeTabListItemMapperPortImpl();
  }

  /**
   * Java initializes this holder the first time INSTANCE is read, so create() always returns the
   * one lazily built factory.
   */
  public static final class InstanceHolder {
    static final HomeTabListItemMapperPortImpl_Factory INSTANCE = new HomeTabListItemMapperPortImpl_Factory();

    private InstanceHolder() {}
  }
}

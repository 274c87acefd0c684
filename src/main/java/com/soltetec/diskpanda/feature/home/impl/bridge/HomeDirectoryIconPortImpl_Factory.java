/*
 * Supplies HomeDirectoryIconPortImpl objects to Dagger through one shared factory. The target
 * needs no dependencies, so get() and newInstance() both call its no-argument constructor, and
 * each call returns a new object.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import dagger.internal.Factory;

public final class HomeDirectoryIconPortImpl_Factory implements Factory<HomeDirectoryIconPortImpl> {
  @Override
  public HomeDirectoryIconPortImpl get() {
    return newInstance();
  }

  public static HomeDirectoryIconPortImpl_Factory create() {
    // Returns the same factory on every call, because the factory holds no state worth copying.
    return InstanceHolder.INSTANCE;
  }

  public static HomeDirectoryIconPortImpl newInstance() {
    return new HomeDirectoryIconPortImpl();
  }

  /**
   * Java initializes this holder class the first time INSTANCE is read, for example by create(),
   * so the shared factory is built lazily and only once.
   */
  public static final class InstanceHolder {
    static final HomeDirectoryIconPortImpl_Factory INSTANCE = new HomeDirectoryIconPortImpl_Factory();

    private InstanceHolder() {}
  }
}

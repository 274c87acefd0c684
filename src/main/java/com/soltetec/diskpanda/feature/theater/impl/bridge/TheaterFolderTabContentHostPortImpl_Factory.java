/*
 * Supplies TheaterFolderTabContentHostPortImpl objects, which take no dependencies; create hands
 * out one shared factory held by InstanceHolder.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;

public final class TheaterFolderTabContentHostPortImpl_Factory implements Factory<TheaterFolderTabContentHostPortImpl> {
  @Override
  public TheaterFolderTabContentHostPortImpl get() {
    // The factory is shared, but each call still constructs a new object, so sharing the factory
    // does not make the host port a singleton.
    return newInstance();
  }

  public static TheaterFolderTabContentHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TheaterFolderTabContentHostPortImpl newInstance() {
    return new TheaterFolderTabContentHostPortImpl();
  }

  public static final class InstanceHolder {
    static final TheaterFolderTabContentHostPortImpl_Factory INSTANCE = new TheaterFolderTabContentHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies TheaterFolderEntryWirePortImpl objects, which need no dependencies, so one shared
 * factory instance is returned by every call to create.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import dagger.internal.Factory;

public final class TheaterFolderEntryWirePortImpl_Factory implements Factory<TheaterFolderEntryWirePortImpl> {
  @Override
  public TheaterFolderEntryWirePortImpl get() {
    return newInstance();
  }

  public static TheaterFolderEntryWirePortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TheaterFolderEntryWirePortImpl newInstance() {
    return new TheaterFolderEntryWirePortImpl();
  }

  public static final class InstanceHolder {
    /**
     * This is a lazy holder: the JVM initializes this field once, on first access through create,
     * and class initialization makes that single creation thread-safe.
     */
    static final TheaterFolderEntryWirePortImpl_Factory INSTANCE = new TheaterFolderEntryWirePortImpl_Factory();

    private InstanceHolder() {}
  }
}

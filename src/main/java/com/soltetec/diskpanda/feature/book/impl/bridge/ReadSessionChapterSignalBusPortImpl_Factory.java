/*
 * Supplies ReadSessionChapterSignalBusPortImpl objects, which take no dependencies, through one
 * factory stored in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import dagger.internal.Factory;

/**
 * Creates {@link ReadSessionChapterSignalBusPortImpl} instances.
 *
 */
public final class ReadSessionChapterSignalBusPortImpl_Factory implements Factory<ReadSessionChapterSignalBusPortImpl> {
  @Override
  public ReadSessionChapterSignalBusPortImpl get() {
    return newInstance();
  }

  /**
   * Every caller gets the holder's factory, set up when InstanceHolder is first loaded. Each get()
   * on it still constructs a separate ReadSessionChapterSignalBusPortImpl.
   */
  public static ReadSessionChapterSignalBusPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadSessionChapterSignalBusPortImpl newInstance() {
    return new ReadSessionChapterSignalBusPortImpl();
  }

  public static final class InstanceHolder {
    static final ReadSessionChapterSignalBusPortImpl_Factory INSTANCE = new ReadSessionChapterSignalBusPortImpl_Factory();

    private InstanceHolder() {}
  }
}

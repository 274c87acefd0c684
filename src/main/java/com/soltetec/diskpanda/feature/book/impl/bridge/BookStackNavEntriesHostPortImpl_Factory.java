/*
 * Supplies BookStackNavEntriesHostPortImpl objects, which take no dependencies, through one shared
 * factory held in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import dagger.internal.Factory;

/**
 * Creates {@link BookStackNavEntriesHostPortImpl} instances.
 *
 */
public final class BookStackNavEntriesHostPortImpl_Factory implements Factory<BookStackNavEntriesHostPortImpl> {
  @Override
  public BookStackNavEntriesHostPortImpl get() {
    return newInstance();
  }

  /**
   * Returns the same holder instance on every call; the JVM creates it the first time
   * InstanceHolder is accessed. get() on it still builds a new object each time.
   */
  public static BookStackNavEntriesHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookStackNavEntriesHostPortImpl newInstance() {
    return new BookStackNavEntriesHostPortImpl();
  }

  public static final class InstanceHolder {
    static final BookStackNavEntriesHostPortImpl_Factory INSTANCE = new BookStackNavEntriesHostPortImpl_Factory();

    private InstanceHolder() {}
  }
}

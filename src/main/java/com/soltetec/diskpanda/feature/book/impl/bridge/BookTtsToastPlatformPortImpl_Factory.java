/*
 * Supplies BookTtsToastPlatformPortImpl objects, which need no dependencies, through a single
 * factory kept in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import dagger.internal.Factory;

/**
 * Creates {@link BookTtsToastPlatformPortImpl} instances.
 *
 */
public final class BookTtsToastPlatformPortImpl_Factory implements Factory<BookTtsToastPlatformPortImpl> {
  @Override
  public BookTtsToastPlatformPortImpl get() {
    return newInstance();
  }

  /**
   * All callers share the holder's factory, which is created when InstanceHolder is first loaded.
   * get() on it still returns a new object each time.
   */
  public static BookTtsToastPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookTtsToastPlatformPortImpl newInstance() {
    return new BookTtsToastPlatformPortImpl();
  }

  public static final class InstanceHolder {
    static final BookTtsToastPlatformPortImpl_Factory INSTANCE = new BookTtsToastPlatformPortImpl_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies BookGroupsRefreshCoordinator objects through Dagger's Factory interface. With no
 * dependencies, create returns the single shared factory from InstanceHolder, and get and
 * newInstance each build a fresh coordinator.
 */
package com.soltetec.diskpanda.core.data.book.refresh;

import dagger.internal.Factory;

public final class BookGroupsRefreshCoordinator_Factory implements Factory<BookGroupsRefreshCoordinator> {
  @Override
  public BookGroupsRefreshCoordinator get() {
    return newInstance();
  }

  public static BookGroupsRefreshCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookGroupsRefreshCoordinator newInstance() {
    return new BookGroupsRefreshCoordinator();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final BookGroupsRefreshCoordinator_Factory INSTANCE = new BookGroupsRefreshCoordinator_Factory();

    private InstanceHolder() {}
  }
}

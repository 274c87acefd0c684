/*
 * Supplies AlbumListRefreshCoordinator objects through Dagger's Factory interface. The coordinator
 * takes no dependencies, so create hands every caller the one shared factory held in
 * InstanceHolder, while get and newInstance each build a fresh coordinator.
 */
package com.soltetec.diskpanda.core.data.album.refresh;

import dagger.internal.Factory;

public final class AlbumListRefreshCoordinator_Factory implements Factory<AlbumListRefreshCoordinator> {
  @Override
  public AlbumListRefreshCoordinator get() {
    return newInstance();
  }

  public static AlbumListRefreshCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlbumListRefreshCoordinator newInstance() {
    return new AlbumListRefreshCoordinator();
  }

  /**
   * The nested holder class delays building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final AlbumListRefreshCoordinator_Factory INSTANCE = new AlbumListRefreshCoordinator_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies a VideoPlayProgressDao the same way: each get() resolves the database provider anew,
 * passes the result through DaosModule.INSTANCE and refuses null. create() builds a new factory on
 * every call, and the stored provider is never replaced.
 */
package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.VideoPlayProgressDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DaosModule_ProvidesVideoPlayProgressDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DaosModule_ProvidesVideoPlayProgressDaoFactory(
      Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoPlayProgressDao get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the bound value
    // is not a FebBoxDatabaseProvider.
    return providesVideoPlayProgressDao((FebBoxDatabaseProvider) databaseProvider.get());
  }

  public static DaosModule_ProvidesVideoPlayProgressDaoFactory create(
      Provider databaseProvider) {
    return new DaosModule_ProvidesVideoPlayProgressDaoFactory(databaseProvider);
  }

  public static VideoPlayProgressDao providesVideoPlayProgressDao(
      FebBoxDatabaseProvider databaseProvider) {
    VideoPlayProgressDao dao = DaosModule.INSTANCE.providesVideoPlayProgressDao(databaseProvider);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

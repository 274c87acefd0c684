/*
 * Builds DefaultVideoPlayProgressRepository instances for Dagger from two providers: one for the
 * play progress DAO and one for the current user UID source. create only stores both providers.
 * Each get call asks each provider once, DAO first and UID source second, and passes the results
 * to newInstance. Because newInstance always calls the constructor, every get yields a new
 * repository.
 */
package com.soltetec.diskpanda.core.data.playback;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.database.dao.VideoPlayProgressDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultVideoPlayProgressRepository_Factory implements Factory {
  private final Provider videoPlayProgressDaoProvider;

  private final Provider currentUserUidProvider;

  private DefaultVideoPlayProgressRepository_Factory(
      Provider videoPlayProgressDaoProvider,
      Provider currentUserUidProvider) {
    this.videoPlayProgressDaoProvider = videoPlayProgressDaoProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  @Override
  public DefaultVideoPlayProgressRepository get() {
    // Both provider results are cast from Object. A mismatched binding throws ClassCastException
    // before any repository is built.
    return newInstance((VideoPlayProgressDao) videoPlayProgressDaoProvider.get(),
        (CurrentUserUidProvider) currentUserUidProvider.get());
  }

  public static DefaultVideoPlayProgressRepository_Factory create(
      Provider videoPlayProgressDaoProvider,
      Provider currentUserUidProvider) {
    return new DefaultVideoPlayProgressRepository_Factory(videoPlayProgressDaoProvider, currentUserUidProvider);
  }

  public static DefaultVideoPlayProgressRepository newInstance(
      VideoPlayProgressDao videoPlayProgressDao, CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultVideoPlayProgressRepository(videoPlayProgressDao, currentUserUidProvider);
  }
}

/*
 * Supplies DefaultOfflineFileRepository objects for Dagger, wiring an OfflineFileDao and a
 * CurrentUserUidProvider into each new repository: create() keeps a provider for both, and get()
 * reads them and calls newInstance().
 */
package com.soltetec.diskpanda.core.data.offline;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.db.dao.OfflineFileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineFileRepository_Factory implements Factory {
  private final Provider offlineFileDaoProvider;

  /**
   * This field is a Dagger Provider, not a CurrentUserUidProvider itself; get() calls it to obtain
   * that object.
   */
  private final Provider currentUserUidProvider;

  private DefaultOfflineFileRepository_Factory(Provider offlineFileDaoProvider,
      Provider currentUserUidProvider) {
    this.offlineFileDaoProvider = offlineFileDaoProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  @Override
  public DefaultOfflineFileRepository get() {
    // The DAO is fetched first, then the uid source, each cast from its raw provider value.
    return newInstance((OfflineFileDao) offlineFileDaoProvider.get(), (CurrentUserUidProvider) currentUserUidProvider.get());
  }

  public static DefaultOfflineFileRepository_Factory create(
      Provider offlineFileDaoProvider,
      Provider currentUserUidProvider) {
    return new DefaultOfflineFileRepository_Factory(offlineFileDaoProvider, currentUserUidProvider);
  }

  public static DefaultOfflineFileRepository newInstance(OfflineFileDao offlineFileDao,
      CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultOfflineFileRepository(offlineFileDao, currentUserUidProvider);
  }
}

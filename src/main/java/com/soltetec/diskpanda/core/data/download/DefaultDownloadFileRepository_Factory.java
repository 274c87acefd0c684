/*
 * Builds DefaultDownloadFileRepository objects for Dagger from two providers, one for a
 * DownloadFileDao and one for a CurrentUserUidProvider. create only stores the providers and
 * resolves neither. get pulls one value from each provider and hands both to newInstance, which
 * calls the constructor directly.
 */
package com.soltetec.diskpanda.core.data.download;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDownloadFileRepository_Factory implements Factory<DefaultDownloadFileRepository> {
  private final Provider<DownloadFileDao> downloadFileDaoProvider;

  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private DefaultDownloadFileRepository_Factory(
      Provider<DownloadFileDao> downloadFileDaoProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider) {
    this.downloadFileDaoProvider = downloadFileDaoProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  /**
   * Each call queries both providers again and builds a new repository, so whether the DAO or UID
   * provider is shared depends on how those bindings are scoped, not on this factory.
   */
  @Override
  public DefaultDownloadFileRepository get() {
    return newInstance(downloadFileDaoProvider.get(), currentUserUidProvider.get());
  }

  public static DefaultDownloadFileRepository_Factory create(
      Provider<DownloadFileDao> downloadFileDaoProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider) {
    return new DefaultDownloadFileRepository_Factory(downloadFileDaoProvider, currentUserUidProvider);
  }

  public static DefaultDownloadFileRepository newInstance(DownloadFileDao downloadFileDao,
      CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultDownloadFileRepository(downloadFileDao, currentUserUidProvider);
  }
}

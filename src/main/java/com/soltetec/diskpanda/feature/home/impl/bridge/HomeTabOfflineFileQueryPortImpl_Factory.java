/*
 * Builds HomeTabOfflineFileQueryPortImpl for Dagger around a DownloadFileRepository. create()
 * stores the provider, and each get() takes the repository from it and passes it through
 * newInstance() to the constructor, creating a new query port.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabOfflineFileQueryPortImpl_Factory implements Factory<HomeTabOfflineFileQueryPortImpl> {
  /**
   * Read only in get(), so building this factory does not itself touch the download repository.
   */
  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private HomeTabOfflineFileQueryPortImpl_Factory(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public HomeTabOfflineFileQueryPortImpl get() {
    return newInstance(downloadFileRepositoryProvider.get());
  }

  public static HomeTabOfflineFileQueryPortImpl_Factory create(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider) {
    return new HomeTabOfflineFileQueryPortImpl_Factory(downloadFileRepositoryProvider);
  }

  /**
   * Builds the query port directly from a given repository, without a provider.
   */
  public static HomeTabOfflineFileQueryPortImpl newInstance(
      DownloadFileRepository downloadFileRepository) {
    return new HomeTabOfflineFileQueryPortImpl(downloadFileRepository);
  }
}

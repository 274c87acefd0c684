/*
 * Builds DefaultTvShowsRepository objects for Dagger from a TvShowsNetworkDataSource in the core
 * network layer and a FilePreviewFormatPort from the file feature, each behind its own provider.
 * create stores the two providers. get resolves both, and newInstance passes them to the
 * repository constructor in that order.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTvShowsRepository_Factory implements Factory<DefaultTvShowsRepository> {
  private final Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  private DefaultTvShowsRepository_Factory(
      Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    this.tvShowsNetworkDataSourceProvider = tvShowsNetworkDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public DefaultTvShowsRepository get() {
    // Each call asks both providers again and constructs a new repository; whether the same
    // network data source or port is reused depends only on what the providers return.
    return newInstance(tvShowsNetworkDataSourceProvider.get(), filePreviewFormatPortProvider.get());
  }

  public static DefaultTvShowsRepository_Factory create(
      Provider<TvShowsNetworkDataSource> tvShowsNetworkDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new DefaultTvShowsRepository_Factory(tvShowsNetworkDataSourceProvider, filePreviewFormatPortProvider);
  }

  public static DefaultTvShowsRepository newInstance(TvShowsNetworkDataSource tvShowsNetworkDataSource,
      FilePreviewFormatPort filePreviewFormatPort) {
    return new DefaultTvShowsRepository(tvShowsNetworkDataSource, filePreviewFormatPort);
  }
}

/*
 * Builds MoreTorrentViewModel for dependency injection from two providers, a transfer network data
 * source and a cloud-download platform port. create wraps the providers once; get then resolves
 * both and hands them to newInstance, the only place here that calls the view model constructor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent;

import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreTorrentViewModel_Factory implements Factory<MoreTorrentViewModel> {
  /**
   * Read on every get call; whether this gives a shared or a fresh data source depends on how the
   * provider is bound.
   */
  private final Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider;

  private final Provider<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider;

  private MoreTorrentViewModel_Factory(
      Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider,
      Provider<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider) {
    this.febTransferNetworkDataSourceProvider = febTransferNetworkDataSourceProvider;
    this.addCloudDownloadPlatformPortProvider = addCloudDownloadPlatformPortProvider;
  }

  @Override
  public MoreTorrentViewModel get() {
    // Providers are read in constructor order, network data source first and platform port second,
    // and every call yields a new view model.
    return newInstance(febTransferNetworkDataSourceProvider.get(), addCloudDownloadPlatformPortProvider.get());
  }

  public static MoreTorrentViewModel_Factory create(
      Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider,
      Provider<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider) {
    return new MoreTorrentViewModel_Factory(febTransferNetworkDataSourceProvider, addCloudDownloadPlatformPortProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static MoreTorrentViewModel newInstance(
      FebTransferNetworkDataSource febTransferNetworkDataSource,
      AddCloudDownloadPlatformPort addCloudDownloadPlatformPort) {
    return new MoreTorrentViewModel(febTransferNetworkDataSource, addCloudDownloadPlatformPort);
  }
}

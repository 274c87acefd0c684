/*
 * Builds FebBoxClientChannelNetworkDataSource instances for Dagger from four stored providers:
 * network client, group id provider, remote file downloader and Gson. create only stores them, so
 * nothing is resolved until get runs. Each get call resolves all four in order and passes them to
 * newInstance.
 */
package com.soltetec.diskpanda.core.network.channel.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider;
import com.soltetec.diskpanda.core.network.util.RemoteFileDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientChannelNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private final Provider groupIdProvider;

  private final Provider remoteFileDownloaderProvider;

  private final Provider gsonProvider;

  private FebBoxClientChannelNetworkDataSource_Factory(
      Provider networkClientProvider,
      Provider groupIdProvider,
      Provider remoteFileDownloaderProvider, Provider gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.groupIdProvider = groupIdProvider;
    this.remoteFileDownloaderProvider = remoteFileDownloaderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientChannelNetworkDataSource get() {
    // Providers are asked in field order on every call, so whether two data sources share a client
    // or downloader depends on how those providers are scoped, not on this factory.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (FebBoxNetworkGroupIdProvider) groupIdProvider.get(), (RemoteFileDownloader) remoteFileDownloaderProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientChannelNetworkDataSource_Factory create(
      Provider networkClientProvider,
      Provider groupIdProvider,
      Provider remoteFileDownloaderProvider, Provider gsonProvider) {
    return new FebBoxClientChannelNetworkDataSource_Factory(networkClientProvider, groupIdProvider, remoteFileDownloaderProvider, gsonProvider);
  }

  /**
   * Static and stateless, so code that already holds the four dependencies can build a data source
   * without creating a factory.
   */
  public static FebBoxClientChannelNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxNetworkGroupIdProvider groupIdProvider,
      RemoteFileDownloader remoteFileDownloader, Gson gson) {
    return new FebBoxClientChannelNetworkDataSource(networkClient, groupIdProvider, remoteFileDownloader, gson);
  }
}

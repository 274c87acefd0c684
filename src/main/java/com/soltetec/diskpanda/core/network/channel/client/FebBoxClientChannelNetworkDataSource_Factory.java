package com.soltetec.diskpanda.core.network.channel.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider;
import com.soltetec.diskpanda.core.network.util.RemoteFileDownloader;

import hq.e_2;

/**
 * Builds the channel data source from four providers, each resolved afresh on every get call.
 */
public final class FebBoxClientChannelNetworkDataSource_Factory implements e_2 {
  private final e_2 networkClientProvider;

  private final e_2 groupIdProvider;

  private final e_2 remoteFileDownloaderProvider;

  private final e_2 gsonProvider;

  private FebBoxClientChannelNetworkDataSource_Factory(
      e_2 networkClientProvider,
      e_2 groupIdProvider,
      e_2 remoteFileDownloaderProvider, e_2 gsonProvider) {
    this.networkClientProvider = networkClientProvider;
    this.groupIdProvider = groupIdProvider;
    this.remoteFileDownloaderProvider = remoteFileDownloaderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxClientChannelNetworkDataSource get() {
    // Casts follow the constructor order client, group id, downloader, Gson; a provider wired in
    // the wrong slot throws ClassCastException here.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (FebBoxNetworkGroupIdProvider) groupIdProvider.get(), (RemoteFileDownloader) remoteFileDownloaderProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxClientChannelNetworkDataSource_Factory create(
      e_2 networkClientProvider,
      e_2 groupIdProvider,
      e_2 remoteFileDownloaderProvider, e_2 gsonProvider) {
    return new FebBoxClientChannelNetworkDataSource_Factory(networkClientProvider, groupIdProvider, remoteFileDownloaderProvider, gsonProvider);
  }

  /**
   * Direct construction with already resolved dependencies, bypassing the providers.
   */
  public static FebBoxClientChannelNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxNetworkGroupIdProvider groupIdProvider,
      RemoteFileDownloader remoteFileDownloader, Gson gson) {
    return new FebBoxClientChannelNetworkDataSource(networkClient, groupIdProvider, remoteFileDownloader, gson);
  }
}

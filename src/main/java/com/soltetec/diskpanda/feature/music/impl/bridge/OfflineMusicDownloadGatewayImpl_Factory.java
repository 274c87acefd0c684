/*
 * Builds OfflineMusicDownloadGatewayImpl objects from two suppliers, one for the music browse
 * network source and one for the download platform port. create captures both suppliers, and get
 * asks each for a value and passes them to newInstance. newInstance then calls the constructor
 * with the arguments in the same order.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicDownloadPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMusicDownloadGatewayImpl_Factory implements Factory {
  private final Provider musicBrowseNetworkDataSourceProvider;

  private final Provider offlineMusicDownloadPlatformPortProvider;

  private OfflineMusicDownloadGatewayImpl_Factory(
      Provider musicBrowseNetworkDataSourceProvider,
      Provider offlineMusicDownloadPlatformPortProvider) {
    this.musicBrowseNetworkDataSourceProvider = musicBrowseNetworkDataSourceProvider;
    this.offlineMusicDownloadPlatformPortProvider = offlineMusicDownloadPlatformPortProvider;
  }

  @Override
  public OfflineMusicDownloadGatewayImpl get() {
    // Java evaluates arguments left to right, so the network source supplier is asked before the
    // platform port supplier on every call. Each call builds a fresh gateway, since newInstance
    // uses new.
    return newInstance((MusicBrowseNetworkDataSource) musicBrowseNetworkDataSourceProvider.get(), (OfflineMusicDownloadPlatformPort) offlineMusicDownloadPlatformPortProvider.get());
  }

  /**
   * Argument order must match the constructor's. Both parameters are raw Provider, so swapping
   * them compiles and only fails with ClassCastException when get runs.
   */
  public static OfflineMusicDownloadGatewayImpl_Factory create(
      Provider musicBrowseNetworkDataSourceProvider,
      Provider offlineMusicDownloadPlatformPortProvider) {
    return new OfflineMusicDownloadGatewayImpl_Factory(musicBrowseNetworkDataSourceProvider, offlineMusicDownloadPlatformPortProvider);
  }

  public static OfflineMusicDownloadGatewayImpl newInstance(
      MusicBrowseNetworkDataSource musicBrowseNetworkDataSource,
      OfflineMusicDownloadPlatformPort offlineMusicDownloadPlatformPort) {
    return new OfflineMusicDownloadGatewayImpl(musicBrowseNetworkDataSource, offlineMusicDownloadPlatformPort);
  }
}

/*
 * Builds ReplaceMusicInfoRuntimePortImpl objects from two inputs, a ReplaceMusicInfoPlatformPort
 * and a music operations network source. create captures a supplier for each, and get resolves
 * both and calls newInstance. newInstance runs the constructor with the port first and the network
 * source second.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReplaceMusicInfoRuntimePortImpl_Factory implements Factory {
  private final Provider replaceMusicInfoPlatformPortProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private ReplaceMusicInfoRuntimePortImpl_Factory(
      Provider replaceMusicInfoPlatformPortProvider,
      Provider musicOperationsNetworkDataSourceProvider) {
    this.replaceMusicInfoPlatformPortProvider = replaceMusicInfoPlatformPortProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
  }

  @Override
  public ReplaceMusicInfoRuntimePortImpl get() {
    // Arguments are evaluated left to right, so the platform port supplier is asked before the
    // network source supplier on every call.
    return newInstance((ReplaceMusicInfoPlatformPort) replaceMusicInfoPlatformPortProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get());
  }

  /**
   * Both parameters are raw Provider, so the compiler cannot catch them being swapped; the mistake
   * would appear only as ClassCastException in get.
   */
  public static ReplaceMusicInfoRuntimePortImpl_Factory create(
      Provider replaceMusicInfoPlatformPortProvider,
      Provider musicOperationsNetworkDataSourceProvider) {
    return new ReplaceMusicInfoRuntimePortImpl_Factory(replaceMusicInfoPlatformPortProvider, musicOperationsNetworkDataSourceProvider);
  }

  public static ReplaceMusicInfoRuntimePortImpl newInstance(
      ReplaceMusicInfoPlatformPort replaceMusicInfoPlatformPort,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource) {
    return new ReplaceMusicInfoRuntimePortImpl(replaceMusicInfoPlatformPort, musicOperationsNetworkDataSource);
  }
}

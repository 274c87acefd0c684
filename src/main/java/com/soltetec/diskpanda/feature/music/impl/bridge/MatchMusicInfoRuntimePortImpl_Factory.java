/*
 * Builds MatchMusicInfoRuntimePortImpl from a platform port and a music operations network data
 * source. Each get() pulls a value from both providers, platform port first, and hands them to
 * newInstance in constructor order.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MatchMusicInfoRuntimePortImpl_Factory implements Factory {
  private final Provider matchMusicInfoPlatformPortProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  /**
   * Field order mirrors the parameters of create(), and a mix-up of the two raw providers would
   * still compile.
   */
  private MatchMusicInfoRuntimePortImpl_Factory(
      Provider matchMusicInfoPlatformPortProvider,
      Provider musicOperationsNetworkDataSourceProvider) {
    this.matchMusicInfoPlatformPortProvider = matchMusicInfoPlatformPortProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
  }

  @Override
  public MatchMusicInfoRuntimePortImpl get() {
    // The casts turn raw provider results into typed arguments, so a wrong provider shows up here
    // as ClassCastException rather than at build time.
    return newInstance((MatchMusicInfoPlatformPort) matchMusicInfoPlatformPortProvider.get(), (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get());
  }

  public static MatchMusicInfoRuntimePortImpl_Factory create(
      Provider matchMusicInfoPlatformPortProvider,
      Provider musicOperationsNetworkDataSourceProvider) {
    return new MatchMusicInfoRuntimePortImpl_Factory(matchMusicInfoPlatformPortProvider, musicOperationsNetworkDataSourceProvider);
  }

  public static MatchMusicInfoRuntimePortImpl newInstance(
      MatchMusicInfoPlatformPort matchMusicInfoPlatformPort,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource) {
    return new MatchMusicInfoRuntimePortImpl(matchMusicInfoPlatformPort, musicOperationsNetworkDataSource);
  }
}

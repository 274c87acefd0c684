/*
 * Builds OfflineMainTabShellNavEntriesRegisterHostPortImpl objects for Dagger from two host ports,
 * one from the music feature's api package and one from the media feature's. create stores the two
 * providers, get asks each of them once per call, and newInstance passes the results to the
 * constructor in the same order, music first.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.OfflineTheaterMediaSlideHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSlideHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMainTabShellNavEntriesRegisterHostPortImpl_Factory implements Factory<OfflineMainTabShellNavEntriesRegisterHostPortImpl> {
  private final Provider<OfflineMusicSlideHostPort> musicSlideHostPortProvider;

  private final Provider<OfflineTheaterMediaSlideHostPort> theaterMediaSlideHostPortProvider;

  private OfflineMainTabShellNavEntriesRegisterHostPortImpl_Factory(
      Provider<OfflineMusicSlideHostPort> musicSlideHostPortProvider,
      Provider<OfflineTheaterMediaSlideHostPort> theaterMediaSlideHostPortProvider) {
    this.musicSlideHostPortProvider = musicSlideHostPortProvider;
    this.theaterMediaSlideHostPortProvider = theaterMediaSlideHostPortProvider;
  }

  @Override
  public OfflineMainTabShellNavEntriesRegisterHostPortImpl get() {
    // The music provider is asked before the theater media provider; each get builds a new host
    // port object rather than returning a stored one.
    return newInstance(musicSlideHostPortProvider.get(), theaterMediaSlideHostPortProvider.get());
  }

  public static OfflineMainTabShellNavEntriesRegisterHostPortImpl_Factory create(
      Provider<OfflineMusicSlideHostPort> musicSlideHostPortProvider,
      Provider<OfflineTheaterMediaSlideHostPort> theaterMediaSlideHostPortProvider) {
    return new OfflineMainTabShellNavEntriesRegisterHostPortImpl_Factory(musicSlideHostPortProvider, theaterMediaSlideHostPortProvider);
  }

  /**
   * Callable without any providers, so code that already holds both ports can build the object
   * directly.
   */
  public static OfflineMainTabShellNavEntriesRegisterHostPortImpl newInstance(
      OfflineMusicSlideHostPort musicSlideHostPort,
      OfflineTheaterMediaSlideHostPort theaterMediaSlideHostPort) {
    return new OfflineMainTabShellNavEntriesRegisterHostPortImpl(musicSlideHostPort, theaterMediaSlideHostPort);
  }
}

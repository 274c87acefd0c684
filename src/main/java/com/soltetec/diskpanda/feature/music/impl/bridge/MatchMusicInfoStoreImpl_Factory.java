/*
 * Supplies MatchMusicInfoStoreImpl instances that each wrap the runtime port returned by the
 * stored provider at get() time. A store is never reused across calls.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MatchMusicInfoStoreImpl_Factory implements Factory {
  private final Provider matchMusicInfoRuntimePortProvider;

  private MatchMusicInfoStoreImpl_Factory(
      Provider matchMusicInfoRuntimePortProvider) {
    this.matchMusicInfoRuntimePortProvider = matchMusicInfoRuntimePortProvider;
  }

  @Override
  public MatchMusicInfoStoreImpl get() {
    // The provider is consulted on every call, so any scoping of the port is decided by the
    // provider, not by this factory.
    return newInstance((MatchMusicInfoRuntimePort) matchMusicInfoRuntimePortProvider.get());
  }

  public static MatchMusicInfoStoreImpl_Factory create(
      Provider matchMusicInfoRuntimePortProvider) {
    return new MatchMusicInfoStoreImpl_Factory(matchMusicInfoRuntimePortProvider);
  }

  public static MatchMusicInfoStoreImpl newInstance(
      MatchMusicInfoRuntimePort matchMusicInfoRuntimePort) {
    return new MatchMusicInfoStoreImpl(matchMusicInfoRuntimePort);
  }
}

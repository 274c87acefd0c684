/*
 * Builds EpisodeDetailStoreImpl from an EpisodeDetailHostPort provider, resolving the provider
 * afresh on every get and constructing through newInstance.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDetailHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpisodeDetailStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private EpisodeDetailStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public EpisodeDetailStoreImpl get() {
    return newInstance((EpisodeDetailHostPort) hostPortProvider.get());
  }

  public static EpisodeDetailStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new EpisodeDetailStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Usable without the factory when the host port is already in hand.
   */
  public static EpisodeDetailStoreImpl newInstance(EpisodeDetailHostPort hostPort) {
    return new EpisodeDetailStoreImpl(hostPort);
  }
}

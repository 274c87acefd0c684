/*
 * Builds MusicHomeRuntimePortImpl from a MusicRepository and a MusicRefreshPlatformPort. create
 * holds a provider for each. get pulls both, repository first, casts them from the raw provider's
 * Object result and passes them to newInstance. No built port is cached here, so repeated get
 * calls construct separate ports unless whatever wraps this factory scopes it.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicHomeRuntimePortImpl_Factory implements Factory {
  private final Provider musicRepositoryProvider;

  private final Provider musicRefreshPlatformPortProvider;

  /**
   * Only providers are stored, so nothing is resolved until the first get.
   */
  private MusicHomeRuntimePortImpl_Factory(Provider musicRepositoryProvider,
      Provider musicRefreshPlatformPortProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.musicRefreshPlatformPortProvider = musicRefreshPlatformPortProvider;
  }

  @Override
  public MusicHomeRuntimePortImpl get() {
    return newInstance((MusicRepository) musicRepositoryProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get());
  }

  public static MusicHomeRuntimePortImpl_Factory create(
      Provider musicRepositoryProvider,
      Provider musicRefreshPlatformPortProvider) {
    return new MusicHomeRuntimePortImpl_Factory(musicRepositoryProvider, musicRefreshPlatformPortProvider);
  }

  public static MusicHomeRuntimePortImpl newInstance(MusicRepository musicRepository,
      MusicRefreshPlatformPort musicRefreshPlatformPort) {
    return new MusicHomeRuntimePortImpl(musicRepository, musicRefreshPlatformPort);
  }
}

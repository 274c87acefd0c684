/*
 * Supplies MusicHomeStoreImpl objects that combine a MusicHomeRuntimePort with a MusicRepository.
 * create keeps both providers unresolved. Each get resolves the port and then the repository and
 * passes them to newInstance, which builds a new store.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicHomeStoreImpl_Factory implements Factory {
  private final Provider musicHomeRuntimePortProvider;

  private final Provider musicRepositoryProvider;

  private MusicHomeStoreImpl_Factory(
      Provider musicHomeRuntimePortProvider,
      Provider musicRepositoryProvider) {
    this.musicHomeRuntimePortProvider = musicHomeRuntimePortProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  @Override
  public MusicHomeStoreImpl get() {
    // Because resolution happens at call time, each store receives whatever instances the
    // providers hand out at that moment, shared or new depending on their scope.
    return newInstance((MusicHomeRuntimePort) musicHomeRuntimePortProvider.get(), (MusicRepository) musicRepositoryProvider.get());
  }

  public static MusicHomeStoreImpl_Factory create(
      Provider musicHomeRuntimePortProvider,
      Provider musicRepositoryProvider) {
    return new MusicHomeStoreImpl_Factory(musicHomeRuntimePortProvider, musicRepositoryProvider);
  }

  public static MusicHomeStoreImpl newInstance(MusicHomeRuntimePort musicHomeRuntimePort,
      MusicRepository musicRepository) {
    return new MusicHomeStoreImpl(musicHomeRuntimePort, musicRepository);
  }
}

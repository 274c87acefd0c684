/*
 * Dagger factory that builds ChooseMusicFilesStoreImpl from a ChooseMusicFilesRepository, a
 * ChooseMusicFilesRuntimePort and a MusicChooseFilesUiPort. The store's runtime-port dependency is
 * itself built by ChooseMusicFilesRuntimePortImpl_Factory from its own MusicChooseFilesUiPort
 * provider, so the UI port type reaches the store both directly and through the runtime port.
 * Whether those are one object depends on how the component scopes MusicChooseFilesUiPort.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.ChooseMusicFilesRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFilesRuntimePort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseFilesUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMusicFilesStoreImpl_Factory implements Factory<ChooseMusicFilesStoreImpl> {
  private final Provider<ChooseMusicFilesRepository> chooseMusicFilesRepositoryProvider;

  private final Provider<ChooseMusicFilesRuntimePort> chooseMusicFilesRuntimePortProvider;

  /**
   * Held separately from the runtime port's own UI-port provider, so an unscoped binding would
   * give the store and the runtime port different MusicChooseFilesUiPort objects.
   */
  private final Provider<MusicChooseFilesUiPort> musicChooseFilesUiPortProvider;

  private ChooseMusicFilesStoreImpl_Factory(
      Provider<ChooseMusicFilesRepository> chooseMusicFilesRepositoryProvider,
      Provider<ChooseMusicFilesRuntimePort> chooseMusicFilesRuntimePortProvider,
      Provider<MusicChooseFilesUiPort> musicChooseFilesUiPortProvider) {
    this.chooseMusicFilesRepositoryProvider = chooseMusicFilesRepositoryProvider;
    this.chooseMusicFilesRuntimePortProvider = chooseMusicFilesRuntimePortProvider;
    this.musicChooseFilesUiPortProvider = musicChooseFilesUiPortProvider;
  }

  @Override
  public ChooseMusicFilesStoreImpl get() {
    // All three providers are resolved per call, in constructor order, and a new store is returned
    // each time.
    return newInstance(chooseMusicFilesRepositoryProvider.get(), chooseMusicFilesRuntimePortProvider.get(), musicChooseFilesUiPortProvider.get());
  }

  public static ChooseMusicFilesStoreImpl_Factory create(
      Provider<ChooseMusicFilesRepository> chooseMusicFilesRepositoryProvider,
      Provider<ChooseMusicFilesRuntimePort> chooseMusicFilesRuntimePortProvider,
      Provider<MusicChooseFilesUiPort> musicChooseFilesUiPortProvider) {
    return new ChooseMusicFilesStoreImpl_Factory(chooseMusicFilesRepositoryProvider, chooseMusicFilesRuntimePortProvider, musicChooseFilesUiPortProvider);
  }

  /**
   * Argument order must match the ChooseMusicFilesStoreImpl constructor: repository, then runtime
   * port, then UI port.
   */
  public static ChooseMusicFilesStoreImpl newInstance(ChooseMusicFilesRepository chooseMusicFilesRepository,
      ChooseMusicFilesRuntimePort chooseMusicFilesRuntimePort,
      MusicChooseFilesUiPort musicChooseFilesUiPort) {
    return new ChooseMusicFilesStoreImpl(chooseMusicFilesRepository, chooseMusicFilesRuntimePort, musicChooseFilesUiPort);
  }
}

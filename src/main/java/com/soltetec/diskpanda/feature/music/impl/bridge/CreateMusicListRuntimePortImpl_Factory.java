/*
 * Dagger factory that assembles CreateMusicListRuntimePortImpl from a
 * MusicOperationsNetworkDataSource and a CreateMusicListPlatformPort. By constructor types, the
 * runtime port sits between CreateMusicListStoreImpl, which takes it, and the platform port made
 * by CreateMusicListPlatformPortImpl_Factory. get resolves both providers in constructor order and
 * builds a new runtime port per call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateMusicListRuntimePortImpl_Factory implements Factory<CreateMusicListRuntimePortImpl> {
  private final Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider;

  /**
   * Supplies the platform port passed second to the constructor; the Context it needs is resolved
   * by its own factory, not here.
   */
  private final Provider<CreateMusicListPlatformPort> createMusicListPlatformPortProvider;

  private CreateMusicListRuntimePortImpl_Factory(
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<CreateMusicListPlatformPort> createMusicListPlatformPortProvider) {
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.createMusicListPlatformPortProvider = createMusicListPlatformPortProvider;
  }

  @Override
  public CreateMusicListRuntimePortImpl get() {
    // Data source is resolved before the platform port, mirroring the constructor; if either
    // provider throws, nothing is constructed.
    return newInstance(musicOperationsNetworkDataSourceProvider.get(), createMusicListPlatformPortProvider.get());
  }

  public static CreateMusicListRuntimePortImpl_Factory create(
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<CreateMusicListPlatformPort> createMusicListPlatformPortProvider) {
    return new CreateMusicListRuntimePortImpl_Factory(musicOperationsNetworkDataSourceProvider, createMusicListPlatformPortProvider);
  }

  public static CreateMusicListRuntimePortImpl newInstance(
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      CreateMusicListPlatformPort createMusicListPlatformPort) {
    return new CreateMusicListRuntimePortImpl(musicOperationsNetworkDataSource, createMusicListPlatformPort);
  }
}

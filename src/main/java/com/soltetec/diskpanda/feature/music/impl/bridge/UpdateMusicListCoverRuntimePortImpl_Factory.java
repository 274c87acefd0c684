/*
 * Dagger factory that builds UpdateMusicListCoverRuntimePortImpl from three providers: the
 * cover-update data source, the music operations network source and the platform port. get()
 * resolves each provider and passes the results to the constructor through newInstance. Each call
 * to get() produces a new object, so any reuse depends on how the component scopes this binding.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory, so the component can ask this object for the port whenever it is injected.
 */
public final class UpdateMusicListCoverRuntimePortImpl_Factory implements Factory<UpdateMusicListCoverRuntimePortImpl> {
  /**
   * Each field is a Provider, not a resolved instance, so dependency lookup waits until get()
   * runs.
   */
  private final Provider<UpdateMusicCoverDataSource> updateMusicCoverDataSourceProvider;

  private final Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider;

  private final Provider<UpdateMusicListCoverPlatformPort> updateMusicListCoverPlatformPortProvider;

  /**
   * The constructor is private, so the static create method is the only way to build a factory.
   */
  private UpdateMusicListCoverRuntimePortImpl_Factory(
      Provider<UpdateMusicCoverDataSource> updateMusicCoverDataSourceProvider,
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<UpdateMusicListCoverPlatformPort> updateMusicListCoverPlatformPortProvider) {
    this.updateMusicCoverDataSourceProvider = updateMusicCoverDataSourceProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.updateMusicListCoverPlatformPortProvider = updateMusicListCoverPlatformPortProvider;
  }

  @Override
  public UpdateMusicListCoverRuntimePortImpl get() {
    // Resolves the providers in constructor parameter order. Each get() call may itself create a
    // new dependency, depending on that dependency's binding.
    return newInstance(updateMusicCoverDataSourceProvider.get(), musicOperationsNetworkDataSourceProvider.get(), updateMusicListCoverPlatformPortProvider.get());
  }

  public static UpdateMusicListCoverRuntimePortImpl_Factory create(
      Provider<UpdateMusicCoverDataSource> updateMusicCoverDataSourceProvider,
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<UpdateMusicListCoverPlatformPort> updateMusicListCoverPlatformPortProvider) {
    // Only captures the three providers and resolves none of them, so building the factory stays
    // cheap.
    return new UpdateMusicListCoverRuntimePortImpl_Factory(updateMusicCoverDataSourceProvider, musicOperationsNetworkDataSourceProvider, updateMusicListCoverPlatformPortProvider);
  }

  public static UpdateMusicListCoverRuntimePortImpl newInstance(
      UpdateMusicCoverDataSource updateMusicCoverDataSource,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      UpdateMusicListCoverPlatformPort updateMusicListCoverPlatformPort) {
    // newInstance takes already-resolved dependencies, so code that holds them can build the port
    // without any providers.
    return new UpdateMusicListCoverRuntimePortImpl(updateMusicCoverDataSource, musicOperationsNetworkDataSource, updateMusicListCoverPlatformPort);
  }
}

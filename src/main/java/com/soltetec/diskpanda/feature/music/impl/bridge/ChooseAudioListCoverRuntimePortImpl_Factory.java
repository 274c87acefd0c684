/*
 * Dagger factory that assembles ChooseAudioListCoverRuntimePortImpl from a
 * FolderCoverNetworkDataSource and a ChooseAudioListCoverPlatformPort. The constructor types here
 * and in the neighbouring cover factories show a layering: ChooseAudioListCoverStoreImpl depends
 * on the runtime port, which depends on the platform port and the network data source. Each get
 * resolves both providers and builds a new runtime port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.network.file.datasource.FolderCoverNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseAudioListCoverRuntimePortImpl_Factory implements Factory<ChooseAudioListCoverRuntimePortImpl> {
  private final Provider<FolderCoverNetworkDataSource> folderCoverNetworkDataSourceProvider;

  private final Provider<ChooseAudioListCoverPlatformPort> chooseAudioListCoverPlatformPortProvider;

  private ChooseAudioListCoverRuntimePortImpl_Factory(
      Provider<FolderCoverNetworkDataSource> folderCoverNetworkDataSourceProvider,
      Provider<ChooseAudioListCoverPlatformPort> chooseAudioListCoverPlatformPortProvider) {
    this.folderCoverNetworkDataSourceProvider = folderCoverNetworkDataSourceProvider;
    this.chooseAudioListCoverPlatformPortProvider = chooseAudioListCoverPlatformPortProvider;
  }

  @Override
  public ChooseAudioListCoverRuntimePortImpl get() {
    // Both providers are queried on every call, in argument order, before the constructor runs; if
    // either provider throws, no runtime port is created.
    return newInstance(folderCoverNetworkDataSourceProvider.get(), chooseAudioListCoverPlatformPortProvider.get());
  }

  public static ChooseAudioListCoverRuntimePortImpl_Factory create(
      Provider<FolderCoverNetworkDataSource> folderCoverNetworkDataSourceProvider,
      Provider<ChooseAudioListCoverPlatformPort> chooseAudioListCoverPlatformPortProvider) {
    return new ChooseAudioListCoverRuntimePortImpl_Factory(folderCoverNetworkDataSourceProvider, chooseAudioListCoverPlatformPortProvider);
  }

  /**
   * Parameter order must match the ChooseAudioListCoverRuntimePortImpl constructor: network data
   * source first, platform port second.
   */
  public static ChooseAudioListCoverRuntimePortImpl newInstance(FolderCoverNetworkDataSource folderCoverNetworkDataSource,
      ChooseAudioListCoverPlatformPort chooseAudioListCoverPlatformPort) {
    return new ChooseAudioListCoverRuntimePortImpl(folderCoverNetworkDataSource, chooseAudioListCoverPlatformPort);
  }
}

/*
 * Wires AllMusicRuntimePortImpl together from five providers: the user session graph accessor, the
 * all-music count port, a database transaction port, the transfer status repository and the music
 * browse network source. create() stores the providers without resolving any of them. get()
 * resolves all five in that declared order and builds a new runtime port each time.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository;
import com.soltetec.diskpanda.core.database.FebBoxDatabaseTransactionPort;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicCountPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllMusicRuntimePortImpl_Factory implements Factory<AllMusicRuntimePortImpl> {
  /**
   * Each field holds a provider rather than a value, so no dependency is obtained until get()
   * runs.
   */
  private final Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider;

  private final Provider<AllMusicCountPlatformPort> allMusicCountPlatformPortProvider;

  private final Provider<FebBoxDatabaseTransactionPort> databaseTransactionPortProvider;

  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private final Provider<MusicBrowseNetworkDataSource> musicBrowseNetworkDataSourceProvider;

  /**
   * Every parameter has a distinct type, so swapping two of them among this constructor, create(),
   * get() and newInstance() fails to compile rather than wiring the wrong object.
   */
  private AllMusicRuntimePortImpl_Factory(
      Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
      Provider<AllMusicCountPlatformPort> allMusicCountPlatformPortProvider,
      Provider<FebBoxDatabaseTransactionPort> databaseTransactionPortProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider,
      Provider<MusicBrowseNetworkDataSource> musicBrowseNetworkDataSourceProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.allMusicCountPlatformPortProvider = allMusicCountPlatformPortProvider;
    this.databaseTransactionPortProvider = databaseTransactionPortProvider;
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
    this.musicBrowseNetworkDataSourceProvider = musicBrowseNetworkDataSourceProvider;
  }

  @Override
  public AllMusicRuntimePortImpl get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are not called and no runtime port is constructed.
    return newInstance(userSessionGraphAccessorProvider.get(), allMusicCountPlatformPortProvider.get(), databaseTransactionPortProvider.get(), transferStatusRepositoryProvider.get(), musicBrowseNetworkDataSourceProvider.get());
  }

  public static AllMusicRuntimePortImpl_Factory create(
      Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
      Provider<AllMusicCountPlatformPort> allMusicCountPlatformPortProvider,
      Provider<FebBoxDatabaseTransactionPort> databaseTransactionPortProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider,
      Provider<MusicBrowseNetworkDataSource> musicBrowseNetworkDataSourceProvider) {
    return new AllMusicRuntimePortImpl_Factory(userSessionGraphAccessorProvider, allMusicCountPlatformPortProvider, databaseTransactionPortProvider, transferStatusRepositoryProvider, musicBrowseNetworkDataSourceProvider);
  }

  /**
   * A caller that already holds all five objects can build the runtime port here without any
   * providers.
   */
  public static AllMusicRuntimePortImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor, AllMusicCountPlatformPort allMusicCountPlatformPort,
      FebBoxDatabaseTransactionPort databaseTransactionPort,
      TransferStatusRepository transferStatusRepository,
      MusicBrowseNetworkDataSource musicBrowseNetworkDataSource) {
    return new AllMusicRuntimePortImpl(userSessionGraphAccessor, allMusicCountPlatformPort, databaseTransactionPort, transferStatusRepository, musicBrowseNetworkDataSource);
  }
}

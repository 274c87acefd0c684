/*
 * Assembles AppReadSessionTtsPresenterFactoryPort objects from six dependencies: the application
 * Context, read preferences, storage paths, the online config store, and two book TTS ports, one
 * for toasts and one for network access. The static create() captures one provider per dependency
 * in a fixed order. get() resolves each of them and passes the results to newInstance(), which
 * forwards them unchanged to the constructor. Nothing is cached, so every get() yields a new port.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository;
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.book.api.bridge.BookOnlineTtsNetworkPort;
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort;

public final class AppReadSessionTtsPresenterFactoryPort_Factory implements dagger.internal.Factory {
  /**
   * Fields are assigned once in the constructor and only read in get(), so the factory itself
   * never changes after create().
   */
  private final dagger.internal.Provider appContextProvider;

  private final dagger.internal.Provider readPreferencesRepositoryProvider;

  private final dagger.internal.Provider appStoragePathsProvider;

  private final dagger.internal.Provider onlineConfigStoreProvider;

  private final dagger.internal.Provider bookTtsToastPlatformPortProvider;

  private final dagger.internal.Provider bookOnlineTtsNetworkPortProvider;

  private AppReadSessionTtsPresenterFactoryPort_Factory(dagger.internal.Provider appContextProvider,
      dagger.internal.Provider readPreferencesRepositoryProvider,
      dagger.internal.Provider appStoragePathsProvider,
      dagger.internal.Provider onlineConfigStoreProvider,
      dagger.internal.Provider bookTtsToastPlatformPortProvider,
      dagger.internal.Provider bookOnlineTtsNetworkPortProvider) {
    this.appContextProvider = appContextProvider;
    this.readPreferencesRepositoryProvider = readPreferencesRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.onlineConfigStoreProvider = onlineConfigStoreProvider;
    this.bookTtsToastPlatformPortProvider = bookTtsToastPlatformPortProvider;
    this.bookOnlineTtsNetworkPortProvider = bookOnlineTtsNetworkPortProvider;
  }

  @Override
  public AppReadSessionTtsPresenterFactoryPort get() {
    // Providers are queried left to right in parameter order. If any get() throws, the remaining
    // providers are not asked and no port is built.
    return newInstance((Context) appContextProvider.get(), (ReadPreferencesRepository) readPreferencesRepositoryProvider.get(), (AppStoragePaths) appStoragePathsProvider.get(), (OnlineConfigStore) onlineConfigStoreProvider.get(), (BookTtsToastPlatformPort) bookTtsToastPlatformPortProvider.get(), (BookOnlineTtsNetworkPort) bookOnlineTtsNetworkPortProvider.get());
  }

  /**
   * The six raw Provider parameters share one type, so swapping two of them compiles and only
   * fails as a ClassCastException when get() runs.
   */
  public static AppReadSessionTtsPresenterFactoryPort_Factory create(
      dagger.internal.Provider appContextProvider,
      dagger.internal.Provider readPreferencesRepositoryProvider,
      dagger.internal.Provider appStoragePathsProvider,
      dagger.internal.Provider onlineConfigStoreProvider,
      dagger.internal.Provider bookTtsToastPlatformPortProvider,
      dagger.internal.Provider bookOnlineTtsNetworkPortProvider) {
    return new AppReadSessionTtsPresenterFactoryPort_Factory(appContextProvider, readPreferencesRepositoryProvider, appStoragePathsProvider, onlineConfigStoreProvider, bookTtsToastPlatformPortProvider, bookOnlineTtsNetworkPortProvider);
  }

  /**
   * Usable directly when the caller already has the six dependencies and needs no providers.
   */
  public static AppReadSessionTtsPresenterFactoryPort newInstance(Context appContext,
      ReadPreferencesRepository readPreferencesRepository, AppStoragePaths appStoragePaths,
      OnlineConfigStore onlineConfigStore, BookTtsToastPlatformPort bookTtsToastPlatformPort,
      BookOnlineTtsNetworkPort bookOnlineTtsNetworkPort) {
    return new AppReadSessionTtsPresenterFactoryPort(appContext, readPreferencesRepository, appStoragePaths, onlineConfigStore, bookTtsToastPlatformPort, bookOnlineTtsNetworkPort);
  }
}

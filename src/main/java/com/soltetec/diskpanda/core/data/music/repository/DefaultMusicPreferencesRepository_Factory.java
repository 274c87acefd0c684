/*
 * Supplies DefaultMusicPreferencesRepository objects to Dagger from a provider of
 * MusicPreferencesDataSource and a provider of CurrentUserUidProvider. The providers are held
 * unresolved until get, which fetches both in constructor order and passes them to newInstance.
 */
package com.soltetec.diskpanda.core.data.music.repository;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.datastore.preferences.music.MusicPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMusicPreferencesRepository_Factory implements Factory<DefaultMusicPreferencesRepository> {
  private final Provider<MusicPreferencesDataSource> musicPreferencesDataSourceProvider;

  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private DefaultMusicPreferencesRepository_Factory(
      Provider<MusicPreferencesDataSource> musicPreferencesDataSourceProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider) {
    this.musicPreferencesDataSourceProvider = musicPreferencesDataSourceProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  /**
   * The preferences data source is requested before the UID provider on every call, and a new
   * repository is returned each time.
   */
  @Override
  public DefaultMusicPreferencesRepository get() {
    return newInstance(musicPreferencesDataSourceProvider.get(), currentUserUidProvider.get());
  }

  public static DefaultMusicPreferencesRepository_Factory create(
      Provider<MusicPreferencesDataSource> musicPreferencesDataSourceProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider) {
    return new DefaultMusicPreferencesRepository_Factory(musicPreferencesDataSourceProvider, currentUserUidProvider);
  }

  /**
   * The constructor call lives only here, so a change to the repository's constructor parameters
   * needs matching edits here and in get.
   */
  public static DefaultMusicPreferencesRepository newInstance(
      MusicPreferencesDataSource musicPreferencesDataSource,
      CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultMusicPreferencesRepository(musicPreferencesDataSource, currentUserUidProvider);
  }
}

/*
 * Supplies DefaultPlayerPreferencesRepository instances to Dagger by pairing one provider of the
 * player preferences data source with the repository constructor. create only stores the provider,
 * and nothing is fetched until get runs.
 */
package com.soltetec.diskpanda.core.data.player.repository;

import com.soltetec.diskpanda.core.datastore.preferences.player.PlayerPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPlayerPreferencesRepository_Factory implements Factory {
  private final Provider playerPreferencesDataSourceProvider;

  private DefaultPlayerPreferencesRepository_Factory(
      Provider playerPreferencesDataSourceProvider) {
    this.playerPreferencesDataSourceProvider = playerPreferencesDataSourceProvider;
  }

  @Override
  public DefaultPlayerPreferencesRepository get() {
    // Each call fetches the data source anew from the provider and builds a fresh repository. The
    // cast fails fast if the binding has the wrong type.
    return newInstance((PlayerPreferencesDataSource) playerPreferencesDataSourceProvider.get());
  }

  public static DefaultPlayerPreferencesRepository_Factory create(
      Provider playerPreferencesDataSourceProvider) {
    return new DefaultPlayerPreferencesRepository_Factory(playerPreferencesDataSourceProvider);
  }

  public static DefaultPlayerPreferencesRepository newInstance(
      PlayerPreferencesDataSource playerPreferencesDataSource) {
    return new DefaultPlayerPreferencesRepository(playerPreferencesDataSource);
  }
}

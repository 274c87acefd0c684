/*
 * Lets Dagger create DefaultReadPreferencesRepository objects. A single provider of the read
 * preferences data source is held from create onward and queried on each get. newInstance passes
 * the result of that query to the constructor.
 */
package com.soltetec.diskpanda.core.data.read.repository;

import com.soltetec.diskpanda.core.datastore.ReadPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultReadPreferencesRepository_Factory implements Factory {
  private final Provider readPreferencesDataSourceProvider;

  private DefaultReadPreferencesRepository_Factory(
      Provider readPreferencesDataSourceProvider) {
    this.readPreferencesDataSourceProvider = readPreferencesDataSourceProvider;
  }

  @Override
  public DefaultReadPreferencesRepository get() {
    // The raw provider returns Object, hence the cast. No instance is cached here, so two get
    // calls build two repositories.
    return newInstance((ReadPreferencesDataSource) readPreferencesDataSourceProvider.get());
  }

  public static DefaultReadPreferencesRepository_Factory create(
      Provider readPreferencesDataSourceProvider) {
    return new DefaultReadPreferencesRepository_Factory(readPreferencesDataSourceProvider);
  }

  public static DefaultReadPreferencesRepository newInstance(
      ReadPreferencesDataSource readPreferencesDataSource) {
    return new DefaultReadPreferencesRepository(readPreferencesDataSource);
  }
}

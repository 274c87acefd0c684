/*
 * Supplies DefaultTransferPreferencesRepository objects to Dagger by wrapping a
 * TransferPreferencesDataSource provider. create stores the provider, and each get asks it for a
 * data source and hands that to newInstance, which calls the repository constructor. The factory
 * never keeps a repository it has built.
 */
package com.soltetec.diskpanda.core.data.transfer.repository;

import com.soltetec.diskpanda.core.datastore.preferences.transfer.TransferPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTransferPreferencesRepository_Factory implements Factory {
  private final Provider transferPreferencesDataSourceProvider;

  private DefaultTransferPreferencesRepository_Factory(
      Provider transferPreferencesDataSourceProvider) {
    this.transferPreferencesDataSourceProvider = transferPreferencesDataSourceProvider;
  }

  @Override
  public DefaultTransferPreferencesRepository get() {
    // The cast restores the type lost by the raw Provider field, and a mismatched binding throws
    // ClassCastException here.
    return newInstance((TransferPreferencesDataSource) transferPreferencesDataSourceProvider.get());
  }

  public static DefaultTransferPreferencesRepository_Factory create(
      Provider transferPreferencesDataSourceProvider) {
    return new DefaultTransferPreferencesRepository_Factory(transferPreferencesDataSourceProvider);
  }

  public static DefaultTransferPreferencesRepository newInstance(
      TransferPreferencesDataSource transferPreferencesDataSource) {
    return new DefaultTransferPreferencesRepository(transferPreferencesDataSource);
  }
}

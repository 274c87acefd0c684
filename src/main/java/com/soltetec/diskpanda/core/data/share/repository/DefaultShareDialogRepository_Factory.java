/*
 * Supplies DefaultShareDialogRepository instances backed by a ShareNetworkDataSource. The provider
 * given to create is kept in a final field. Each get() call fetches from it, casts the result and
 * hands it to newInstance, so a new repository object is made on every call.
 */
package com.soltetec.diskpanda.core.data.share.repository;

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShareDialogRepository_Factory implements Factory {
  private final Provider shareNetworkDataSourceProvider;

  private DefaultShareDialogRepository_Factory(
      Provider shareNetworkDataSourceProvider) {
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
  }

  @Override
  public DefaultShareDialogRepository get() {
    // A null provider passed to create shows up here as a NullPointerException.
    return newInstance((ShareNetworkDataSource) shareNetworkDataSourceProvider.get());
  }

  public static DefaultShareDialogRepository_Factory create(
      Provider shareNetworkDataSourceProvider) {
    return new DefaultShareDialogRepository_Factory(shareNetworkDataSourceProvider);
  }

  public static DefaultShareDialogRepository newInstance(
      ShareNetworkDataSource shareNetworkDataSource) {
    return new DefaultShareDialogRepository(shareNetworkDataSource);
  }
}

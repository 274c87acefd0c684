/*
 * Builds DefaultAddFileDialogRepository instances for Dagger around a network data source for the
 * add-file dialog. create holds the provider, get resolves it on every call, and newInstance wraps
 * the constructor.
 */
package com.soltetec.diskpanda.core.data.repository.file;

import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAddFileDialogRepository_Factory implements Factory {
  private final Provider addFileDialogNetworkDataSourceProvider;

  private DefaultAddFileDialogRepository_Factory(
      Provider addFileDialogNetworkDataSourceProvider) {
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
  }

  @Override
  public DefaultAddFileDialogRepository get() {
    // No instance is kept between calls. Each get queries the provider, casts the untyped result
    // and returns a new repository.
    return newInstance((AddFileDialogNetworkDataSource) addFileDialogNetworkDataSourceProvider.get());
  }

  public static DefaultAddFileDialogRepository_Factory create(
      Provider addFileDialogNetworkDataSourceProvider) {
    return new DefaultAddFileDialogRepository_Factory(addFileDialogNetworkDataSourceProvider);
  }

  public static DefaultAddFileDialogRepository newInstance(
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource) {
    return new DefaultAddFileDialogRepository(addFileDialogNetworkDataSource);
  }
}

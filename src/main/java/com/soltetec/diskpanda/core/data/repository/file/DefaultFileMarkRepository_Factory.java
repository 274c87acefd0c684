/*
 * Builds DefaultFileMarkRepository instances for Dagger around a file mark network data source.
 * The provider passed to create is queried afresh on every get, and newInstance performs the
 * actual construction.
 */
package com.soltetec.diskpanda.core.data.repository.file;

import com.soltetec.diskpanda.core.network.file.datasource.FileMarkNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileMarkRepository_Factory implements Factory {
  private final Provider fileMarkNetworkDataSourceProvider;

  private DefaultFileMarkRepository_Factory(
      Provider fileMarkNetworkDataSourceProvider) {
    this.fileMarkNetworkDataSourceProvider = fileMarkNetworkDataSourceProvider;
  }

  @Override
  public DefaultFileMarkRepository get() {
    // Casting the untyped provider result is the only check made here. A wrong binding throws
    // ClassCastException at this line.
    return newInstance((FileMarkNetworkDataSource) fileMarkNetworkDataSourceProvider.get());
  }

  public static DefaultFileMarkRepository_Factory create(
      Provider fileMarkNetworkDataSourceProvider) {
    return new DefaultFileMarkRepository_Factory(fileMarkNetworkDataSourceProvider);
  }

  public static DefaultFileMarkRepository newInstance(
      FileMarkNetworkDataSource fileMarkNetworkDataSource) {
    return new DefaultFileMarkRepository(fileMarkNetworkDataSource);
  }
}

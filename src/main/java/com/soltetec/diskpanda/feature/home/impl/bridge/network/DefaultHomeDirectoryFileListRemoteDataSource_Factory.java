/*
 * Supplies DefaultHomeDirectoryFileListRemoteDataSource objects for Dagger. The create method
 * stores a HomeDirFileListNetworkDataSource provider, and each get() resolves it and passes the
 * result through newInstance to the data source's constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.network;

import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeDirectoryFileListRemoteDataSource_Factory implements Factory<DefaultHomeDirectoryFileListRemoteDataSource> {
  private final Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider;

  private DefaultHomeDirectoryFileListRemoteDataSource_Factory(
      Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider) {
    this.homeDirFileListNetworkDataSourceProvider = homeDirFileListNetworkDataSourceProvider;
  }

  @Override
  public DefaultHomeDirectoryFileListRemoteDataSource get() {
    // Resolves the network data source on every call, so each get() builds a new remote data
    // source around whatever instance the provider returns. A failure in the provider propagates
    // before anything is constructed.
    return newInstance(homeDirFileListNetworkDataSourceProvider.get());
  }

  public static DefaultHomeDirectoryFileListRemoteDataSource_Factory create(
      Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider) {
    return new DefaultHomeDirectoryFileListRemoteDataSource_Factory(homeDirFileListNetworkDataSourceProvider);
  }

  public static DefaultHomeDirectoryFileListRemoteDataSource newInstance(
      HomeDirFileListNetworkDataSource homeDirFileListNetworkDataSource) {
    return new DefaultHomeDirectoryFileListRemoteDataSource(homeDirFileListNetworkDataSource);
  }
}

/*
 * Creates DefaultFileListRemoteDataSource objects for Dagger around a FileListNetworkDataSource
 * provider; create() stores the provider, get() resolves it, and newInstance() passes the result
 * to the data source constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network;

import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultFileListRemoteDataSource_Factory implements Factory<DefaultFileListRemoteDataSource> {
  private final Provider<FileListNetworkDataSource> fileListNetworkDataSourceProvider;

  // Private, so the only ways in are create() and newInstance(); the provider is held here, not
  // called.
  private DefaultFileListRemoteDataSource_Factory(
      Provider<FileListNetworkDataSource> fileListNetworkDataSourceProvider) {
    this.fileListNetworkDataSourceProvider = fileListNetworkDataSourceProvider;
  }

  // Builds a new remote data source each time, reading the provider at that moment.
  @Override
  public DefaultFileListRemoteDataSource get() {
    return newInstance(fileListNetworkDataSourceProvider.get());
  }

  public static DefaultFileListRemoteDataSource_Factory create(
      Provider<FileListNetworkDataSource> fileListNetworkDataSourceProvider) {
    return new DefaultFileListRemoteDataSource_Factory(fileListNetworkDataSourceProvider);
  }

  public static DefaultFileListRemoteDataSource newInstance(
      FileListNetworkDataSource fileListNetworkDataSource) {
    return new DefaultFileListRemoteDataSource(fileListNetworkDataSource);
  }
}

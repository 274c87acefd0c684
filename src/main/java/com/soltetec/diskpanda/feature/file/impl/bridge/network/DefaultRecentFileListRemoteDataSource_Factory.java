/*
 * Makes DefaultRecentFileListRemoteDataSource objects for Dagger from a
 * FileOperationsNetworkDataSource provider, the same network type used by the common file data
 * source factory. create() keeps the provider, get() resolves it, and newInstance() builds the
 * data source around the value.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network;

import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource;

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
public final class DefaultRecentFileListRemoteDataSource_Factory implements Factory<DefaultRecentFileListRemoteDataSource> {
  private final Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider;

  private DefaultRecentFileListRemoteDataSource_Factory(
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider) {
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
  }

  // Each call resolves the provider again and returns a separate data source.
  @Override
  public DefaultRecentFileListRemoteDataSource get() {
    return newInstance(fileOperationsNetworkDataSourceProvider.get());
  }

  public static DefaultRecentFileListRemoteDataSource_Factory create(
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider) {
    return new DefaultRecentFileListRemoteDataSource_Factory(fileOperationsNetworkDataSourceProvider);
  }

  // Lets callers that already have a network source skip the provider.
  public static DefaultRecentFileListRemoteDataSource newInstance(
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource) {
    return new DefaultRecentFileListRemoteDataSource(fileOperationsNetworkDataSource);
  }
}

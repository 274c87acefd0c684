/*
 * Builds DefaultFileCommonDataSource objects for Dagger on top of a
 * FileOperationsNetworkDataSource provider: create() wraps the provider, get() resolves it, and
 * newInstance() constructs the data source with that network source.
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
public final class DefaultFileCommonDataSource_Factory implements Factory<DefaultFileCommonDataSource> {
  // The same FileOperationsNetworkDataSource type also feeds
  // DefaultRecentFileListRemoteDataSource_Factory, so both data sources can receive one shared
  // network source if its binding is scoped.
  private final Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider;

  private DefaultFileCommonDataSource_Factory(
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider) {
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
  }

  // Resolves the provider on each call and returns a fresh data source each time.
  @Override
  public DefaultFileCommonDataSource get() {
    return newInstance(fileOperationsNetworkDataSourceProvider.get());
  }

  public static DefaultFileCommonDataSource_Factory create(
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider) {
    return new DefaultFileCommonDataSource_Factory(fileOperationsNetworkDataSourceProvider);
  }

  public static DefaultFileCommonDataSource newInstance(
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource) {
    return new DefaultFileCommonDataSource(fileOperationsNetworkDataSource);
  }
}

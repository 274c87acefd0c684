/*
 * Provides DefaultShareFileListRemoteDataSource objects to Dagger from a
 * ShareFileListNetworkDataSource provider; create() captures the provider, get() resolves it, and
 * newInstance() constructs the data source with that value.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network;

import com.soltetec.diskpanda.core.network.file.datasource.ShareFileListNetworkDataSource;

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
public final class DefaultShareFileListRemoteDataSource_Factory implements Factory<DefaultShareFileListRemoteDataSource> {
  private final Provider<ShareFileListNetworkDataSource> shareFileListNetworkDataSourceProvider;

  // Holds the provider only; resolution waits until get(), so building the factory creates no
  // network source.
  private DefaultShareFileListRemoteDataSource_Factory(
      Provider<ShareFileListNetworkDataSource> shareFileListNetworkDataSourceProvider) {
    this.shareFileListNetworkDataSourceProvider = shareFileListNetworkDataSourceProvider;
  }

  // Not memoized: two calls give two data sources, each wrapping whatever the provider returned
  // for that call.
  @Override
  public DefaultShareFileListRemoteDataSource get() {
    return newInstance(shareFileListNetworkDataSourceProvider.get());
  }

  public static DefaultShareFileListRemoteDataSource_Factory create(
      Provider<ShareFileListNetworkDataSource> shareFileListNetworkDataSourceProvider) {
    return new DefaultShareFileListRemoteDataSource_Factory(shareFileListNetworkDataSourceProvider);
  }

  public static DefaultShareFileListRemoteDataSource newInstance(
      ShareFileListNetworkDataSource shareFileListNetworkDataSource) {
    return new DefaultShareFileListRemoteDataSource(shareFileListNetworkDataSource);
  }
}

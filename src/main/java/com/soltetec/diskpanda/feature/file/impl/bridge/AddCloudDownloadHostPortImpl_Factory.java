/*
 * Builds AddCloudDownloadHostPortImpl objects from three dependency providers: a transfer network
 * data source, a raw HTTP client and a platform port. create() wraps the providers in a factory,
 * and get() pulls one value from each provider and hands them to newInstance(). newInstance()
 * calls the constructor directly, so callers that already hold the three values can skip the
 * providers.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort;

import dagger.internal.Factory;

public final class AddCloudDownloadHostPortImpl_Factory implements Factory<AddCloudDownloadHostPortImpl> {
  /**
   * The three provider fields are fixed at construction and read on every get(). None is checked
   * for null, so a null provider fails only when get() is called.
   */
  private final Factory<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider;

  private final Factory<FebBoxRawHttpClient> rawHttpClientProvider;

  private final Factory<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider;

  private AddCloudDownloadHostPortImpl_Factory(
      Factory<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider,
      Factory<FebBoxRawHttpClient> rawHttpClientProvider,
      Factory<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider) {
    this.febTransferNetworkDataSourceProvider = febTransferNetworkDataSourceProvider;
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.addCloudDownloadPlatformPortProvider = addCloudDownloadPlatformPortProvider;
  }

  @Override
  public AddCloudDownloadHostPortImpl get() {
    // The providers are queried in constructor-parameter order and each call yields a new
    // instance. Whether the dependencies inside are shared depends on the providers.
    return newInstance(febTransferNetworkDataSourceProvider.get(), rawHttpClientProvider.get(), addCloudDownloadPlatformPortProvider.get());
  }

  public static AddCloudDownloadHostPortImpl_Factory create(
      Factory<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider,
      Factory<FebBoxRawHttpClient> rawHttpClientProvider,
      Factory<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider) {
    return new AddCloudDownloadHostPortImpl_Factory(febTransferNetworkDataSourceProvider, rawHttpClientProvider, addCloudDownloadPlatformPortProvider);
  }

  public static AddCloudDownloadHostPortImpl newInstance(
      FebTransferNetworkDataSource febTransferNetworkDataSource, FebBoxRawHttpClient rawHttpClient,
      AddCloudDownloadPlatformPort addCloudDownloadPlatformPort) {
    return new AddCloudDownloadHostPortImpl(febTransferNetworkDataSource, rawHttpClient, addCloudDownloadPlatformPort);
  }
}

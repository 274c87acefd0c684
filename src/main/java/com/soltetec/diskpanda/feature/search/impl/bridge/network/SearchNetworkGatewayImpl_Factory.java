/*
 * Builds SearchNetworkGatewayImpl objects for Dagger: create stores two providers, and every get
 * call asks each provider for a value, casts it to SearchNetworkDataSource or
 * FilePreviewFormatPort, and passes both to newInstance, which runs the gateway constructor.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge.network;

import com.soltetec.diskpanda.core.network.search.datasource.SearchNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchNetworkGatewayImpl_Factory implements Factory {
  private final Provider searchNetworkDataSourceProvider;

  private final Provider filePreviewFormatPortProvider;

  private SearchNetworkGatewayImpl_Factory(Provider searchNetworkDataSourceProvider,
      Provider filePreviewFormatPortProvider) {
    this.searchNetworkDataSourceProvider = searchNetworkDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public SearchNetworkGatewayImpl get() {
    // The providers are raw, so a provider that returns the wrong type fails here with
    // ClassCastException, not when create is called.
    return newInstance((SearchNetworkDataSource) searchNetworkDataSourceProvider.get(), (FilePreviewFormatPort) filePreviewFormatPortProvider.get());
  }

  public static SearchNetworkGatewayImpl_Factory create(
      Provider searchNetworkDataSourceProvider, Provider filePreviewFormatPortProvider) {
    return new SearchNetworkGatewayImpl_Factory(searchNetworkDataSourceProvider, filePreviewFormatPortProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a gateway without going through
   * providers.
   */
  public static SearchNetworkGatewayImpl newInstance(SearchNetworkDataSource searchNetworkDataSource,
      FilePreviewFormatPort filePreviewFormatPort) {
    return new SearchNetworkGatewayImpl(searchNetworkDataSource, filePreviewFormatPort);
  }
}

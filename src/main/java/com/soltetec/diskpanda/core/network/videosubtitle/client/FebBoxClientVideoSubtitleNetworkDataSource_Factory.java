/*
 * Builds FebBoxClientVideoSubtitleNetworkDataSource from three dependencies: the network client,
 * the raw HTTP client and the subtitle stream line parser. create stores their providers. get
 * resolves all three and passes them to newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.core.network.videosubtitle.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;
import com.soltetec.diskpanda.core.network.videosubtitle.TranslateSubtitleStreamLineParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientVideoSubtitleNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private final Provider rawHttpClientProvider;

  /**
   * This provider may itself be backed by TranslateSubtitleStreamLineParser_Factory, which in turn
   * needs a Gson provider.
   */
  private final Provider translateStreamParserProvider;

  private FebBoxClientVideoSubtitleNetworkDataSource_Factory(
      Provider networkClientProvider,
      Provider rawHttpClientProvider,
      Provider translateStreamParserProvider) {
    this.networkClientProvider = networkClientProvider;
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.translateStreamParserProvider = translateStreamParserProvider;
  }

  @Override
  public FebBoxClientVideoSubtitleNetworkDataSource get() {
    // The three providers are asked in constructor order on every get. Each result is cast, so a
    // binding of the wrong type throws ClassCastException at this line rather than at compile
    // time.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (FebBoxRawHttpClient) rawHttpClientProvider.get(), (TranslateSubtitleStreamLineParser) translateStreamParserProvider.get());
  }

  public static FebBoxClientVideoSubtitleNetworkDataSource_Factory create(
      Provider networkClientProvider,
      Provider rawHttpClientProvider,
      Provider translateStreamParserProvider) {
    return new FebBoxClientVideoSubtitleNetworkDataSource_Factory(networkClientProvider, rawHttpClientProvider, translateStreamParserProvider);
  }

  /**
   * Entry point that skips the providers. The three parameter types are distinct, so the compiler
   * rejects a call whose arguments are in the wrong order.
   */
  public static FebBoxClientVideoSubtitleNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxRawHttpClient rawHttpClient,
      TranslateSubtitleStreamLineParser translateStreamParser) {
    return new FebBoxClientVideoSubtitleNetworkDataSource(networkClient, rawHttpClient, translateStreamParser);
  }
}

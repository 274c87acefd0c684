package com.soltetec.diskpanda.core.network.videosubtitle.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;
import com.soltetec.diskpanda.core.network.videosubtitle.TranslateSubtitleStreamLineParser;

import hq.e_2;

/**
 * Combines three dependencies: the network client, the raw HTTP client and the subtitle stream
 * parser.
 */
public final class FebBoxClientVideoSubtitleNetworkDataSource_Factory implements e_2 {
  private final e_2 networkClientProvider;

  private final e_2 rawHttpClientProvider;

  private final e_2 translateStreamParserProvider;

  /**
   * All three parameters share the type e_2, so their order must match create; a swap compiles but
   * fails when cast in get.
   */
  private FebBoxClientVideoSubtitleNetworkDataSource_Factory(
      e_2 networkClientProvider,
      e_2 rawHttpClientProvider,
      e_2 translateStreamParserProvider) {
    this.networkClientProvider = networkClientProvider;
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.translateStreamParserProvider = translateStreamParserProvider;
  }

  @Override
  public FebBoxClientVideoSubtitleNetworkDataSource get() {
    // Providers are resolved in constructor order; a wrong type from any of them throws
    // ClassCastException and no data source is built.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (FebBoxRawHttpClient) rawHttpClientProvider.get(), (TranslateSubtitleStreamLineParser) translateStreamParserProvider.get());
  }

  public static FebBoxClientVideoSubtitleNetworkDataSource_Factory create(
      e_2 networkClientProvider,
      e_2 rawHttpClientProvider,
      e_2 translateStreamParserProvider) {
    return new FebBoxClientVideoSubtitleNetworkDataSource_Factory(networkClientProvider, rawHttpClientProvider, translateStreamParserProvider);
  }

  /**
   * Builds the data source directly from ready instances, skipping the providers.
   */
  public static FebBoxClientVideoSubtitleNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxRawHttpClient rawHttpClient,
      TranslateSubtitleStreamLineParser translateStreamParser) {
    return new FebBoxClientVideoSubtitleNetworkDataSource(networkClient, rawHttpClient, translateStreamParser);
  }
}

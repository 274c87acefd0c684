package com.soltetec.diskpanda.core.network.read.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;
import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser;
import com.soltetec.diskpanda.core.network.client.FebBoxTransport;

import hq.e_2;

/**
 * Factory that builds a new TTS data source per get call from transport, environment and response
 * parser providers.
 */
public final class FebBoxClientNovelTtsNetworkDataSource_Factory implements e_2 {
  private final e_2 transportProvider;

  private final e_2 environmentProvider;

  private final e_2 responseParserProvider;

  private FebBoxClientNovelTtsNetworkDataSource_Factory(
      e_2 transportProvider,
      e_2 environmentProvider,
      e_2 responseParserProvider) {
    this.transportProvider = transportProvider;
    this.environmentProvider = environmentProvider;
    this.responseParserProvider = responseParserProvider;
  }

  @Override
  public FebBoxClientNovelTtsNetworkDataSource get() {
    // Argument order must match the newInstance signature; the three casts throw
    // ClassCastException if a provider yields another type.
    return newInstance((FebBoxTransport) transportProvider.get(), (FebBoxNetworkEnvironment) environmentProvider.get(), (FebBoxResponseParser) responseParserProvider.get());
  }

  public static FebBoxClientNovelTtsNetworkDataSource_Factory create(
      e_2 transportProvider,
      e_2 environmentProvider,
      e_2 responseParserProvider) {
    return new FebBoxClientNovelTtsNetworkDataSource_Factory(transportProvider, environmentProvider, responseParserProvider);
  }

  /**
   * Direct construction path that bypasses the providers, taking already resolved dependencies.
   */
  public static FebBoxClientNovelTtsNetworkDataSource newInstance(FebBoxTransport transport,
      FebBoxNetworkEnvironment environment, FebBoxResponseParser responseParser) {
    return new FebBoxClientNovelTtsNetworkDataSource(transport, environment, responseParser);
  }
}

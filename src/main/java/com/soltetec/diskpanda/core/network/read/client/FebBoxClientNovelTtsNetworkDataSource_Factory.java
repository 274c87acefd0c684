/*
 * Supplies FebBoxClientNovelTtsNetworkDataSource objects through Dagger's Factory interface from
 * three dependencies: a transport, a network environment and a response parser. create keeps one
 * provider for each; every get call reads all three, casts them, and hands them to newInstance,
 * which builds a new data source. The constructor is private, so create is the only way to obtain
 * the factory.
 */
package com.soltetec.diskpanda.core.network.read.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;
import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser;
import com.soltetec.diskpanda.core.network.client.FebBoxTransport;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientNovelTtsNetworkDataSource_Factory implements Factory {
  private final Provider transportProvider;

  private final Provider environmentProvider;

  private final Provider responseParserProvider;

  private FebBoxClientNovelTtsNetworkDataSource_Factory(
      Provider transportProvider,
      Provider environmentProvider,
      Provider responseParserProvider) {
    this.transportProvider = transportProvider;
    this.environmentProvider = environmentProvider;
    this.responseParserProvider = responseParserProvider;
  }

  @Override
  public FebBoxClientNovelTtsNetworkDataSource get() {
    // Argument order must match newInstance's parameters; the raw providers give no compile-time
    // check, so a mismatch shows up as ClassCastException.
    return newInstance((FebBoxTransport) transportProvider.get(), (FebBoxNetworkEnvironment) environmentProvider.get(), (FebBoxResponseParser) responseParserProvider.get());
  }

  public static FebBoxClientNovelTtsNetworkDataSource_Factory create(
      Provider transportProvider,
      Provider environmentProvider,
      Provider responseParserProvider) {
    return new FebBoxClientNovelTtsNetworkDataSource_Factory(transportProvider, environmentProvider, responseParserProvider);
  }

  public static FebBoxClientNovelTtsNetworkDataSource newInstance(FebBoxTransport transport,
      FebBoxNetworkEnvironment environment, FebBoxResponseParser responseParser) {
    return new FebBoxClientNovelTtsNetworkDataSource(transport, environment, responseParser);
  }
}

/*
 * Dagger factory that builds FebBoxClientReviewForumBbsNetworkDataSource from three providers: a
 * FebBoxTransport, a FebBoxResponseParser and FebBoxLegacyEndpoints. create stores the providers.
 * get resolves each of them on every call and hands the values to newInstance, which passes them
 * to the constructor in the same order.
 */
package com.soltetec.diskpanda.core.network.comment.client;

import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser;
import com.soltetec.diskpanda.core.network.client.FebBoxTransport;
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientReviewForumBbsNetworkDataSource_Factory implements Factory<FebBoxClientReviewForumBbsNetworkDataSource> {
  /**
   * The three provider fields are set once in the private constructor and are read only by get.
   */
  private final Provider<FebBoxTransport> transportProvider;

  private final Provider<FebBoxResponseParser> responseParserProvider;

  private final Provider<FebBoxLegacyEndpoints> legacyEndpointsProvider;

  private FebBoxClientReviewForumBbsNetworkDataSource_Factory(
      Provider<FebBoxTransport> transportProvider,
      Provider<FebBoxResponseParser> responseParserProvider,
      Provider<FebBoxLegacyEndpoints> legacyEndpointsProvider) {
    this.transportProvider = transportProvider;
    this.responseParserProvider = responseParserProvider;
    this.legacyEndpointsProvider = legacyEndpointsProvider;
  }

  @Override
  public FebBoxClientReviewForumBbsNetworkDataSource get() {
    // The providers are queried left to right, transport first, to match the constructor's
    // parameter order. Because the three types differ, a misordered argument list fails to compile
    // instead of wiring the wrong dependency.
    return newInstance(transportProvider.get(), responseParserProvider.get(), legacyEndpointsProvider.get());
  }

  public static FebBoxClientReviewForumBbsNetworkDataSource_Factory create(
      Provider<FebBoxTransport> transportProvider,
      Provider<FebBoxResponseParser> responseParserProvider,
      Provider<FebBoxLegacyEndpoints> legacyEndpointsProvider) {
    return new FebBoxClientReviewForumBbsNetworkDataSource_Factory(transportProvider, responseParserProvider, legacyEndpointsProvider);
  }

  public static FebBoxClientReviewForumBbsNetworkDataSource newInstance(
      FebBoxTransport transport, FebBoxResponseParser responseParser,
      FebBoxLegacyEndpoints legacyEndpoints) {
    return new FebBoxClientReviewForumBbsNetworkDataSource(transport, responseParser, legacyEndpoints);
  }
}

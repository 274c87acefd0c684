/*
 * Builds DefaultFebBoxNetworkClient instances for Dagger from nine stored providers: request
 * params factory, v2 request pipeline, session refresh coordinator, transport, response parser,
 * legacy disk cache, network environment, API call logger and Gson. create only stores them, and
 * get resolves all nine on each call and passes them to newInstance, which calls the constructor
 * in the same argument order.
 */
package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator;
import com.soltetec.diskpanda.core.network.v2.FebBoxV2RequestPipeline;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFebBoxNetworkClient_Factory implements Factory {
  /**
   * Each field is an untyped provider, so the concrete type is only checked by the casts in get.
   */
  private final Provider paramsFactoryProvider;

  private final Provider v2PipelineProvider;

  private final Provider sessionRefreshCoordinatorProvider;

  private final Provider transportProvider;

  private final Provider responseParserProvider;

  private final Provider legacyDiskCacheProvider;

  private final Provider environmentProvider;

  private final Provider apiCallLoggerProvider;

  private final Provider gsonProvider;

  /**
   * Private, so instances come only from create; the parameter order here must match create and
   * newInstance exactly, because all three pass the same nine values positionally.
   */
  private DefaultFebBoxNetworkClient_Factory(Provider paramsFactoryProvider,
      Provider v2PipelineProvider,
      Provider sessionRefreshCoordinatorProvider,
      Provider transportProvider,
      Provider responseParserProvider,
      Provider legacyDiskCacheProvider,
      Provider environmentProvider,
      Provider apiCallLoggerProvider, Provider gsonProvider) {
    this.paramsFactoryProvider = paramsFactoryProvider;
    this.v2PipelineProvider = v2PipelineProvider;
    this.sessionRefreshCoordinatorProvider = sessionRefreshCoordinatorProvider;
    this.transportProvider = transportProvider;
    this.responseParserProvider = responseParserProvider;
    this.legacyDiskCacheProvider = legacyDiskCacheProvider;
    this.environmentProvider = environmentProvider;
    this.apiCallLoggerProvider = apiCallLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultFebBoxNetworkClient get() {
    // Every call resolves all nine providers again, so each get returns a new client; the
    // dependencies it receives are shared or fresh according to how their providers are scoped. A
    // provider that returns the wrong type makes its cast throw ClassCastException before any
    // client is built.
    return newInstance((FebBoxRequestParamsFactory) paramsFactoryProvider.get(), (FebBoxV2RequestPipeline) v2PipelineProvider.get(), (FebBoxSessionRefreshCoordinator) sessionRefreshCoordinatorProvider.get(), (FebBoxTransport) transportProvider.get(), (FebBoxResponseParser) responseParserProvider.get(), (FebBoxLegacyDiskCache) legacyDiskCacheProvider.get(), (FebBoxNetworkEnvironment) environmentProvider.get(), (FebBoxApiCallLogger) apiCallLoggerProvider.get(), (Gson) gsonProvider.get());
  }

  public static DefaultFebBoxNetworkClient_Factory create(
      Provider paramsFactoryProvider,
      Provider v2PipelineProvider,
      Provider sessionRefreshCoordinatorProvider,
      Provider transportProvider,
      Provider responseParserProvider,
      Provider legacyDiskCacheProvider,
      Provider environmentProvider,
      Provider apiCallLoggerProvider, Provider gsonProvider) {
    return new DefaultFebBoxNetworkClient_Factory(paramsFactoryProvider, v2PipelineProvider, sessionRefreshCoordinatorProvider, transportProvider, responseParserProvider, legacyDiskCacheProvider, environmentProvider, apiCallLoggerProvider, gsonProvider);
  }

  /**
   * Static and stateless, so code that already holds the nine dependencies can build a client
   * without creating a factory.
   */
  public static DefaultFebBoxNetworkClient newInstance(FebBoxRequestParamsFactory paramsFactory,
      FebBoxV2RequestPipeline v2Pipeline,
      FebBoxSessionRefreshCoordinator sessionRefreshCoordinator, FebBoxTransport transport,
      FebBoxResponseParser responseParser, FebBoxLegacyDiskCache legacyDiskCache,
      FebBoxNetworkEnvironment environment, FebBoxApiCallLogger apiCallLogger, Gson gson) {
    return new DefaultFebBoxNetworkClient(paramsFactory, v2Pipeline, sessionRefreshCoordinator, transport, responseParser, legacyDiskCache, environment, apiCallLogger, gson);
  }
}

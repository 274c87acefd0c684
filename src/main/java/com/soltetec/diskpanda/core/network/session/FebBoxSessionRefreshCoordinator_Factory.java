/*
 * Dagger factory that builds a FebBoxSessionRefreshCoordinator from seven dependencies: request
 * params factory, session store, V2 request pipeline, transport, network environment, API call
 * logger and Gson. create only stores the seven providers, and nothing is resolved until get runs.
 * get reads each provider once and hands the results to newInstance. newInstance calls the
 * constructor directly, so callers that already hold the dependencies can bypass the providers. No
 * instance is kept, so each get yields a new coordinator.
 */
package com.soltetec.diskpanda.core.network.session;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.client.FebBoxApiCallLogger;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;
import com.soltetec.diskpanda.core.network.client.FebBoxRequestParamsFactory;
import com.soltetec.diskpanda.core.network.client.FebBoxTransport;
import com.soltetec.diskpanda.core.network.v2.FebBoxV2RequestPipeline;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxSessionRefreshCoordinator_Factory implements Factory {
  private final Provider paramsFactoryProvider;

  private final Provider sessionStoreProvider;

  private final Provider pipelineProvider;

  private final Provider transportProvider;

  private final Provider environmentProvider;

  private final Provider apiCallLoggerProvider;

  private final Provider gsonProvider;

  private FebBoxSessionRefreshCoordinator_Factory(Provider paramsFactoryProvider,
      Provider sessionStoreProvider,
      Provider pipelineProvider,
      Provider transportProvider,
      Provider environmentProvider,
      Provider apiCallLoggerProvider, Provider gsonProvider) {
    this.paramsFactoryProvider = paramsFactoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.pipelineProvider = pipelineProvider;
    this.transportProvider = transportProvider;
    this.environmentProvider = environmentProvider;
    this.apiCallLoggerProvider = apiCallLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxSessionRefreshCoordinator get() {
    // Providers are read in constructor-parameter order and each result is cast from the raw
    // provider type, so swapping two arguments in create is not caught at compile time but fails
    // here with ClassCastException when their types differ.
    return newInstance((FebBoxRequestParamsFactory) paramsFactoryProvider.get(), (FebBoxApiSessionStore) sessionStoreProvider.get(), (FebBoxV2RequestPipeline) pipelineProvider.get(), (FebBoxTransport) transportProvider.get(), (FebBoxNetworkEnvironment) environmentProvider.get(), (FebBoxApiCallLogger) apiCallLoggerProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxSessionRefreshCoordinator_Factory create(
      Provider paramsFactoryProvider,
      Provider sessionStoreProvider,
      Provider pipelineProvider,
      Provider transportProvider,
      Provider environmentProvider,
      Provider apiCallLoggerProvider, Provider gsonProvider) {
    return new FebBoxSessionRefreshCoordinator_Factory(paramsFactoryProvider, sessionStoreProvider, pipelineProvider, transportProvider, environmentProvider, apiCallLoggerProvider, gsonProvider);
  }

  /**
   * The parameter order here is the order in which the coordinator constructor receives them and
   * the order get reads the providers.
   */
  public static FebBoxSessionRefreshCoordinator newInstance(
      FebBoxRequestParamsFactory paramsFactory, FebBoxApiSessionStore sessionStore,
      FebBoxV2RequestPipeline pipeline, FebBoxTransport transport,
      FebBoxNetworkEnvironment environment, FebBoxApiCallLogger apiCallLogger, Gson gson) {
    return new FebBoxSessionRefreshCoordinator(paramsFactory, sessionStore, pipeline, transport, environment, apiCallLogger, gson);
  }
}

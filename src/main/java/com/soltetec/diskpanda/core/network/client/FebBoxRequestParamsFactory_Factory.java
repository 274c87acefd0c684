/*
 * Builds FebBoxRequestParamsFactory instances for Dagger. create stores a network environment
 * provider, and each get call resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.core.network.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxRequestParamsFactory_Factory implements Factory {
  private final Provider environmentProvider;

  private FebBoxRequestParamsFactory_Factory(Provider environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FebBoxRequestParamsFactory get() {
    // The cast throws ClassCastException if the provider yields something other than
    // FebBoxNetworkEnvironment.
    return newInstance((FebBoxNetworkEnvironment) environmentProvider.get());
  }

  public static FebBoxRequestParamsFactory_Factory create(
      Provider environmentProvider) {
    return new FebBoxRequestParamsFactory_Factory(environmentProvider);
  }

  public static FebBoxRequestParamsFactory newInstance(FebBoxNetworkEnvironment environment) {
    return new FebBoxRequestParamsFactory(environment);
  }
}

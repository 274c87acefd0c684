package com.soltetec.diskpanda.core.network.client;

import hq.e_2;

/**
 * Builds request params from the network environment on each get.
 */
public final class FebBoxRequestParamsFactory_Factory implements e_2 {
  private final e_2 environmentProvider;

  private FebBoxRequestParamsFactory_Factory(e_2 environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FebBoxRequestParamsFactory get() {
    return newInstance((FebBoxNetworkEnvironment) environmentProvider.get());
  }

  public static FebBoxRequestParamsFactory_Factory create(
      e_2 environmentProvider) {
    return new FebBoxRequestParamsFactory_Factory(environmentProvider);
  }

  /**
   * Direct construction from a resolved environment.
   */
  public static FebBoxRequestParamsFactory newInstance(FebBoxNetworkEnvironment environment) {
    return new FebBoxRequestParamsFactory(environment);
  }
}

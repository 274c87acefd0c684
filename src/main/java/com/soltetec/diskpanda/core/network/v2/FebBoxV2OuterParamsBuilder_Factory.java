package com.soltetec.diskpanda.core.network.v2;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;

import hq.e_2;

/**
 * Reads the environment from its provider on every get, so each builder gets the value current at
 * that moment.
 */
public final class FebBoxV2OuterParamsBuilder_Factory implements e_2 {
  private final e_2 environmentProvider;

  private FebBoxV2OuterParamsBuilder_Factory(e_2 environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FebBoxV2OuterParamsBuilder get() {
    // The cast fails with ClassCastException if the provider yields something other than
    // FebBoxNetworkEnvironment.
    return newInstance((FebBoxNetworkEnvironment) environmentProvider.get());
  }

  public static FebBoxV2OuterParamsBuilder_Factory create(
      e_2 environmentProvider) {
    return new FebBoxV2OuterParamsBuilder_Factory(environmentProvider);
  }

  public static FebBoxV2OuterParamsBuilder newInstance(FebBoxNetworkEnvironment environment) {
    return new FebBoxV2OuterParamsBuilder(environment);
  }
}

/*
 * Builds FebBoxV2OuterParamsBuilder from a FebBoxNetworkEnvironment. It reads that environment
 * from a provider each time get is called.
 */
package com.soltetec.diskpanda.core.network.v2;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxV2OuterParamsBuilder_Factory implements Factory {
  private final Provider environmentProvider;

  private FebBoxV2OuterParamsBuilder_Factory(Provider environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FebBoxV2OuterParamsBuilder get() {
    // The raw Provider gives no compile-time type check. A binding of the wrong type shows up here
    // at runtime as ClassCastException.
    return newInstance((FebBoxNetworkEnvironment) environmentProvider.get());
  }

  public static FebBoxV2OuterParamsBuilder_Factory create(
      Provider environmentProvider) {
    return new FebBoxV2OuterParamsBuilder_Factory(environmentProvider);
  }

  /**
   * Static path for callers that already have the environment and skip the provider.
   */
  public static FebBoxV2OuterParamsBuilder newInstance(FebBoxNetworkEnvironment environment) {
    return new FebBoxV2OuterParamsBuilder(environment);
  }
}

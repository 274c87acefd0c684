/*
 * Builds FebBoxBuildInfoWireVerifyGate instances for Dagger. create stores a build info provider,
 * and each get call resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.client;

import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxBuildInfoWireVerifyGate_Factory implements Factory {
  private final Provider buildInfoProvider;

  private FebBoxBuildInfoWireVerifyGate_Factory(Provider buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FebBoxBuildInfoWireVerifyGate get() {
    // A provider that yields something other than FebBoxBuildInfo makes this cast throw
    // ClassCastException.
    return newInstance((FebBoxBuildInfo) buildInfoProvider.get());
  }

  public static FebBoxBuildInfoWireVerifyGate_Factory create(
      Provider buildInfoProvider) {
    return new FebBoxBuildInfoWireVerifyGate_Factory(buildInfoProvider);
  }

  public static FebBoxBuildInfoWireVerifyGate newInstance(FebBoxBuildInfo buildInfo) {
    return new FebBoxBuildInfoWireVerifyGate(buildInfo);
  }
}

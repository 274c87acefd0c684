package com.soltetec.diskpanda.core.network.client;

import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo;

import hq.e_2;

/**
 * Builds the wire verify gate from build info, resolved on each get.
 */
public final class FebBoxBuildInfoWireVerifyGate_Factory implements e_2 {
  private final e_2 buildInfoProvider;

  private FebBoxBuildInfoWireVerifyGate_Factory(e_2 buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FebBoxBuildInfoWireVerifyGate get() {
    return newInstance((FebBoxBuildInfo) buildInfoProvider.get());
  }

  public static FebBoxBuildInfoWireVerifyGate_Factory create(
      e_2 buildInfoProvider) {
    return new FebBoxBuildInfoWireVerifyGate_Factory(buildInfoProvider);
  }

  /**
   * Direct construction from an already resolved build info.
   */
  public static FebBoxBuildInfoWireVerifyGate newInstance(FebBoxBuildInfo buildInfo) {
    return new FebBoxBuildInfoWireVerifyGate(buildInfo);
  }
}

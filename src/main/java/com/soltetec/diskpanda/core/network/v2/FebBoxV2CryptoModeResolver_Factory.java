/*
 * Creates FebBoxV2CryptoModeResolver with no dependencies. create returns the factory shared
 * through InstanceHolder, and get builds a new resolver each time.
 */
package com.soltetec.diskpanda.core.network.v2;

import dagger.internal.Factory;

public final class FebBoxV2CryptoModeResolver_Factory implements Factory {
  @Override
  public FebBoxV2CryptoModeResolver get() {
    return newInstance();
  }

  public static FebBoxV2CryptoModeResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FebBoxV2CryptoModeResolver newInstance() {
    return new FebBoxV2CryptoModeResolver();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this when InstanceHolder is first used, so one factory serves all create calls.
     */
    static final FebBoxV2CryptoModeResolver_Factory INSTANCE = new FebBoxV2CryptoModeResolver_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Creates FebBoxApiEncryptV2 with no dependencies. create hands out the single factory kept in
 * InstanceHolder, and get returns a new instance on each call.
 */
package com.soltetec.diskpanda.core.network.v2;

import dagger.internal.Factory;

public final class FebBoxApiEncryptV2_Factory implements Factory {
  @Override
  public FebBoxApiEncryptV2 get() {
    return newInstance();
  }

  public static FebBoxApiEncryptV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FebBoxApiEncryptV2 newInstance() {
    return new FebBoxApiEncryptV2();
  }

  public static final class InstanceHolder {
    static final FebBoxApiEncryptV2_Factory INSTANCE = new FebBoxApiEncryptV2_Factory();

    private InstanceHolder() {
    }
  }
}

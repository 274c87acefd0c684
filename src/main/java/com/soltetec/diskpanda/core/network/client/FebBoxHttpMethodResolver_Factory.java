/*
 * Builds FebBoxHttpMethodResolver instances for Dagger; the resolver needs no arguments, so the
 * factory has no state.
 */
package com.soltetec.diskpanda.core.network.client;

import dagger.internal.Factory;

public final class FebBoxHttpMethodResolver_Factory implements Factory {
  @Override
  public FebBoxHttpMethodResolver get() {
    return newInstance();
  }

  public static FebBoxHttpMethodResolver_Factory create() {
    // With no state to hold, every create call returns the same shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static FebBoxHttpMethodResolver newInstance() {
    return new FebBoxHttpMethodResolver();
  }

  /**
   * The instance is built when this holder class is first loaded, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final FebBoxHttpMethodResolver_Factory INSTANCE = new FebBoxHttpMethodResolver_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Dagger factory for KeyModule's constant, returned boxed from get and unboxed from provide. Since
 * it is stateless, create returns one shared instance that the JVM builds in InstanceHolder on
 * first use of that nested class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.trafficflow;

import dagger.internal.Factory;

public final class TrafficFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrafficFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each call yields the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrafficFlowViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TrafficFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrafficFlowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

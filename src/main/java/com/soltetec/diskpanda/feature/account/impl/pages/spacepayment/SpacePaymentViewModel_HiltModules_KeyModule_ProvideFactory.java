/*
 * Dagger factory for KeyModule's constant, exposed boxed through get and unboxed through provide.
 * The factory holds no state, so create returns one shared instance from InstanceHolder, which the
 * JVM initializes on first use of that nested class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment;

import dagger.internal.Factory;

public final class SpacePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpacePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, so callers must not expect a fresh factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpacePaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SpacePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpacePaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

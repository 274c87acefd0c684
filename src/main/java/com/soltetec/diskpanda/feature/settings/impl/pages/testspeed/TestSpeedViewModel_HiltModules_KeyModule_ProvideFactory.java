/*
 * Exposes the KeyModule's constant true as a Dagger Factory. create always returns one shared
 * instance held in InstanceHolder, which the JVM initializes on first access, and get delegates to
 * provide and boxes the result as a Boolean.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

import dagger.internal.Factory;

public final class TestSpeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestSpeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestSpeedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TestSpeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestSpeedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

/*
 * Dagger factory for KeyModule's marker value, offered boxed by get and unboxed by provide. It
 * keeps no state, so create hands out a single shared instance that InstanceHolder creates the
 * first time the JVM initializes that nested class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.teamactivity;

import dagger.internal.Factory;

public final class TeamActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same singleton comes back on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TeamActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies KeyModule's boolean to Dagger through one shared factory. create returns the held
 * instance, and get delegates to provide, which calls KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

import dagger.internal.Factory;

public final class NewsCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsCenterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class initialises, on the first call to create.
     */
    static final NewsCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

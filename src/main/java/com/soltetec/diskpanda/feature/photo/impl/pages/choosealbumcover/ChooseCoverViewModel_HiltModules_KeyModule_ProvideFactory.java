/*
 * Supplies the ChooseCoverViewModel key-set marker through Dagger's Factory interface: get boxes
 * provide, which calls KeyModule.provide and so is always true. create returns the single instance
 * from InstanceHolder.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseCoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChooseCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

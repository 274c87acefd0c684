/*
 * Wraps KeyModule.provide as a Factory<Boolean>: get boxes the static provide result, and create
 * returns one shared instance built when the holder class first loads.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMediaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChooseMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

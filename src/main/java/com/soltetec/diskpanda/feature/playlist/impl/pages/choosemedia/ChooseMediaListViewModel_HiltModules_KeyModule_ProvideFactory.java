/*
 * Wraps KeyModule.provide as a Factory<Boolean> for the key-set entry: get boxes the result of the
 * static provide, which forwards to the module method. create returns one shared instance from the
 * nested holder, which the JVM initializes only on first access.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseMediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMediaListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChooseMediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMediaListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance, which
 * InstanceHolder builds the first time it is needed. get boxes the boolean returned by provide,
 * which is true.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos;

import dagger.internal.Factory;

public final class AllPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllPhotosViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AllPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllPhotosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

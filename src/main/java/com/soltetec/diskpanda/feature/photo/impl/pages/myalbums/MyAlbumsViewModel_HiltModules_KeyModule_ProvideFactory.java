/*
 * Supplies the key-set marker through one shared instance: create returns the instance held by
 * InstanceHolder, and get and provide both delegate to KeyModule.provide, so every call yields
 * true.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums;

import dagger.internal.Factory;

public final class MyAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAlbumsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MyAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

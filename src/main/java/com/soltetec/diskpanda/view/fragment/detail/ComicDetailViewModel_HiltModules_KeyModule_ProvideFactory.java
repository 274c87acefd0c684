/*
 * Exposes KeyModule.provide as a Factory<Boolean>. The get method and the static provide method
 * both forward to KeyModule.provide, so they always yield true.
 */
package com.soltetec.diskpanda.view.fragment.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ComicDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComicDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller shares one instance. Because of the holder
    // class, that instance is built only when create first touches InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComicDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ComicDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComicDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

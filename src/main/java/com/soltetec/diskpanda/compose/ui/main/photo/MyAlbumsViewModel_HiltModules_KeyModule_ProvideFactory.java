/*
 * Supplies KeyModule's key-set marker for MyAlbumsViewModel as a Factory<Boolean>. create returns
 * one shared instance; get and the static provide forward to the module method on each call.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static MyAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAlbumsViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * INSTANCE is created on the first create call, through JVM class initialization.
   */
  public static final class InstanceHolder {
    static final MyAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the boolean for KeyModule's key-set entry. create returns one shared instance kept in
 * InstanceHolder, and get and provide both delegate to KeyModule.provide, so every call yields
 * true.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfflineMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static final class InstanceHolder {
    /**
     * The nested holder defers building the single instance until create first touches
     * InstanceHolder; the JVM runs that class initialisation once.
     */
    static final OfflineMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMusicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineMusicViewModel_HiltModules.KeyModule.provide();
  }
}

/*
 * Supplies the key-set marker for AlbumDetailVideoModel. create always returns one shared factory,
 * get boxes the boolean from provide, and provide forwards to KeyModule.provide, so every call
 * yields true.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumDetailVideoModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumDetailVideoModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is only initialized the first time create runs. JVM class initialization
    // therefore builds the single instance lazily and exactly once, even when several threads make
    // the first call at the same time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumDetailVideoModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AlbumDetailVideoModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumDetailVideoModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

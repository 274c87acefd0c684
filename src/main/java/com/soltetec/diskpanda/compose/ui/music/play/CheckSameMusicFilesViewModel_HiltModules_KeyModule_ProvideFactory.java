/*
 * Wraps KeyModule.provide as a stateless Factory<Boolean> so the container can read the key-set
 * marker for CheckSameMusicFilesViewModel. create hands out one shared instance, and get boxes the
 * constant true that provide returns.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class CheckSameMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckSameMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckSameMusicFilesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so the JVM's class-initialisation rules make
     * it thread-safe without locks.
     */
    static final CheckSameMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckSameMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the Boolean KeySet entry for MusicAlbumDetailViewModel. get() and provide() both
 * forward to KeyModule.provide(), which always returns true, and create() always returns the same
 * instance held in InstanceHolder.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicAlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicAlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicAlbumDetailViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built on the first call to create(), and the JVM runs class initialization only
  // once, so the instance is shared across threads.
  public static final class InstanceHolder {
    static final MusicAlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicAlbumDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

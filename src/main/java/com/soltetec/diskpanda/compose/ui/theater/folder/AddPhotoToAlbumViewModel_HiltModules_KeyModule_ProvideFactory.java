/*
 * Supplies the key-set entry for AddPhotoToAlbumViewModel. create returns one shared instance, and
 * get boxes provide's result, which KeyModule fixes at true.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddPhotoToAlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPhotoToAlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPhotoToAlbumViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder: INSTANCE is created once, when create first triggers loading of this
   * class, and class initialization prevents a second copy.
   */
  public static final class InstanceHolder {
    static final AddPhotoToAlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPhotoToAlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

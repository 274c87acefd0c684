/*
 * Supplies the boxed key-set flag for PhotosFileSelectViewModel by delegating to
 * KeyModule.provide; create always returns one shared stateless instance.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect;

import dagger.internal.Factory;

public final class PhotosFileSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotosFileSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotosFileSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialisation makes that happen exactly once.
   */
  public static final class InstanceHolder {
    static final PhotosFileSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotosFileSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

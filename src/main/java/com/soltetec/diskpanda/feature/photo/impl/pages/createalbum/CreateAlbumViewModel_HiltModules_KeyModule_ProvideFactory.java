/*
 * Supplies the CreateAlbumViewModel key-set marker through Dagger's Factory interface: get boxes
 * provide, which calls KeyModule.provide and so is always true. create returns the single
 * InstanceHolder instance.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateAlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAlbumViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CreateAlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

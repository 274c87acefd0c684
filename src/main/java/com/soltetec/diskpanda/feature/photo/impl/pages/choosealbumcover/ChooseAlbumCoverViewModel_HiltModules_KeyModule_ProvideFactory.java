/*
 * Supplies the KeyModule marker through Dagger's Factory interface: get boxes provide, which
 * delegates to KeyModule.provide and so always yields true. create returns one shared instance
 * held in InstanceHolder, which the JVM initializes on first access.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseAlbumCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseAlbumCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseAlbumCoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChooseAlbumCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAlbumCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

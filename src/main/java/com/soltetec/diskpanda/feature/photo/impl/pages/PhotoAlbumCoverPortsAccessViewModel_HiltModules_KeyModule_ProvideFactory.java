/*
 * Exposes KeyModule's key-set entry as a Dagger Factory. The static create returns one shared
 * instance from InstanceHolder. Both get and provide delegate to KeyModule.provide, so every call
 * yields true.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages;

import dagger.internal.Factory;

public final class PhotoAlbumCoverPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The primitive boolean is boxed to Boolean to satisfy the Factory return type.
    return provide();
  }

  public static PhotoAlbumCoverPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoAlbumCoverPortsAccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens on the first create
   * call.
   */
  public static final class InstanceHolder {
    static final PhotoAlbumCoverPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoAlbumCoverPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

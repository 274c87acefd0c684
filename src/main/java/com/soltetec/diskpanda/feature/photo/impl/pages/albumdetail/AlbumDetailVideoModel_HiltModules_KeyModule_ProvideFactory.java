/*
 * Exposes AlbumDetailVideoModel's KeyModule entry as a Dagger Factory. The static create returns
 * the singleton from InstanceHolder. Both get and provide delegate to KeyModule.provide, so they
 * always return true.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

import dagger.internal.Factory;

public final class AlbumDetailVideoModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumDetailVideoModel_HiltModules_KeyModule_ProvideFactory create() {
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

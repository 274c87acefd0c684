/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create hands out a single instance,
 * built when InstanceHolder is first loaded. get returns the boxed result of the static provide,
 * which forwards to the module.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail;

import dagger.internal.Factory;

public final class FileMetadataDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileMetadataDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileMetadataDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FileMetadataDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileMetadataDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

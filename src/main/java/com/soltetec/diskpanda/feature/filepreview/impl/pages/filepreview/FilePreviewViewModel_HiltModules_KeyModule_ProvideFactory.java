/*
 * Exposes the key-set entry for FilePreviewViewModel as a dagger Factory. get and provide both
 * return KeyModule's constant true, and create hands out the single shared instance held by
 * InstanceHolder, which is built the first time InstanceHolder is used.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

public final class FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilePreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes KeyModule.provide() as a Dagger factory: get() boxes its constant true into a Boolean.
 * create() returns one shared instance held in a nested class, which the JVM builds on first
 * access.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

public final class FileImageViewerViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileImageViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileImageViewerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FileImageViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileImageViewerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

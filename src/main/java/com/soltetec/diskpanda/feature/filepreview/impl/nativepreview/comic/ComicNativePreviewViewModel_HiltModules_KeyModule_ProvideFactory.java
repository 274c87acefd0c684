/*
 * Supplies the KeyModule value through the Factory interface: get boxes the result of provide,
 * which delegates to KeyModule.provide. create always returns the single INSTANCE, which the JVM
 * builds when InstanceHolder is first accessed.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

import dagger.internal.Factory;

public final class ComicNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComicNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComicNativePreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ComicNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComicNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

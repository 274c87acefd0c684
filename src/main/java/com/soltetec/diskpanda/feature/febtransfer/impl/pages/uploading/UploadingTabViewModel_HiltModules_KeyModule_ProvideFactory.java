/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() hands out one shared instance held
 * in InstanceHolder, and get() boxes the constant true returned by the module.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UploadingTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadingTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadingTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, the first time InstanceHolder is touched, under the JVM's class initialization.
     */
    static final UploadingTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadingTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

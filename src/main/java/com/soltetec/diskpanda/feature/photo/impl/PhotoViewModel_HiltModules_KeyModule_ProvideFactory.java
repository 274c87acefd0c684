/*
 * Serves the KeyModule entry for PhotoViewModel. Both get and provide delegate to
 * KeyModule.provide, and create returns one shared, stateless instance from InstanceHolder.
 */
package com.soltetec.diskpanda.feature.photo.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized on a call to create.
     */
    static final PhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the key-set entry for ImageLabelsViewModel by forwarding to KeyModule.provide, which
 * returns true. create hands out one shared instance kept in InstanceHolder and built when that
 * class first loads.
 */
package com.soltetec.diskpanda.view.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImageLabelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static ImageLabelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImageLabelsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ImageLabelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageLabelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

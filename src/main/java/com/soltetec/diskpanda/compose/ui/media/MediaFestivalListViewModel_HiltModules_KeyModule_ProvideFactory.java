/*
 * Supplies the key-set value for MediaFestivalListViewModel, which is always true. get and provide
 * both pass the call to KeyModule.provide. The factory has no fields, so create returns one shared
 * instance from InstanceHolder.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MediaFestivalListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaFestivalListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaFestivalListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The Java class-loading rules build INSTANCE once, when this holder is first touched by create.
   */
  public static final class InstanceHolder {
    static final MediaFestivalListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaFestivalListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

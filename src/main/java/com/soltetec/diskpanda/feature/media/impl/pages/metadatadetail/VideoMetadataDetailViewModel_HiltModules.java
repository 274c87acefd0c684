/*
 * Registers VideoMetadataDetailViewModel with Hilt's view-model lookup using two map entries keyed
 * by its class. The view-model component maps the class to its assisted factory, while the
 * activity-retained component places the class in the key set with the value true.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoMetadataDetailViewModel_HiltModules {
  private VideoMetadataDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Typed as Object so this factory can sit in one map beside the factories of other view-model
     * types.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoMetadataDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(VideoMetadataDetailViewModel.Factory arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoMetadataDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

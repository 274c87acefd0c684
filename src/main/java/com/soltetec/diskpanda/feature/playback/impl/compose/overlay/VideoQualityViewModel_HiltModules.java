/*
 * Registers VideoQualityViewModel with Hilt's view model lookup through two map entries keyed by
 * its class. BindsModule, in the view-model component, maps the class to its assisted Factory.
 * KeyModule, in the activity-retained component, adds the same class key to the key set with the
 * value true.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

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

public final class VideoQualityViewModel_HiltModules {
  /**
   * Private constructor, so only the nested modules are used.
   */
  private VideoQualityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory as Object because the assisted map holds factories for many unrelated view
     * models.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoQualityViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(VideoQualityViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoQualityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present.
      return true;
    }
  }
}

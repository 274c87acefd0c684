/*
 * Registers OpenSubtitleViewModel with Hilt as an assisted view model under one class key. The
 * activity-retained module adds a true key-set entry. The view-model-scoped module binds the
 * assisted Factory, not the view model itself, into the assisted map.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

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

public final class OpenSubtitleViewModel_HiltModules {
  private OpenSubtitleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OpenSubtitleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model needs a uri and two positions at creation, so the map holds its factory, to
     * be called later with those values.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OpenSubtitleViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OpenSubtitleViewModel.Factory factory);
  }
}

/*
 * Registers SubtitleSearchWebViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the assisted Factory into the assisted map under the
 * view model's lazy class key. KeyModule, installed in the activity-retained component, adds a
 * true entry under the same key to the key set. Private constructors keep the outer holder and
 * both modules from being instantiated.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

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

public final class SubtitleSearchWebViewModel_HiltModules {
  private SubtitleSearchWebViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubtitleSearchWebViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(SubtitleSearchWebViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubtitleSearchWebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

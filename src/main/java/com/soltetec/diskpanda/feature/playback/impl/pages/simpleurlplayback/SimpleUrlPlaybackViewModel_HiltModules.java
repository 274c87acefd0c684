/*
 * Registers SimpleUrlPlaybackViewModel with Hilt as an assisted view model. KeyModule adds the
 * class key to the key set in the activity-retained component. BindsModule, in the view model
 * component, maps the same key to SimpleUrlPlaybackViewModel.Factory rather than to a view model,
 * because the URL and auto-play flag must be supplied by whoever creates it.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback;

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

public final class SimpleUrlPlaybackViewModel_HiltModules {
  private SimpleUrlPlaybackViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimpleUrlPlaybackViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(SimpleUrlPlaybackViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(SimpleUrlPlaybackViewModel.Factory factory);
  }
}

/*
 * Registers MusicHomeViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, puts the view model itself into the view model map under its class key.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class MusicHomeViewModel_HiltModules {
  private MusicHomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The plain view model map is used here, unlike an assisted factory, because this view model's
     * constructor takes only injected values.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicHomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no data; only the class key's presence in the key set is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

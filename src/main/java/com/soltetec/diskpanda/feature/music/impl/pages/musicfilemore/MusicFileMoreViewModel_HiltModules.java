/*
 * Registers MusicFileMoreViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, puts MusicFileMoreViewModel.Factory into the assisted map
 * under the view model's class key. KeyModule, installed in the ActivityRetainedComponent, adds
 * the same class key to the key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore;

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

public final class MusicFileMoreViewModel_HiltModules {
  private MusicFileMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory goes into the assisted map, not the plain view model map, because creating this
     * view model takes a navigation key through Factory.create.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicFileMoreViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicFileMoreViewModel.Factory factory);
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
    @LazyClassKey(MusicFileMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MatchMusicInfoViewModel with Hilt under its class in two maps. BindsModule, installed
 * in ViewModelComponent, puts the assisted Factory into the HiltViewModelAssistedMap map, and
 * KeyModule, installed in ActivityRetainedComponent, adds the class to the HiltViewModelMap.KeySet
 * set. Their private constructors block instantiation.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo;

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

/**
 * Holder for the binding and key modules of MatchMusicInfoViewModel; it is never instantiated.
 */
public final class MatchMusicInfoViewModel_HiltModules {
  private MatchMusicInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchMusicInfoViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MatchMusicInfoViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchMusicInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the meaning here; true only marks that the class is present in the set.
      return true;
    }
  }
}

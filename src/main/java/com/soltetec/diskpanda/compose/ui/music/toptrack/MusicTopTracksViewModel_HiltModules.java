/*
 * Registers MusicTopTracksViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, adds the view model to a map keyed lazily by its class so it
 * can be resolved as a ViewModel. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to the key set. The outer class cannot be instantiated and only holds the two modules.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MusicTopTracksViewModel.class
)
public final class MusicTopTracksViewModel_HiltModules {
  private MusicTopTracksViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds lets the concrete view model serve as the ViewModel map entry without a method body;
     * Dagger supplies the instance, for example through MusicTopTracksViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicTopTracksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicTopTracksViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The class key places the entry in the key set map; true is the value stored under that key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicTopTracksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MusicArtistDetailViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class to the HiltViewModelMap.KeySet map of the activity-retained component, which tells Hilt
 * this class is one of its view models. BindsModule maps the class as a ViewModel into the
 * HiltViewModelMap of the view-model component, which supplies the instance.
 */
package com.soltetec.diskpanda.compose.ui.music;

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
    topLevelClass = MusicArtistDetailViewModel.class
)
public final class MusicArtistDetailViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private MusicArtistDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicArtistDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fulfils this binding via the class's constructor binding, served by
     * MusicArtistDetailViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicArtistDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicArtistDetailViewModel vm);
  }
}

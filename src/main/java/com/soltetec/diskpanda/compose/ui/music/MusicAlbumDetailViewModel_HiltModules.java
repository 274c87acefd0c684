/*
 * Registers MusicAlbumDetailViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class to the HiltViewModelMap.KeySet map of the activity-retained component, which Hilt uses to
 * recognise its view models. BindsModule maps the class as a ViewModel into the HiltViewModelMap
 * of the view-model component, where the instance is obtained.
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
    topLevelClass = MusicAlbumDetailViewModel.class
)
public final class MusicAlbumDetailViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private MusicAlbumDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicAlbumDetailViewModel.class)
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
     * The bound instance comes from the class's constructor binding, the one served by
     * MusicAlbumDetailViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicAlbumDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicAlbumDetailViewModel vm);
  }
}

/*
 * Registers MusicAlbumArtistListViewModel with Hilt through two Dagger modules. KeyModule marks
 * the class in the HiltViewModelMap.KeySet map of the activity-retained component, which Hilt
 * checks to decide whether it owns a requested view model. BindsModule puts the class, typed as
 * ViewModel, into the HiltViewModelMap of the view-model component, from which instances are
 * created.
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
    topLevelClass = MusicAlbumArtistListViewModel.class
)
public final class MusicAlbumArtistListViewModel_HiltModules {
  /**
   * Grouping class only, never instantiated.
   */
  private MusicAlbumArtistListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicAlbumArtistListViewModel.class)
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
     * Dagger satisfies this binding through the class's constructor binding, which
     * MusicAlbumArtistListViewModel_Factory serves.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicAlbumArtistListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicAlbumArtistListViewModel vm);
  }
}

/*
 * Registers MusicArtistFilesViewModel with Hilt through two Dagger modules that share the same
 * lazy class key. One puts the view model into the ViewModel map of the view model component, and
 * the other marks its key as present in the activity-retained key set.
 */
package com.soltetec.diskpanda.compose.ui.music.artist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MusicArtistFilesViewModel.class
)
public final class MusicArtistFilesViewModel_HiltModules {
  private MusicArtistFilesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because Dagger uses the parameter type itself as the ViewModel map entry
     * for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicArtistFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicArtistFilesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicArtistFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

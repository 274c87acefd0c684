/*
 * Registers MusicArtistListViewModel with Hilt in two parts: one module maps the class to its
 * instance in the view model scope, and the other marks the class in the activity-retained scope.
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
    topLevelClass = MusicArtistListViewModel.class
)
public final class MusicArtistListViewModel_HiltModules {
  private MusicArtistListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a class-keyed map that Hilt reads when it is asked for this class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicArtistListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicArtistListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data, and the key of the map entry alone records the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicArtistListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

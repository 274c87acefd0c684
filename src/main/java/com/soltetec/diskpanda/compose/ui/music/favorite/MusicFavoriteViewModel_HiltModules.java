/*
 * Registers MusicFavoriteViewModel with Hilt in two parts. BindsModule puts the view model into
 * the ViewModel map of the view model component. KeyModule adds its key to the set of known Hilt
 * view model keys in the activity-retained component. Both key by class name, so the class need
 * not be loaded to build either map.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite;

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
    topLevelClass = MusicFavoriteViewModel.class
)
public final class MusicFavoriteViewModel_HiltModules {
  private MusicFavoriteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicFavoriteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicFavoriteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicFavoriteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, because the value is a marker.
      return true;
    }
  }
}

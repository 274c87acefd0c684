/*
 * Registers MusicFavoriteViewModel with Hilt's view-model map. BindsModule binds the injectable
 * class itself as a ViewModel in the ViewModelComponent, and KeyModule adds its class key to the
 * key set in the ActivityRetainedComponent. Because the binding is plain rather than assisted,
 * every constructor argument comes from the graph.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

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

public final class MusicFavoriteViewModel_HiltModules {
  private MusicFavoriteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicFavoriteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicFavoriteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicFavoriteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key is used; the value is always true.
      return true;
    }
  }
}

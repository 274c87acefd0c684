/*
 * Registers AlbumListViewModel with Hilt under its class key. BindsModule, in the
 * ViewModelComponent, places the view model in the HiltViewModelMap-qualified map. KeyModule, in
 * the ActivityRetainedComponent, puts a true marker in the key-set map under the same key. Both
 * entries must use the same class, or the lookup will not find the view model.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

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
    topLevelClass = AlbumListViewModel.class
)

public final class AlbumListViewModel_HiltModules {
  private AlbumListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is bound to this view model type, and the ViewModelComponent builds the
     * instance from it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AlbumListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the value true is just a marker.
      return true;
    }
  }
}

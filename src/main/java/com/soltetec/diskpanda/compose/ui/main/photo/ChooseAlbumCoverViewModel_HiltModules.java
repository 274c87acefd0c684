/*
 * Registers ChooseAlbumCoverViewModel with Hilt through two Dagger modules that share one lazy
 * class key. BindsModule puts the instance into the view model map of each ViewModelComponent, and
 * KeyModule puts the same key into the key set of the activity-retained component.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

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
    topLevelClass = ChooseAlbumCoverViewModel.class
)
public final class ChooseAlbumCoverViewModel_HiltModules {
  private ChooseAlbumCoverViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(ChooseAlbumCoverViewModel.class)
    @Binds
    @HiltViewModelMap
    @IntoMap
    public abstract ViewModel binds(ChooseAlbumCoverViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(ChooseAlbumCoverViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the key set is read for its keys, so true carries no other
      // meaning.
      return true;
    }
  }
}

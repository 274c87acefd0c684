/*
 * Registers UpdateMusicListCoverViewModel with Hilt in two parts. BindsModule puts the view model
 * into the ViewModel map of the view model component. KeyModule adds its key to the set of known
 * Hilt view model keys in the activity-retained component. Both key by class name, so the class
 * need not be loaded to build either map.
 */
package com.soltetec.diskpanda.compose.ui.music.cover;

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
    topLevelClass = UpdateMusicListCoverViewModel.class
)
public final class UpdateMusicListCoverViewModel_HiltModules {
  private UpdateMusicListCoverViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateMusicListCoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateMusicListCoverViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateMusicListCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, because the presence of the key is what registers the class.
      return true;
    }
  }
}

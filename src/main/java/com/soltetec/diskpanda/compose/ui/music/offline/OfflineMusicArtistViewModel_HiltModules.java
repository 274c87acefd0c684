/*
 * Registers OfflineMusicArtistViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule, in the activity-retained component, adds the class to the key set so Hilt knows it
 * exists. BindsModule, in the view model component, maps the same class key to the instance as a
 * ViewModel. Both use a lazy class key, so entries are named by class name strings.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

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
    topLevelClass = OfflineMusicArtistViewModel.class
)
public final class OfflineMusicArtistViewModel_HiltModules {
  private OfflineMusicArtistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineMusicArtistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry is used. The constant true selects nothing.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfflineMusicArtistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineMusicArtistViewModel vm);
  }
}

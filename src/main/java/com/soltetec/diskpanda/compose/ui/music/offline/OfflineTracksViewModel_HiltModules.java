/*
 * Makes OfflineTracksViewModel reachable through Hilt's view model lookup. BindsModule, in the
 * view model component, puts the injected instance into a map under the view model's class key.
 * KeyModule, in the activity-retained component, puts the same class key into the key set that
 * marks it as a Hilt view model.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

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
    topLevelClass = OfflineTracksViewModel.class
)
public final class OfflineTracksViewModel_HiltModules {
  private OfflineTracksViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfflineTracksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineTracksViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineTracksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry exists only so that its class key appears in the key set.
      return true;
    }
  }
}

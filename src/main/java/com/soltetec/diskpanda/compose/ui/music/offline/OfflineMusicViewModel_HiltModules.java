/*
 * Registers OfflineMusicViewModel with Hilt's view model lookup through two map entries keyed by
 * the same class. BindsModule is installed in the view model component and maps the key to the
 * injected instance. KeyModule is installed in the activity-retained component and adds the key to
 * the key set that marks the class as a Hilt view model.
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
    topLevelClass = OfflineMusicViewModel.class
)
public final class OfflineMusicViewModel_HiltModules {
  private OfflineMusicViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfflineMusicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineMusicViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineMusicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers AlbumsScreenViewModel with Hilt through two modules. BindsModule adds the view model
 * to the ViewModel map of the view-model component, keyed by its class. KeyModule adds the same
 * class key to a key set in the activity-retained component. Hilt reads that set to learn which
 * classes it may create before any view-model component exists. Both keys must name the same
 * class, or the registration does not line up.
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
    topLevelClass = AlbumsScreenViewModel.class
)
public final class AlbumsScreenViewModel_HiltModules {
  private AlbumsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumsScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumsScreenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumsScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the true value carries no choice.
      return true;
    }
  }
}

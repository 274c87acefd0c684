/*
 * Registers ChooseMediaListViewModel with Hilt in two modules. KeyModule marks the class as known
 * in the activity-retained key set. BindsModule maps the same class key to the assisted factory
 * rather than to a view model, using HiltViewModelAssistedMap, because the view model needs
 * navArgs when it is created.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChooseMediaListViewModel.class
)
public final class ChooseMediaListViewModel_HiltModules {
  private ChooseMediaListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; true is a presence marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMediaListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChooseMediaListViewModel.ChooseMediaListViewModelFactory factory);
  }
}

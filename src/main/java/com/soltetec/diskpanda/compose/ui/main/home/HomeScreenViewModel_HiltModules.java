/*
 * Registers HomeScreenViewModel with Hilt. BindsModule binds the view model itself into the plain
 * view-model map, since it needs no call-time arguments. KeyModule adds its class to the key set
 * in the activity-retained component.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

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
    topLevelClass = HomeScreenViewModel.class
)
public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binding to ViewModel lets the map hold every plain Hilt view model under one value type,
    // keyed by class.
    @Binds
    @IntoMap
    @LazyClassKey(HomeScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers HomeFileListViewModel with Hilt in two places. BindsModule, installed in the
 * view-model component, adds its assisted factory to the map Hilt uses for view models that need
 * call-time arguments. KeyModule, installed in the activity-retained component, adds the class to
 * the key set that marks it as a Hilt view model.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = HomeFileListViewModel.class
)
public final class HomeFileListViewModel_HiltModules {
  private HomeFileListViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The map value is the factory rather than the view model, because the nav args are only known
    // when the caller asks for an instance.
    @Binds
    @IntoMap
    @LazyClassKey(HomeFileListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(HomeFileListViewModel.HomeFileListViewModelFactory factory);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeFileListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

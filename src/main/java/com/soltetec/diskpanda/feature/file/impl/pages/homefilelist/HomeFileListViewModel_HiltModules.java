/*
 * Registers HomeFileListViewModel for Hilt's view-model lookup in two parts. A ViewModel-scoped
 * module puts the assisted factory into the assisted map under the view model's class. An
 * activity-retained module adds the same class to the key set. Both entries use lazy class keys,
 * so they must name the same class for the factory to be found.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeFileListViewModel_HiltModules {
  private HomeFileListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the assisted factory itself, typed as Object. The view model is therefore
     * created by calling HomeFileListViewModel.Factory with a navigation key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeFileListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(HomeFileListViewModel.Factory assistedFactory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeFileListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a placeholder. The key-set entry matters because the class key is
      // present.
      return true;
    }
  }
}

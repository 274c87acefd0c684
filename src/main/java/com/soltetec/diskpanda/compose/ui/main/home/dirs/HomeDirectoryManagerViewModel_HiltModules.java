/*
 * Registers HomeDirectoryManagerViewModel with Hilt's view-model lookup through two Dagger
 * modules. The activity-retained module contributes the class key to the key set. The view-model
 * module binds the class into the map of ViewModel instances. The two entries must share the same
 * class key, or the lookup would list a key with no instance to return.
 */
package com.soltetec.diskpanda.compose.ui.main.home.dirs;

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
    topLevelClass = HomeDirectoryManagerViewModel.class
)
public final class HomeDirectoryManagerViewModel_HiltModules {
  private HomeDirectoryManagerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeDirectoryManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel under its class key, so a map lookup returns a
     * HomeDirectoryManagerViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeDirectoryManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeDirectoryManagerViewModel viewModel);
  }
}

/*
 * Registers TheaterFolderViewModel with Hilt's ViewModel lookup through two Dagger modules, both
 * keyed by the ViewModel class. KeyModule, installed in the activity-retained component, adds the
 * class to the key set of known ViewModels. BindsModule, installed in the ViewModel component,
 * maps the same class key to the assisted factory interface, so the ViewModel is obtained through
 * that factory with a caller-supplied argument.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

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
    topLevelClass = TheaterFolderViewModel.class
)
public final class TheaterFolderViewModel_HiltModules {
  private TheaterFolderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheaterFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence entry in the key set; the class key is what carries
      // meaning.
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
    @LazyClassKey(TheaterFolderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TheaterFolderViewModel.TheaterFolderViewModelFactory factory);
  }
}

/*
 * Registers TheaterFolderViewModel with Hilt for assisted creation: the binds module puts the view
 * model's Factory, not a view model, into a class-keyed map in the view model component, and the
 * key module adds the same class key to the key set in the activity-retained component.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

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

public final class TheaterFolderViewModel_HiltModules {
  private TheaterFolderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The value is typed Object because the assisted map holds factories rather than ViewModel
     * instances; a FileFolderType must then be passed to the factory's create.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TheaterFolderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TheaterFolderViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks TheaterFolderViewModel as present in the view model key set.
    @Provides
    @IntoMap
    @LazyClassKey(TheaterFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

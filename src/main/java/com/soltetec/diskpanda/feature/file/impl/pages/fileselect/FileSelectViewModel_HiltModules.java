/*
 * Registers FileSelectViewModel for Hilt's view-model lookup through two map contributions, both
 * keyed by the class via LazyClassKey. BindsModule, installed in the ViewModelComponent, places
 * the assisted FileSelectViewModel.Factory into the assisted-factory map, while KeyModule,
 * installed in the ActivityRetainedComponent, adds the class to the key set.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect;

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

public final class FileSelectViewModel_HiltModules {
  private FileSelectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileSelectViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FileSelectViewModel.Factory assistedViewModelFactory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present; the map key, not the value, is what gets read.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FileSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

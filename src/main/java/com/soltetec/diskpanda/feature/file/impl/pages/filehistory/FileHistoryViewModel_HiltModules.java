/*
 * Registers FileHistoryViewModel with Hilt through two Dagger modules nested in a holder class
 * that cannot be instantiated. BindsModule, installed in ViewModelComponent, puts the assisted
 * Factory into a map keyed by the view model class. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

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

public final class FileHistoryViewModel_HiltModules {
  private FileHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileHistoryViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FileHistoryViewModel.Factory vmf);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

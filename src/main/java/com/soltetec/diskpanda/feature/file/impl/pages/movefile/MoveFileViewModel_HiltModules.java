/*
 * Registers MoveFileViewModel with Hilt's view model lookup through two map entries keyed lazily
 * by the class. BindsModule, in the ViewModelComponent, puts the assisted
 * MoveFileViewModel.Factory into the assisted map, since the view model takes a navigation key
 * when created; KeyModule, in the ActivityRetainedComponent, adds the class to the key set with
 * the value true.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile;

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

public final class MoveFileViewModel_HiltModules {
  private MoveFileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoveFileViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MoveFileViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoveFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

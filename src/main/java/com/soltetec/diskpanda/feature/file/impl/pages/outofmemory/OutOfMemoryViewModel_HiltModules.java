/*
 * Registers OutOfMemoryViewModel with Hilt's view model lookup through two entries keyed lazily by
 * the class. BindsModule, in the ViewModelComponent, binds the view model itself as a ViewModel in
 * the ordinary map, since it needs no per-call argument; KeyModule, in the
 * ActivityRetainedComponent, adds the class to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.outofmemory;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class OutOfMemoryViewModel_HiltModules {
  private OutOfMemoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OutOfMemoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OutOfMemoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OutOfMemoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

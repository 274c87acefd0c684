/*
 * Registers GenreMediaListViewModel with Hilt's view model lookup through two Dagger map bindings
 * keyed lazily by the class. KeyModule, in the activity-retained component, adds a true entry to
 * the key set that lists Hilt view models. BindsModule, in the view model component, puts
 * GenreMediaListViewModel.Factory into the assisted map, so the view model is built through that
 * factory with a caller-supplied genre id.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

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

public final class GenreMediaListViewModel_HiltModules {
  private GenreMediaListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenreMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(GenreMediaListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(GenreMediaListViewModel.Factory factory);
  }
}

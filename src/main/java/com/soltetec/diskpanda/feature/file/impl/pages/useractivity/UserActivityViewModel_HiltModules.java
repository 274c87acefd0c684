/*
 * Registers UserActivityViewModel with Hilt in two maps keyed lazily by the view model class. The
 * view-model component maps the class to its assisted factory. The activity-retained component
 * maps the same class to true in the key set.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.useractivity;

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

public final class UserActivityViewModel_HiltModules {
  private UserActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound as Object so the factory fits the map's value type; the four assisted values reach the
     * view model only through this factory's create call.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserActivityViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(UserActivityViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the class as present in the key set.
      return true;
    }
  }
}

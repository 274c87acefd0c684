/*
 * Registers RecentViewModel with Hilt through two Dagger modules: BindsModule puts the view model
 * into the ViewModel map of ViewModelComponent, and KeyModule adds its class key to the key set of
 * ActivityRetainedComponent. The outer class only groups them and has a private constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.recent;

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

public final class RecentViewModel_HiltModules {
  private RecentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the RecentViewModel class, so Hilt's view model lookup finds this binding
     * under that class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's presence in the key set is what registers the class; the constant true is only
     * its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

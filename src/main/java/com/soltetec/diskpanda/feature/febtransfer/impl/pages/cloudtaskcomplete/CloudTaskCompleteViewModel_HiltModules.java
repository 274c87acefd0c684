/*
 * Registers CloudTaskCompleteViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the ViewModelComponent, puts the view model into the multibound
 * ViewModel map keyed by its class. KeyModule, installed in the ActivityRetainedComponent, adds
 * the same class key to the key set. The outer class only groups the two modules and has a private
 * constructor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete;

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

public final class CloudTaskCompleteViewModel_HiltModules {
  private CloudTaskCompleteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloudTaskCompleteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CloudTaskCompleteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloudTaskCompleteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries nothing beyond marking this class key as present in the key set.
      return true;
    }
  }
}

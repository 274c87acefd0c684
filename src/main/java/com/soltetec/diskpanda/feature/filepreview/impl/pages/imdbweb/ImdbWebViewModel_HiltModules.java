/*
 * Registers ImdbWebViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * is installed in the view-model component and puts the constructed view model into the
 * class-keyed map of ViewModel instances. KeyModule is installed in the activity-retained
 * component and adds the same class key to the key set, with the value true.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb;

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

public final class ImdbWebViewModel_HiltModules {
  /**
   * The constructor is private, so this holder only groups the two modules and cannot be
   * instantiated from outside.
   */
  private ImdbWebViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImdbWebViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImdbWebViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImdbWebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

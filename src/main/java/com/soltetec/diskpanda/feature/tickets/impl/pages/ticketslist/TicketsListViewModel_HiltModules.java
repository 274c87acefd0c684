/*
 * Registers TicketsListViewModel with Hilt's view model factory. BindsModule puts the view model
 * into ViewModelComponent's map of ViewModel providers. KeyModule adds the same key to the key set
 * in ActivityRetainedComponent, which lists the Hilt view models. Both entries use a lazy class
 * key.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist;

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

public final class TicketsListViewModel_HiltModules {
  private TicketsListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's name as a string, so the map can be built without loading the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TicketsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TicketsListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TicketsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers UserCardViewModel with Hilt's view-model support through two Dagger modules. One
 * module binds the class into the ViewModel map of the view-model component, and the other adds
 * its class key to the key set in the activity-retained component. Both use a lazy class key, so
 * each map is keyed by the class name as a string.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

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

public final class UserCardViewModel_HiltModules {
  private UserCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set entry is identified by its class key, and the returned true is the value stored
     * under that key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

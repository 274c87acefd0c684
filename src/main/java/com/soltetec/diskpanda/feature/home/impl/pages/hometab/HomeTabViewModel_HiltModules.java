/*
 * Registers HomeTabViewModel with Hilt's view-model lookup. KeyModule adds the class key to a key
 * set in the activity-retained component. BindsModule maps the same key to the injected instance
 * in the ViewModel component.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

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

public final class HomeTabViewModel_HiltModules {
  private HomeTabViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(HomeTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, so only the key's presence in the key set varies.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The view model is bound under its own class key, so a lookup by that class yields this
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeTabViewModel vm);
  }
}

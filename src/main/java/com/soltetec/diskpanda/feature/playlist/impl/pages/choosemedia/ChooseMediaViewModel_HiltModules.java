/*
 * Registers ChooseMediaViewModel with Hilt through two modules that use the same lazy class key.
 * BindsModule, installed in the view-model component, binds the instance into the view-model map.
 * KeyModule, installed in the activity-retained component, adds the class to the key set.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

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

@SuppressWarnings("TypeParameterUnusedInFormals") public final class ChooseMediaViewModel_HiltModules {
  private ChooseMediaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself, not a factory, because its constructor takes no runtime
     * arguments.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseMediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMediaViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

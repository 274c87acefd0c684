/*
 * Registers HideFileViewModel with Hilt's view-model lookup through two modules that share one
 * lazy class key. The module installed in the view-model component binds the class into the map of
 * ViewModel instances. The module installed in the activity-retained component adds the same key
 * to the key set, so both maps line up.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile;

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

public final class HideFileViewModel_HiltModules {
  private HideFileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HideFileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HideFileViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HideFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

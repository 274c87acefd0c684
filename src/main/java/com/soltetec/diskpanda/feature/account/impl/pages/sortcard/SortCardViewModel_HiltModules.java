/*
 * Registers SortCardViewModel with Hilt, using a LazyClassKey on the same class in both modules.
 * KeyModule, in the activity-retained component, puts the class into the set of Hilt view model
 * keys. BindsModule, in the view model component, binds the injected instance into the ViewModel
 * map under that key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sortcard;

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

public final class SortCardViewModel_HiltModules {
  private SortCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SortCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is constant; only the class key being present in the set counts.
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
    @LazyClassKey(SortCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SortCardViewModel viewModel);
  }
}

/*
 * Registers AccountManagerViewModel with Hilt. BindsModule binds the view model itself into the
 * ViewModelComponent map, and KeyModule marks its class key in ActivityRetainedComponent, with
 * both using the same lazy class key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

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

public final class AccountManagerViewModel_HiltModules {
  private AccountManagerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructed view model rather than an assisted factory, so its creation needs no
     * caller-supplied arguments, unlike the family-invite binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountManagerViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

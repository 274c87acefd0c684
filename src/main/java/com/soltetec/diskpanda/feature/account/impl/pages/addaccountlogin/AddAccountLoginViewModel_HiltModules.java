/*
 * Registers AddAccountLoginViewModel with Hilt's view model lookup through two modules that share
 * one lazy class key. BindsModule, installed in ViewModelComponent, binds the injected view model
 * into the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds true to the key
 * set for the same class. The outer class and both modules have private constructors, so none can
 * be built from outside.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin;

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

public final class AddAccountLoginViewModel_HiltModules {
  private AddAccountLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddAccountLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddAccountLoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddAccountLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

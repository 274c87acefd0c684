/*
 * Registers CodeLoginViewModel with Hilt's ViewModel lookup through two modules keyed by the same
 * lazy class key. BindsModule, in the ViewModel component, puts the injected instance into the
 * ViewModel map. KeyModule, in the activity-retained component, adds the class to the key set.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin;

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

public final class CodeLoginViewModel_HiltModules {
  private CodeLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CodeLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CodeLoginViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CodeLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns the constant true on every call; the class key from the annotations above is what
      // identifies the entry.
      return true;
    }
  }
}

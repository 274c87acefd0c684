/*
 * Registers NewsCenterViewModel with Hilt's view model map through two modules keyed by the same
 * class. BindsModule, in the ViewModelComponent, maps the class key to the injected view model.
 * KeyModule, in the ActivityRetainedComponent, adds the class to the key set Hilt checks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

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

public final class NewsCenterViewModel_HiltModules {
  /**
   * The outer class only groups the nested modules; its constructor is private.
   */
  private NewsCenterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsCenterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the presence of the key matters.
      return true;
    }
  }
}

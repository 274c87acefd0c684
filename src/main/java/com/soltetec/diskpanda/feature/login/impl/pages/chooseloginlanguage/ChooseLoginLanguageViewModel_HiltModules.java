/*
 * Registers ChooseLoginLanguageViewModel with Hilt in two halves. BindsModule puts the view model
 * into the ViewModelComponent map keyed by its class. KeyModule adds the same class key, with the
 * value true, to the ActivityRetainedComponent key set. Both halves use the same LazyClassKey.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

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

public final class ChooseLoginLanguageViewModel_HiltModules {
  /**
   * The private constructors keep these holders from being instantiated, and Dagger reads only
   * their annotations.
   */
  private ChooseLoginLanguageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseLoginLanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseLoginLanguageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseLoginLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ChooseDownloadLanguageViewModel for Hilt's ViewModel lookup with two map entries keyed
 * lazily by the class. BindsModule, installed in ViewModelComponent, maps that key to the view
 * model instance, and KeyModule, installed in ActivityRetainedComponent, adds the same key to the
 * key set with the value true.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage;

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

public final class ChooseDownloadLanguageViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and cannot be
   * instantiated from outside.
   */
  private ChooseDownloadLanguageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseDownloadLanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseDownloadLanguageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseDownloadLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

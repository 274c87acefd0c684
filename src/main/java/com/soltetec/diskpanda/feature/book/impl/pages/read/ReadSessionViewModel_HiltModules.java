/*
 * Registers ReadSessionViewModel with Hilt. BindsModule maps the class key to the view model in
 * ViewModelComponent, and KeyModule adds that key to the key set in ActivityRetainedComponent,
 * which Hilt checks before creating the view model through the map.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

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

public final class ReadSessionViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private ReadSessionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReadSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReadSessionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true is only a marker; the class key is what matters.
      return true;
    }
  }
}

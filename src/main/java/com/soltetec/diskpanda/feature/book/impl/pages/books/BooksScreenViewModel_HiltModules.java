/*
 * Registers BooksScreenViewModel with Hilt's view-model support through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, adds the view model to the ViewModel map under its
 * class key. KeyModule, installed in ActivityRetainedComponent, adds true under the same key to
 * the key set that HiltViewModelMap.KeySet marks.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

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

public final class BooksScreenViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two modules and is never instantiated.
   */
  private BooksScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BooksScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BooksScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BooksScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

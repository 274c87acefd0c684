/*
 * Registers BookDirsViewModel with Hilt's view-model lookup in two halves. BindsModule, installed
 * in ViewModelComponent, maps the view-model class key to the instance Dagger builds. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set, so the lookup
 * can tell which classes have bindings before any view model is created.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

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

public final class BookDirsViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the two nested modules.
   */
  private BookDirsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookDirsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookDirsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookDirsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns the constant true; what KeyModule adds is the entry under the BookDirsViewModel
      // class key.
      return true;
    }
  }
}

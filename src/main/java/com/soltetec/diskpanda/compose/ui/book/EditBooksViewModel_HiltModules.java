/*
 * Registers EditBooksViewModel with Hilt's view-model lookup in two parts keyed by the same class.
 * BindsModule, in ViewModelComponent, maps the class to the built view model. KeyModule, in
 * ActivityRetainedComponent, adds the class to the key set.
 */
package com.soltetec.diskpanda.compose.ui.book;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EditBooksViewModel.class
)
public final class EditBooksViewModel_HiltModules {
  private EditBooksViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBooksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBooksViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBooksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is the constant true, and the class key carries the meaning.
      return true;
    }
  }
}

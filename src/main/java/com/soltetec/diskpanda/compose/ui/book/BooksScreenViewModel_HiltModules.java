/*
 * Registers BooksScreenViewModel with Hilt. BindsModule, in the view-model component, puts the
 * injected instance in the class-keyed view model map. KeyModule, in the activity-retained
 * component, lists the class in the key set that tells Hilt it is a Hilt view model.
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
    topLevelClass = BooksScreenViewModel.class
)
public final class BooksScreenViewModel_HiltModules {
  private BooksScreenViewModel_HiltModules() {
  }

  @dagger.Module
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

  @dagger.Module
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

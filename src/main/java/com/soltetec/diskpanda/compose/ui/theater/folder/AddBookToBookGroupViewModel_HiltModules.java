/*
 * Registers AddBookToBookGroupViewModel for Hilt's ViewModel lookup. KeyModule, installed in the
 * activity-retained component, adds the class key to the key set that marks the model as
 * injectable. BindsModule, installed in the ViewModel component, maps the same key to the model as
 * a ViewModel. Both keys must name the same class.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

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
    topLevelClass = AddBookToBookGroupViewModel.class
)
public final class AddBookToBookGroupViewModel_HiltModules {

  private AddBookToBookGroupViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AddBookToBookGroupViewModel.class)
    public static boolean provide() {
      // The boolean carries no information and is always true; the map entry's key is what counts.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AddBookToBookGroupViewModel.class)
    public abstract ViewModel binds(AddBookToBookGroupViewModel viewModel);

    private BindsModule() {
    }
  }
}

/*
 * Registers ManageBookGroupViewModel with Hilt's view-model lookup in two parts keyed by the same
 * class. BindsModule, in ViewModelComponent, maps the class to the built view model. KeyModule, in
 * ActivityRetainedComponent, adds the class to the key set of known view models.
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
    topLevelClass = ManageBookGroupViewModel.class
)
public final class ManageBookGroupViewModel_HiltModules {
  private ManageBookGroupViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageBookGroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManageBookGroupViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageBookGroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the entry's value, and the class key is what marks the view model.
      return true;
    }
  }
}

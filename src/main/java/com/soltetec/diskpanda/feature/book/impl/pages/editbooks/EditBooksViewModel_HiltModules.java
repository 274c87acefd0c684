/*
 * Registers EditBooksViewModel with Hilt through two nested modules. BindsModule, installed in the
 * view model component, puts the assisted Factory into the assisted view model map under the class
 * key, so the view model is built with a navigation payload. KeyModule, installed in the
 * activity-retained component, adds the same class to the key set, so Hilt knows the view model
 * exists. Both modules and the outer class have private constructors and are never instantiated.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBooksViewModel_HiltModules {
  private EditBooksViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBooksViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(EditBooksViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBooksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

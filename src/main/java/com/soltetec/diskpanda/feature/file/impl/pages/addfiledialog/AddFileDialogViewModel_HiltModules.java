/*
 * Registers AddFileDialogViewModel with Hilt as an assisted view model. BindsModule, installed in
 * the view-model component, binds AddFileDialogViewModel.Factory into the assisted map under the
 * view model's class key, because creating the view model needs a nav key. KeyModule, installed in
 * the activity-retained component, records true under that key.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog;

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

public final class AddFileDialogViewModel_HiltModules {
  private AddFileDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddFileDialogViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AddFileDialogViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddFileDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

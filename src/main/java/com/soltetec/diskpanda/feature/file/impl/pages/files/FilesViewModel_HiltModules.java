/*
 * Registers FilesViewModel with Hilt's view-model lookup in two parts that share the
 * FilesViewModel class key. KeyModule is installed in the activity-retained component and adds
 * that key to the view-model key set. BindsModule is installed in the view-model component and
 * binds FilesViewModel.Factory into the assisted map. As a result, the view model is created
 * through that factory, with the navigation args supplied at creation.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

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

public final class FilesViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a container only, holding the two nested
   * modules.
   */
  private FilesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry matters for the key set; the value itself is fixed at true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FilesViewModel.Factory factory);
  }
}

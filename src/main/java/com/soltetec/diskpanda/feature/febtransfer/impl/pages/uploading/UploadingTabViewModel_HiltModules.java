/*
 * Registers UploadingTabViewModel with Hilt through two modules that share one class key.
 * BindsModule puts the view model instance into the ViewModel map of ViewModelComponent. KeyModule
 * puts a flag into the activity-retained key set, which marks the class as an injectable view
 * model.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading;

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

public final class UploadingTabViewModel_HiltModules {
  /**
   * Private and empty, since the class only groups the nested modules and is never instantiated.
   */
  private UploadingTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UploadingTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UploadingTabViewModel _uploadingTabViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadingTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set counts, so the value is a fixed true.
      return true;
    }
  }
}

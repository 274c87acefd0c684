/*
 * Registers AddCloudDownloadViewModel with Hilt through two Dagger modules. BindsModule, installed
 * in the view-model component, puts the view model as a ViewModel into the map keyed by its class.
 * KeyModule, installed in the activity-retained component, adds true under the same class key to
 * the key set.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload;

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

public final class AddCloudDownloadViewModel_HiltModules {
  /**
   * The private constructor means this class is never instantiated; it only holds the nested
   * modules.
   */
  private AddCloudDownloadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCloudDownloadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCloudDownloadViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCloudDownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the key set only records that an entry exists under this
      // class key.
      return true;
    }
  }
}

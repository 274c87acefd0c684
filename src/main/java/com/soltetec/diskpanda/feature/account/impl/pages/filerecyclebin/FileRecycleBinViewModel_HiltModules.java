/*
 * Registers FileRecycleBinViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view-model component, puts the injected instance into the view model map under
 * its class key. KeyModule, installed in the activity-retained component, adds that same class key
 * to the key set of view models that Hilt creates.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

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

public final class FileRecycleBinViewModel_HiltModules {
  private FileRecycleBinViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FileRecycleBinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FileRecycleBinViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FileRecycleBinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters; the value is always true.
      return true;
    }
  }
}

/*
 * Registers MigrateDownloadViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class key to the key set in the activity-retained component. BindsModule maps the same key
 * to the view model, typed as ViewModel, in the view model component. Both use the same class key,
 * which the lookup needs to match them.
 */
package com.soltetec.diskpanda.view.activity;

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

public final class MigrateDownloadViewModel_HiltModules {
  private MigrateDownloadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MigrateDownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(MigrateDownloadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MigrateDownloadViewModel viewModel);
  }
}

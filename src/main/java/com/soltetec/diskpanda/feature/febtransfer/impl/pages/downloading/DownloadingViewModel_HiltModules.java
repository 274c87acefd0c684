/*
 * Registers DownloadingViewModel with Hilt's view model lookup. The binds module maps the view
 * model class key to the view model itself, bound as ViewModel, in the view model component. The
 * key module adds the same class to the key set in the activity-retained component. The two keys
 * must name the same class.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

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

public final class DownloadingViewModel_HiltModules {
  private DownloadingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts, since the value is the constant true.
      return true;
    }
  }
}

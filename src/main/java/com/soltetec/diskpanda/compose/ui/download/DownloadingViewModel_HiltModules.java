/*
 * Registers DownloadingViewModel for Hilt's view model lookup through two map entries under one
 * lazy class key. KeyModule, installed in the activity-retained component, adds the class to the
 * Hilt view model key set. BindsModule, installed in the view-model component, binds the injected
 * instance into the ViewModel map under the same key.
 */
package com.soltetec.diskpanda.compose.ui.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DownloadingViewModel.class
)
public final class DownloadingViewModel_HiltModules {
  private DownloadingViewModel_HiltModules() {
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
      // Only the key's presence is used; the value is a constant marker.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadingViewModel vm);
  }
}

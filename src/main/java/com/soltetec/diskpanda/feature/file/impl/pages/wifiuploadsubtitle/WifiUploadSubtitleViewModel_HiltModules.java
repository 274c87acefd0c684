/*
 * Declares two Hilt modules for WifiUploadSubtitleViewModel. The first puts its assisted Factory
 * into the view-model component's map, keyed lazily by the view model class. The second adds the
 * same class key to the activity-retained key set. Private constructors keep the holder and module
 * classes from being instantiated.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle;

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

public final class WifiUploadSubtitleViewModel_HiltModules {
  private WifiUploadSubtitleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WifiUploadSubtitleViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(WifiUploadSubtitleViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters in this entry; the true value carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WifiUploadSubtitleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

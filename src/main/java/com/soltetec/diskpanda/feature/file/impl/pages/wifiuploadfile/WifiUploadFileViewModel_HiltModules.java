/*
 * Registers WifiUploadFileViewModel with Hilt under a lazy class key in two maps. The view-model
 * component maps the class to its assisted factory. The activity-retained component adds the class
 * to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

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

public final class WifiUploadFileViewModel_HiltModules {
  private WifiUploadFileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared as Object so the factory fits the map's value type; the navigation key reaches the
     * view model only through this factory's create call.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WifiUploadFileViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(WifiUploadFileViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WifiUploadFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the class as present in the key set.
      return true;
    }
  }
}

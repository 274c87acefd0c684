/*
 * Registers ChooseDownloadQualityViewModel with Hilt by class key. KeyModule adds the class to the
 * activity-retained key set, and BindsModule maps the class to its assisted Factory rather than to
 * a view model instance.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality;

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

public final class ChooseDownloadQualityViewModel_HiltModules {
  private ChooseDownloadQualityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseDownloadQualityViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChooseDownloadQualityViewModel.Factory viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseDownloadQualityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

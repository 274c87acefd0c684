/*
 * Registers ChooseDownloadPathViewModel with Hilt in two halves, both keyed by the same class.
 * BindsModule puts the view model into the view model map of the view model component, and
 * KeyModule adds that class to the key set in the activity-retained component.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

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

public final class ChooseDownloadPathViewModel_HiltModules {
  private ChooseDownloadPathViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseDownloadPathViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseDownloadPathViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseDownloadPathViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

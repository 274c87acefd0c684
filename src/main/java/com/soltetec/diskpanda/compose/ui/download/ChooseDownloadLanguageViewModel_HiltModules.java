/*
 * Registers ChooseDownloadLanguageViewModel for Hilt's view model lookup with two map entries
 * keyed by the same class. KeyModule, installed in the activity-retained component, adds the class
 * to the set of Hilt view model keys. BindsModule, installed in the view-model component, maps
 * that key to the injected instance typed as ViewModel.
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
    topLevelClass = ChooseDownloadLanguageViewModel.class
)
public final class ChooseDownloadLanguageViewModel_HiltModules {
  private ChooseDownloadLanguageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseDownloadLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker; lookups only test whether the class key is present.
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
    @LazyClassKey(ChooseDownloadLanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseDownloadLanguageViewModel vm);
  }
}

/*
 * Registers ChooseCleanFolderViewModel with Hilt in two halves. BindsModule, installed in the
 * view-model component, puts the injected instance in the class-keyed view model map. KeyModule,
 * installed in the activity-retained component, adds the class to the key set Hilt checks to know
 * it is a Hilt view model.
 */
package com.soltetec.diskpanda.compose.ui.account.clean;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChooseCleanFolderViewModel.class
)
public final class ChooseCleanFolderViewModel_HiltModules {
  private ChooseCleanFolderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseCleanFolderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseCleanFolderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseCleanFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the value is always true.
      return true;
    }
  }
}

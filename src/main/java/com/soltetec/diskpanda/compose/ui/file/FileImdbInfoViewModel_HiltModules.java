/*
 * Registers FileImdbInfoViewModel with Hilt's view-model lookup in two halves. KeyModule is
 * installed in the activity-retained component and adds the class to the key set of injectable
 * view models. BindsModule is installed in the ViewModel component and maps the same class key to
 * the concrete instance as a ViewModel. Both entries use the same lazy class key, so a key found
 * in the set always has a matching binding.
 */
package com.soltetec.diskpanda.compose.ui.file;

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
    topLevelClass = FileImdbInfoViewModel.class
)
public final class FileImdbInfoViewModel_HiltModules {
  private FileImdbInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        FileImdbInfoViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        FileImdbInfoViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(FileImdbInfoViewModel viewModel);
  }
}

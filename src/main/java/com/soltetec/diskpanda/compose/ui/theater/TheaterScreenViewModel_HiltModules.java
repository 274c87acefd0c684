/*
 * Makes TheaterScreenViewModel findable by Hilt. KeyModule puts its class key into the key set
 * held in the activity-retained component. BindsModule binds the same key to the model as a
 * ViewModel in the ViewModel component, where its constructor dependencies are resolved. Both
 * annotations must name the same class.
 */
package com.soltetec.diskpanda.compose.ui.theater;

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
    topLevelClass = TheaterScreenViewModel.class
)
public final class TheaterScreenViewModel_HiltModules {

  private TheaterScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TheaterScreenViewModel.class)
    public static boolean provide() {
      // The value is never varied and always returns true; only the key's presence in the set is
      // used.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TheaterScreenViewModel.class)
    public abstract ViewModel binds(TheaterScreenViewModel viewModel);

    private BindsModule() {
    }
  }
}

/*
 * Registers UserScreenViewModel for Hilt's view model lookup through two Dagger modules, and the
 * private constructors stop anyone from creating either one. BindsModule lives in the view model
 * component and maps the view model under its class key. KeyModule lives in the activity-retained
 * component and adds that same class key to a key set.
 */
package com.soltetec.diskpanda.compose.ui.main.user;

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
    topLevelClass = UserScreenViewModel.class
)
public final class UserScreenViewModel_HiltModules {
  private UserScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserScreenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker, because the lookup uses the class key of this entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

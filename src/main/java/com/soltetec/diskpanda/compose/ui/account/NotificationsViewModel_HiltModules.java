/*
 * Registers NotificationsViewModel for class-keyed lookup. BindsModule, in the view model
 * component, maps the class to the instance as a ViewModel. KeyModule, in the activity-retained
 * component, adds the class to the key set so it is listed as available before any instance
 * exists.
 */
package com.soltetec.diskpanda.compose.ui.account;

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
    topLevelClass = NotificationsViewModel.class
)
public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NotificationsViewModel.class)
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NotificationsViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}

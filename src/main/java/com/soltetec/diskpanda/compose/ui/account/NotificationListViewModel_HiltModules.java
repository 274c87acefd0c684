/*
 * Registers NotificationListViewModel for class-keyed lookup. Its view model component entry goes
 * into the assisted map and binds NotificationListViewModelFactory rather than an instance, since
 * creation needs a NotificationsType. KeyModule adds the class to the activity-retained key set
 * with the value true.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationListViewModel.class
)
public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelAssistedMap
    @LazyClassKey(NotificationListViewModel.class)
    public abstract Object bind(NotificationListViewModel.NotificationListViewModelFactory vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NotificationListViewModel.class)
    public static boolean provide() {
      // Only the key's presence is read; the true value has no other meaning.
      return true;
    }
  }
}

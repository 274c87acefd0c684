/*
 * Registers NotificationListViewModel with Hilt's view-model maps under a lazy class key.
 * KeyModule, installed in the activity-retained component, puts true into the key set so that the
 * class is listed. BindsModule, installed in the view-model component, maps the same key to the
 * assisted NotificationListViewModelFactory rather than to a plain provider, because that
 * factory's create takes a NotificationsType from the caller.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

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

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(NotificationListViewModel.NotificationListViewModelFactory arg0);
  }
}

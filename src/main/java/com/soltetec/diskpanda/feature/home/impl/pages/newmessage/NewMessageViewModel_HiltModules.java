/*
 * Gives Hilt both records it needs for NewMessageViewModel. BindsModule, installed in the
 * view-model component, binds the view model into the class-keyed map that Hilt's view-model
 * factory reads. KeyModule, installed in the activity-retained component, enters the class into
 * the key set. Both entries are keyed by NewMessageViewModel.class, so a change to one key must
 * also be made to the other.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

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

public final class NewMessageViewModel_HiltModules {
  private NewMessageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewMessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewMessageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewMessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

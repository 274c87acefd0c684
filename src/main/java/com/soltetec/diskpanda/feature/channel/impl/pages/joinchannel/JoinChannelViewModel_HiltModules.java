/*
 * Registers JoinChannelViewModel with Hilt's view model lookup in two parts. One is a binding of
 * its assisted Factory into a class-keyed map in the view model component; the other is a key-set
 * entry in the activity-retained component.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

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

public final class JoinChannelViewModel_HiltModules {
  private JoinChannelViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory rather than the view model itself, because creating the view model
     * requires a nav key at call time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JoinChannelViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(JoinChannelViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JoinChannelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

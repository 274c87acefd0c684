/*
 * Registers ChannelRenewViewModel with Hilt's view model lookup in two parts. One map binds the
 * class to its assisted factory in the view model scope. Another marks the class as present in the
 * activity-retained key set.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChannelRenewViewModel_HiltModules {
  private ChannelRenewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's name string rather than a loaded class. The value stored is the
     * factory, not a view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChannelRenewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChannelRenewViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelRenewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value serves only as a presence marker for the class key.
      return true;
    }
  }
}

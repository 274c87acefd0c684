/*
 * Registers ActorListViewModel with Hilt through two maps keyed lazily by its class. The
 * view-model component maps it to the assisted factory that builds it from a source id. The
 * activity-retained component adds its key to the set of Hilt view models.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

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

public final class ActorListViewModel_HiltModules {
  private ActorListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActorListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ActorListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set reads only the key, so this true value carries no information.
      return true;
    }
  }
}

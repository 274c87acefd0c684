/*
 * Registers ActorDetailViewModel with Hilt in two maps keyed lazily by its class. One, in the
 * view-model component, maps it to the assisted factory that builds it with arguments. The other,
 * in the activity-retained component, adds its key to the set of Hilt view models.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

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

public final class ActorDetailViewModel_HiltModules {
  private ActorDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActorDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ActorDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this key set, so the true value carries no information.
      return true;
    }
  }
}

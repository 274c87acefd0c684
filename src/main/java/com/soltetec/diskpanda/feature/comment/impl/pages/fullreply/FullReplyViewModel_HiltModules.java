/*
 * Registers FullReplyViewModel with Hilt's view model lookup through two modules keyed by the same
 * lazy class key. KeyModule, installed in the activity-retained component, adds the class to the
 * set of known view model keys. BindsModule, in the view model component, maps that key to the
 * assisted factory, so creation can pass in a nav key.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply;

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

public final class FullReplyViewModel_HiltModules {
  private FullReplyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FullReplyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks that the key is present in the set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FullReplyViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FullReplyViewModel.Factory factory);
  }
}

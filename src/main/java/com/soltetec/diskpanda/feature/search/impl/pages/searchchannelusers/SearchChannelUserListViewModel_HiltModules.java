/*
 * Registers SearchChannelUserListViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, in the view-model component, puts the query-taking Factory into the assisted map
 * under the view-model class. KeyModule, in the activity-retained component, adds that class to
 * the key set, where the true value serves only as a marker.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers;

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

public final class SearchChannelUserListViewModel_HiltModules {
  /**
   * Private, because only the nested modules are used and the holder itself is never instantiated.
   */
  private SearchChannelUserListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchChannelUserListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(SearchChannelUserListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchChannelUserListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

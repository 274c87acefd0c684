/*
 * Makes SearchChannelUserListViewModel discoverable by Hilt's view-model machinery through two
 * modules sharing one class key. KeyModule sits in the activity-retained component and places the
 * class in the view-model key set. BindsModule sits in the view-model component and maps that
 * class key to the concrete instance, exposed as ViewModel.
 */
package com.soltetec.diskpanda.compose.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SearchChannelUserListViewModel.class
)
public final class SearchChannelUserListViewModel_HiltModules {
  private SearchChannelUserListViewModel_HiltModules() {}

  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SearchChannelUserListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence matters; the class key identifies the view model.
      return true;
    }
  }

  @Module
  @InstallIn({
      ViewModelComponent.class
  })
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SearchChannelUserListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchChannelUserListViewModel vm);
  }
}

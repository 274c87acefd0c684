/*
 * Registers RecommendMediaListViewModel with Hilt. BindsModule, in the ViewModelComponent, binds
 * the instance into the @HiltViewModelMap under a lazy class key. KeyModule, in the
 * ActivityRetainedComponent, contributes true under that same key to the key set. Hilt uses that
 * key set to tell which ViewModel classes it can create, so the two keys must stay identical.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RecommendMediaListViewModel.class
)
public final class RecommendMediaListViewModel_HiltModules {
  private RecommendMediaListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendMediaListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendMediaListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here; the returned true is never interpreted as a
     * setting.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecommendMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

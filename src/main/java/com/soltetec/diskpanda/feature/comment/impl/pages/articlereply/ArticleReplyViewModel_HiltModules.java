/*
 * Registers ArticleReplyViewModel with Hilt through two modules. One binds its Factory into the
 * view-model component's assisted map, keyed by the class. The other adds the same class to the
 * activity-retained key set, so Hilt recognises it as an injected view model that needs a factory
 * rather than a plain constructor.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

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

public final class ArticleReplyViewModel_HiltModules {
  private ArticleReplyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArticleReplyViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ArticleReplyViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArticleReplyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's key carries meaning, so the value is fixed at true.
      return true;
    }
  }
}

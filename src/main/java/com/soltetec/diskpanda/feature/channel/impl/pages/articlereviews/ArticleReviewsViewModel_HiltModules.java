/*
 * Registers ArticleReviewsViewModel with Hilt through two modules. The view-model-scoped module
 * maps the class key to its assisted factory. The activity-retained module adds the class to the
 * key set. Both use the same lazy class key so the two entries match.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews;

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

public final class ArticleReviewsViewModel_HiltModules {
  private ArticleReviewsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the factory rather than the view model, because the view model needs a navigation key
     * when it is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ArticleReviewsViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ArticleReviewsViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArticleReviewsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

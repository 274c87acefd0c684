/*
 * Registers RankingArticleViewModel with Hilt through two nested modules. BindsModule is installed
 * in ViewModelComponent and maps the view model's class key to its assisted Factory. KeyModule is
 * installed in ActivityRetainedComponent and adds the same class key to the key set. The outer
 * class cannot be instantiated and only groups the modules.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle;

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

public final class RankingArticleViewModel_HiltModules {
  private RankingArticleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RankingArticleViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(RankingArticleViewModel.Factory viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RankingArticleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant value; what this entry contributes is the class key given by
      // @LazyClassKey.
      return true;
    }
  }
}

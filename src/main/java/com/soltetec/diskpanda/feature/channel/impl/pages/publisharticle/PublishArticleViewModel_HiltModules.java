/*
 * Registers PublishArticleViewModel with Hilt's view-model lookup through two map entries keyed by
 * its class. The ViewModelComponent module binds the Factory, and the ActivityRetainedComponent
 * module adds the class to the key set. The outer class and both modules have private constructors
 * and are never instantiated.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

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

public final class PublishArticleViewModel_HiltModules {
  private PublishArticleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map value is the Factory instance itself, typed as
     * Object; LazyClassKey keys the entry by the class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PublishArticleViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        PublishArticleViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters in the key set; every entry's value is true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PublishArticleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

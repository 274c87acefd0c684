/*
 * Registers the actor comment view model with Hilt's view model lookup in two parts. The binds
 * module maps the view model class to its assisted Factory in the view model component. The key
 * module marks the same class as present in the activity-retained component's key set.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment;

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

public final class ActorCommentViewModel_HiltModules {
  private ActorCommentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the Factory rather than a view model, because building one needs a
     * navigation key that only the caller has.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActorCommentViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ActorCommentViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorCommentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence marker. The class key carries the information, so the value
      // itself is never varied.
      return true;
    }
  }
}

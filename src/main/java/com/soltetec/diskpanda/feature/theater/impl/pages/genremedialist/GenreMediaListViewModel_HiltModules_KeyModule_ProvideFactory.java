/*
 * Exposes KeyModule's true key-set value as a Dagger Factory. create returns one shared instance
 * held by InstanceHolder, which the JVM initializes on first access. get boxes the static provide
 * result.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist;

import dagger.internal.Factory;

public final class GenreMediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static GenreMediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenreMediaListViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static final class InstanceHolder {
    static final GenreMediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreMediaListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the CoroutineScope qualified as ApplicationScope. It pulls a dispatcher from the
 * injected provider and passes it to CoroutinesModule.INSTANCE.providesCoroutineScope. The
 * metadata records a Singleton scope and a DefaultDispatcher input, yet this class caches nothing,
 * so each get call asks the module again.
 */
package com.soltetec.diskpanda.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "com.soltetec.diskpanda.di.ApplicationScope",
    "com.soltetec.diskpanda.di.DefaultDispatcher"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  // Read on every get rather than at construction, so the dispatcher is resolved only when a scope
  // is requested.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CoroutinesModule_ProvidesCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // scope.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesCoroutineScope(dispatcher));
  }
}

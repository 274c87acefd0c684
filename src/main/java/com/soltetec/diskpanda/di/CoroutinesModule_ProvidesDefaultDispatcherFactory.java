/*
 * Supplies the CoroutineDispatcher qualified as DefaultDispatcher by delegating to
 * CoroutinesModule.INSTANCE.providesDefaultDispatcher. The factory keeps no state, so create hands
 * out one shared instance from InstanceHolder. Every get forwards to the static method.
 */
package com.soltetec.diskpanda.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata records no scope for this binding, unlike the ApplicationScope factory.
 */
@ScopeMetadata
@QualifierMetadata("com.soltetec.diskpanda.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesDefaultDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed, and the JVM runs that class initialisation
     * once.
     */
    static final CoroutinesModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}

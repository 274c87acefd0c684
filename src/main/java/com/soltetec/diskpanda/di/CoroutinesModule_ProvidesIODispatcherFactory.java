/*
 * Supplies the CoroutineDispatcher qualified as IoDispatcher, forwarding each get to
 * CoroutinesModule.INSTANCE.providesIODispatcher through the static providesIODispatcher. Because
 * it is stateless, create always returns the single InstanceHolder instance.
 */
package com.soltetec.diskpanda.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.soltetec.diskpanda.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static CoroutinesModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // Throws rather than return null if the module yields no dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesIODispatcher());
  }

  public static final class InstanceHolder {
    /**
     * Created on first load of InstanceHolder, so there is one instance per class loader.
     */
    static final CoroutinesModule_ProvidesIODispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIODispatcherFactory();

    private InstanceHolder() {}
  }
}

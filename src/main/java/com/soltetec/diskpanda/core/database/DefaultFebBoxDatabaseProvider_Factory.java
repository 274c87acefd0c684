/*
 * Creates DefaultFebBoxDatabaseProvider for Dagger from the user session, the database cutover
 * state and the database factory. create() stores the three providers. get() resolves them when
 * called and passes session, cutover state and factory to newInstance in that order.
 */
package com.soltetec.diskpanda.core.database;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFebBoxDatabaseProvider_Factory implements Factory<DefaultFebBoxDatabaseProvider> {
  /**
   * The session is resolved at get() time, so each provider object built here gets whatever
   * session the binding yields at that moment.
   */
  private final Provider<FebBoxUserSession> sessionProvider;

  private final Provider<FebBoxDatabaseCutoverState> cutoverStateProvider;

  private final Provider<FebBoxDatabaseFactory> factoryProvider;

  private DefaultFebBoxDatabaseProvider_Factory(Provider<FebBoxUserSession> sessionProvider,
      Provider<FebBoxDatabaseCutoverState> cutoverStateProvider,
      Provider<FebBoxDatabaseFactory> factoryProvider) {
    this.sessionProvider = sessionProvider;
    this.cutoverStateProvider = cutoverStateProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DefaultFebBoxDatabaseProvider get() {
    return newInstance(sessionProvider.get(), cutoverStateProvider.get(), factoryProvider.get());
  }

  public static DefaultFebBoxDatabaseProvider_Factory create(
      Provider<FebBoxUserSession> sessionProvider,
      Provider<FebBoxDatabaseCutoverState> cutoverStateProvider,
      Provider<FebBoxDatabaseFactory> factoryProvider) {
    return new DefaultFebBoxDatabaseProvider_Factory(sessionProvider, cutoverStateProvider, factoryProvider);
  }

  /**
   * Despite their names, these parameters are the resolved objects, not Provider wrappers.
   */
  public static DefaultFebBoxDatabaseProvider newInstance(FebBoxUserSession sessionProvider,
      FebBoxDatabaseCutoverState cutoverStateProvider, FebBoxDatabaseFactory factoryProvider) {
    return new DefaultFebBoxDatabaseProvider(sessionProvider, cutoverStateProvider, factoryProvider);
  }
}

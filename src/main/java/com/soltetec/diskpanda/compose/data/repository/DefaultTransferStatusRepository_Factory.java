/*
 * Dagger factory for DefaultTransferStatusRepository, whose only dependency is a CoroutineScope
 * marked with the ApplicationScope qualifier. The factory makes a new repository on each get. The
 * Singleton marker in the scope metadata lets a Dagger component keep one instance for the
 * application.
 */
package com.soltetec.diskpanda.compose.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.soltetec.diskpanda.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTransferStatusRepository_Factory implements Factory<DefaultTransferStatusRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private DefaultTransferStatusRepository_Factory(
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DefaultTransferStatusRepository get() {
    // The scope provider is read at get time and its value is passed straight to the constructor.
    return newInstance(coroutineScopeProvider.get());
  }

  public static DefaultTransferStatusRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DefaultTransferStatusRepository_Factory(coroutineScopeProvider);
  }

  public static DefaultTransferStatusRepository newInstance(CoroutineScope coroutineScope) {
    return new DefaultTransferStatusRepository(coroutineScope);
  }
}

/*
 * Dagger factory for DefaultNavigationItemRepository, whose only dependency is a CoroutineScope
 * marked with the ApplicationScope qualifier. get builds a new repository on every call. The
 * Singleton value in the scope metadata is what lets a Dagger component hold on to one instance,
 * since this factory does no caching itself.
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
public final class DefaultNavigationItemRepository_Factory implements Factory<DefaultNavigationItemRepository> {
  private final Provider<CoroutineScope> scopeProvider;

  private DefaultNavigationItemRepository_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DefaultNavigationItemRepository get() {
    // The scope is looked up when get runs, not when the factory is created.
    return newInstance(scopeProvider.get());
  }

  public static DefaultNavigationItemRepository_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new DefaultNavigationItemRepository_Factory(scopeProvider);
  }

  public static DefaultNavigationItemRepository newInstance(CoroutineScope scope) {
    return new DefaultNavigationItemRepository(scope);
  }
}

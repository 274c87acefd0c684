/*
 * Builds SessionFileListCache objects for Dagger from four providers: the user session graph
 * accessor, the account session repository, the refresh registry and a mutation transaction
 * runner. create() stores the providers without calling them. get() resolves each one in turn and
 * passes the results to newInstance(), which calls the constructor in the same order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache;

import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SessionFileListCache_Factory implements Factory<SessionFileListCache> {
  private final Provider<UserSessionGraphAccessor> accessorProvider;

  private final Provider<AccountSessionRepository> accountSessionRepositoryProvider;

  private final Provider<FileListRefreshRegistry> refreshRegistryProvider;

  // Typed by the FileListCacheMutationTransactionRunner type rather than the Room runner, so which
  // implementation arrives is decided by the binding that supplies this provider.
  private final Provider<FileListCacheMutationTransactionRunner> transactionRunnerProvider;

  private SessionFileListCache_Factory(Provider<UserSessionGraphAccessor> accessorProvider,
      Provider<AccountSessionRepository> accountSessionRepositoryProvider,
      Provider<FileListRefreshRegistry> refreshRegistryProvider,
      Provider<FileListCacheMutationTransactionRunner> transactionRunnerProvider) {
    this.accessorProvider = accessorProvider;
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.refreshRegistryProvider = refreshRegistryProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
  }

  // Every call resolves all four providers again and builds a new cache object around them.
  @Override
  public SessionFileListCache get() {
    return newInstance(accessorProvider.get(), accountSessionRepositoryProvider.get(), refreshRegistryProvider.get(), transactionRunnerProvider.get());
  }

  public static SessionFileListCache_Factory create(
      Provider<UserSessionGraphAccessor> accessorProvider,
      Provider<AccountSessionRepository> accountSessionRepositoryProvider,
      Provider<FileListRefreshRegistry> refreshRegistryProvider,
      Provider<FileListCacheMutationTransactionRunner> transactionRunnerProvider) {
    return new SessionFileListCache_Factory(accessorProvider, accountSessionRepositoryProvider, refreshRegistryProvider, transactionRunnerProvider);
  }

  // Direct construction route for callers that already hold the four dependencies, bypassing the
  // providers.
  public static SessionFileListCache newInstance(UserSessionGraphAccessor accessor,
      AccountSessionRepository accountSessionRepository,
      FileListRefreshRegistry refreshRegistry,
      FileListCacheMutationTransactionRunner transactionRunner) {
    return new SessionFileListCache(accessor, accountSessionRepository, refreshRegistry, transactionRunner);
  }
}

/*
 * Dagger factory for [UserAccountRegistryImpl] that needs the local profile writer and the
 * user-account JSON persistence port. [create] keeps both providers, and [get] resolves them in
 * constructor order before calling [newInstance]. The persistence port arrives through its own
 * provider, so this factory does not choose which implementation the registry receives.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter;
import com.soltetec.diskpanda.feature.account.api.bridge.UserAccountJsonPersistencePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserAccountRegistryImpl_Factory implements Factory {
  private final Provider userLocalProfileWriterProvider;

  private final Provider userAccountJsonPersistencePlatformPortProvider;

  /**
   * Private, so create is the only entry point; providers stay unresolved until get.
   */
  private UserAccountRegistryImpl_Factory(
      Provider userLocalProfileWriterProvider,
      Provider userAccountJsonPersistencePlatformPortProvider) {
    this.userLocalProfileWriterProvider = userLocalProfileWriterProvider;
    this.userAccountJsonPersistencePlatformPortProvider = userAccountJsonPersistencePlatformPortProvider;
  }

  @Override
  public UserAccountRegistryImpl get() {
    // The writer is fetched first, then the persistence port; each result is cast back from the
    // raw Provider type.
    return newInstance((UserLocalProfileWriter) userLocalProfileWriterProvider.get(), (UserAccountJsonPersistencePlatformPort) userAccountJsonPersistencePlatformPortProvider.get());
  }

  public static UserAccountRegistryImpl_Factory create(
      Provider userLocalProfileWriterProvider,
      Provider userAccountJsonPersistencePlatformPortProvider) {
    return new UserAccountRegistryImpl_Factory(userLocalProfileWriterProvider, userAccountJsonPersistencePlatformPortProvider);
  }

  /**
   * Direct construction path for callers holding both dependencies.
   */
  public static UserAccountRegistryImpl newInstance(UserLocalProfileWriter localProfileWriter,
      UserAccountJsonPersistencePlatformPort userAccountJson) {
    return new UserAccountRegistryImpl(localProfileWriter, userAccountJson);
  }
}

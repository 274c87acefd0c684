/*
 * Builds AccountUserTimezonePlatformPortImpl objects from a UserProfileStore and a
 * UserLocalProfileWriter, both held as providers. get() resolves the store first and the writer
 * second, then passes them to newInstance, where this factory calls the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;

public final class AccountUserTimezonePlatformPortImpl_Factory implements Factory<AccountUserTimezonePlatformPortImpl> {
  private final Factory<UserProfileStore> userProfileStoreProvider;

  private final Factory<UserLocalProfileWriter> userLocalProfileWriterProvider;

  private AccountUserTimezonePlatformPortImpl_Factory(
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<UserLocalProfileWriter> userLocalProfileWriterProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userLocalProfileWriterProvider = userLocalProfileWriterProvider;
  }

  @Override
  public AccountUserTimezonePlatformPortImpl get() {
    // Each call fetches both dependencies again and constructs a new object; the factory keeps no
    // instance.
    return newInstance(userProfileStoreProvider.get(), userLocalProfileWriterProvider.get());
  }

  public static AccountUserTimezonePlatformPortImpl_Factory create(
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<UserLocalProfileWriter> userLocalProfileWriterProvider) {
    return new AccountUserTimezonePlatformPortImpl_Factory(userProfileStoreProvider, userLocalProfileWriterProvider);
  }

  /**
   * Parameter order matches the constructor. A new dependency there must be added here, in get(),
   * in create() and as a field.
   */
  public static AccountUserTimezonePlatformPortImpl newInstance(UserProfileStore userProfileStore,
      UserLocalProfileWriter userLocalProfileWriter) {
    return new AccountUserTimezonePlatformPortImpl(userProfileStore, userLocalProfileWriter);
  }
}

/*
 * Supplies AccountPrivatePasswordPlatformPortImpl objects, each given a UserLocalProfileWriter
 * taken from the provider passed to create.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountPrivatePasswordPlatformPortImpl_Factory implements Factory<AccountPrivatePasswordPlatformPortImpl> {
  // The My Account platform port factory takes the same writer type. Whether both receive one
  // shared writer depends on how the graph binds it.
  private final Factory<UserLocalProfileWriter> userLocalProfileWriterProvider;

  private AccountPrivatePasswordPlatformPortImpl_Factory(
      Factory<UserLocalProfileWriter> userLocalProfileWriterProvider) {
    this.userLocalProfileWriterProvider = userLocalProfileWriterProvider;
  }

  @Override
  public AccountPrivatePasswordPlatformPortImpl get() {
    // Resolves the writer on each call and constructs a new password port around it.
    return newInstance(userLocalProfileWriterProvider.get());
  }

  public static AccountPrivatePasswordPlatformPortImpl_Factory create(
      Factory<UserLocalProfileWriter> userLocalProfileWriterProvider) {
    return new AccountPrivatePasswordPlatformPortImpl_Factory(userLocalProfileWriterProvider);
  }

  // Direct construction path that get() goes through.
  public static AccountPrivatePasswordPlatformPortImpl newInstance(
      UserLocalProfileWriter userLocalProfileWriter) {
    return new AccountPrivatePasswordPlatformPortImpl(userLocalProfileWriter);
  }
}

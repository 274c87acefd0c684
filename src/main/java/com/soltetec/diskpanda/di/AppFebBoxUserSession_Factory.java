/*
 * Supplies AppFebBoxUserSession objects built around a CurrentUserUidProvider. get() resolves that
 * dependency and newInstance() passes it to the constructor, so each call yields a new session
 * object.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFebBoxUserSession_Factory implements Factory {
  private final Provider currentUserUidProvider;

  private AppFebBoxUserSession_Factory(
      Provider currentUserUidProvider) {
    this.currentUserUidProvider = currentUserUidProvider;
  }

  @Override
  public AppFebBoxUserSession get() {
    // A provider that yields any other type makes this cast throw ClassCastException.
    return newInstance((CurrentUserUidProvider) currentUserUidProvider.get());
  }

  public static AppFebBoxUserSession_Factory create(
      Provider currentUserUidProvider) {
    return new AppFebBoxUserSession_Factory(currentUserUidProvider);
  }

  public static AppFebBoxUserSession newInstance(
      CurrentUserUidProvider currentUserUidProvider) {
    return new AppFebBoxUserSession(currentUserUidProvider);
  }
}

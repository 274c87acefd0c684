/*
 * Builds ProfileVerifierLogger objects for Dagger: get() takes a CoroutineScope from the stored
 * provider and passes it to newInstance, which calls the logger's constructor.
 */
package com.soltetec.diskpanda.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileVerifierLogger_Factory implements Factory<ProfileVerifierLogger> {
  private final Provider<CoroutineScope> scopeProvider;

  private ProfileVerifierLogger_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ProfileVerifierLogger get() {
    // Looks up the scope again and builds a new logger on every call, because this factory caches
    // nothing.
    return newInstance(scopeProvider.get());
  }

  public static ProfileVerifierLogger_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new ProfileVerifierLogger_Factory(scopeProvider);
  }

  public static ProfileVerifierLogger newInstance(CoroutineScope scope) {
    return new ProfileVerifierLogger(scope);
  }
}

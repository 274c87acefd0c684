/*
 * Builds AddAccountLoginRuntimePortImpl objects for Dagger: create wraps a provider of the
 * platform port, and each get call pulls one port from that provider and hands it to newInstance,
 * which calls the constructor. No instance is kept, so every get returns a new object.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginPlatformPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAccountLoginRuntimePortImpl_Factory implements Factory<AddAccountLoginRuntimePortImpl> {
  private final Provider<AddAccountLoginPlatformPort> addAccountLoginPlatformPortProvider;

  private AddAccountLoginRuntimePortImpl_Factory(
      Provider<AddAccountLoginPlatformPort> addAccountLoginPlatformPortProvider) {
    this.addAccountLoginPlatformPortProvider = addAccountLoginPlatformPortProvider;
  }

  @Override
  public AddAccountLoginRuntimePortImpl get() {
    // The provider is asked again on every call, and whether it returns the same port each time
    // depends on its own binding.
    return newInstance(addAccountLoginPlatformPortProvider.get());
  }

  public static AddAccountLoginRuntimePortImpl_Factory create(
      Provider<AddAccountLoginPlatformPort> addAccountLoginPlatformPortProvider) {
    return new AddAccountLoginRuntimePortImpl_Factory(addAccountLoginPlatformPortProvider);
  }

  public static AddAccountLoginRuntimePortImpl newInstance(
      AddAccountLoginPlatformPort addAccountLoginPlatformPort) {
    return new AddAccountLoginRuntimePortImpl(addAccountLoginPlatformPort);
  }
}

/*
 * Builds UserTabActionsPortImpl objects for injection from a UserTabResourcesPort provider. create
 * stores the provider, and each get call resolves a resources port and passes it through
 * newInstance to the constructor.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResourcesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTabActionsPortImpl_Factory implements Factory<UserTabActionsPortImpl> {
  private final Provider<UserTabResourcesPort> userTabResourcesPortProvider;

  private UserTabActionsPortImpl_Factory(
      Provider<UserTabResourcesPort> userTabResourcesPortProvider) {
    this.userTabResourcesPortProvider = userTabResourcesPortProvider;
  }

  @Override
  public UserTabActionsPortImpl get() {
    // The resources port is resolved per call, so the factory can be created before one exists.
    // Each call returns a new actions port.
    return newInstance(userTabResourcesPortProvider.get());
  }

  public static UserTabActionsPortImpl_Factory create(
      Provider<UserTabResourcesPort> userTabResourcesPortProvider) {
    return new UserTabActionsPortImpl_Factory(userTabResourcesPortProvider);
  }

  public static UserTabActionsPortImpl newInstance(UserTabResourcesPort userTabResourcesPort) {
    return new UserTabActionsPortImpl(userTabResourcesPort);
  }
}
